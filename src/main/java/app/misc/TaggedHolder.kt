/*
 * Packs many unrelated roles into one class: kind is fixed by the constructor that was used, and
 * it decides what primary and secondary hold. The roles include a depth-ordered set of layout
 * nodes and a pair of such sets, an edit-command applier over a text buffer, Gson
 * object-constructor lookup and response-body conversion, Retrofit and OkHttp callback forwarding,
 * word-boundary search, a per-key occurrence limit, input-method selection updates and parallel
 * int/float arrays. Every method casts primary or secondary to the type its role expects, so
 * calling it on a holder built for another role fails with ClassCastException. The companion walks
 * a layout tree and dispatches global-position callbacks.
 */
package app.misc

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.text.P_2
import androidx.core.graphics.Insets
import app.dispatch.DispatchOptions
import app.dispatch.DispatchSource
import app.dispatch.DispatchState
import app.dispatch.TaggedDelegate
import app.handlers.DispatchLambda
import ui.ComposeUtils
import collection.MutableVector
import com.google.gson.Gson
import com.google.gson.InstanceCreator
import com.google.gson.JsonIOException
import com.google.gson.TypeAdapter
import com.google.gson.internal.ObjectConstructor
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import constructors.FailingConstructor
import edit.EditCommand
import edit.EditingBuffer
import edit.TextFieldValue
import factory.TaggedFactory
import format.CommandDescriber
import keys.KeySelector
import model.Batch
import model.BatchFilter
import model.Style
import modifier.NodeBase
import androidx.compose.ui.node.DelegatingNode
import node.DepthComparator
import node.DepthMapInitializer
import androidx.compose.ui.node.GlobalPositionAwareModifierNode
import node.LayoutDelegate
import node.LayoutNode
import node.NodeChain
import node.NodeTraversal
import node.NodeTreeSet
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.ResponseBody
import packing.Packing
import reflection.ReflectionHelper
import retrofit2.c0_2
import runtime.Composables
import runtime.EmptyComposerKey
import androidx.compose.runtime.State
import saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import segment.SegmentFinder
import segment.WordIterator
import store.Store
import java.io.IOException
import java.io.Reader
import java.lang.reflect.Constructor
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.BreakIterator
import java.text.DateFormatSymbols
import java.util.Calendar
import java.util.EnumMap
import java.util.EnumSet
import java.util.Locale
import java.util.Queue
import java.util.SortedMap
import java.util.SortedSet
import java.util.concurrent.ConcurrentMap
import java.util.concurrent.ConcurrentNavigableMap
import java.util.concurrent.Executor

/**
 * Multi-purpose holder; which members are meaningful depends on [kind].
 */
open class TaggedHolder : ItemEquality, SegmentFinder, Saver, androidx.compose.foundation.gestures.snapping.n_2, retrofit2.g_2, retrofit2.Callback<Any?>, Callback, retrofit2.Converter<Any?, Any?>, BatchFilter {
    /**
     * Set once by each constructor. toString switches on it (1, 14 and 16), and constructor(tag)
     * uses it to choose the initial slot contents.
     */
    @JvmField
    val kind: Int

    /**
     * Role-dependent slot, for example the editing buffer, a lazy input-method manager, the count
     * map, an executor, a type adapter or a word iterator.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Companion slot to primary, for example a node set, a view, a key selector, a Gson instance,
     * the text being searched or a callback.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Only the tag is stored; both slots stay null until a caller assigns them directly.
     */
    constructor(tag: Int, flag: Boolean) {
        kind = tag
    }

    constructor(secondaryValue: Any?, primaryValue: Any?, tag: Int) {
        kind = tag
        secondary = secondaryValue
        primary = primaryValue
    }

    /**
     * Keeps the Retrofit call and callback so the OkHttp onResponse and onFailure overrides can
     * forward to them.
     */
    constructor(call: retrofit2.Call<Any?>, callback: retrofit2.Callback<Any?>, tag: Int) {
        kind = tag
        primary = call
        secondary = callback
    }

    /**
     * The style is wrapped in mutable state, and getStyle reads it through State.getValue.
     */
    constructor(layoutNode: LayoutNode, style: Style) {
        kind = 3
        secondary = layoutNode
        primary = Composables.mutableStateOf(style, EmptyComposerKey.DEFAULT)
    }

    /**
     * Fills the slots according to tag; any tag not listed below, including 1, gets a
     * depth-ordered node set.
     */
    constructor(tag: Int) {
        kind = tag

        when (tag) {
            // Tag 2 pairs two kind-1 holders, each owning its own node set; insertNode,
            // containsNode and hasNodes treat secondary and primary as that pair.
            2 -> {
                val taggedHolder: TaggedHolder = TaggedHolder(1)
                secondary = taggedHolder
                val taggedHolder2: TaggedHolder = TaggedHolder(1)
                primary = taggedHolder2
            }

            5 -> {
                // Node vector starting with room for 16 entries.
                secondary = MutableVector(arrayOfNulls<LayoutNode>(16))
            }

            8 -> {
                // Two separate empty maps, one in each slot.
                secondary = LinkedHashMap<Any?, Any?>()
                primary = LinkedHashMap<Any?, Any?>()
            }

            9 -> {
                secondary = TaggedFactory(11)
                primary = Store()
            }

            else -> {
                // Lazily created depth map plus a node set ordered by depth.
                primary = lazy(LazyThreadSafetyMode.NONE, DepthMapInitializer.INSTANCE)
                val comparator: DepthComparator = DepthComparator(1)
                // addNode and removeNode work on this set, and toString for kind 1 prints it.
                secondary = NodeTreeSet(comparator)
            }
        }
    }

    /**
     * Kind 13 keeps the dispatch source and state.
     */
    constructor(source: DispatchSource, state: DispatchState, options: DispatchOptions) {
        kind = 13
        secondary = source
        primary = state
    }

    /**
     * Kind 23 keeps the locale and its short month names from DateFormatSymbols.
     */
    constructor(locale: Locale) {
        kind = 23
        secondary = locale
        primary = DateFormatSymbols.getInstance(locale).getShortMonths()
        val calendar: Calendar = Calendar.getInstance(locale)
        val minimum: Int = calendar.getMinimum(5)
        val maximum = calendar.getMaximum(5)
        val strings = arrayOfNulls<String>(maximum - minimum + 1)
        var day = minimum
        while (day <= maximum) {
            strings[day - minimum] = String.format("%02d", day)
            day = day + 1
        }
    }

    /**
     * Kind 0: the view is what updateSelection targets, and the input-method manager is resolved
     * lazily on the first getInputMethodManager call.
     */
    constructor(view: View) {
        kind = 0
        secondary = view
        primary = lazy(LazyThreadSafetyMode.NONE, DispatchLambda(15, this))
    }

    /**
     * Kind 24: the key selector feeds both limitOccurrences and areItemsEqual, and the map holds
     * per-key counts for limitOccurrences.
     */
    constructor(keySelector: KeySelector) {
        kind = 24
        secondary = keySelector
        primary = LinkedHashMap<Any?, Int>()
    }

    /**
     * Copies two parallel lists into an IntArray and a FloatArray of the first list's size. list1
     * must be at least that long, and every element must be an Int or a Float, or indexing or the
     * casts throw. For example, [a, b] and [0f, 1f] give int array [a, b] and float array [0, 1].
     */
    constructor(list: ArrayList<*>, list1: ArrayList<*>) {
        kind = 17

        val size: Int = list.size
        secondary = IntArray(size)
        primary = FloatArray(size)

        for (index in 0 until size) {
            val color = list[index] as Int
            val stop = list1[index] as Float
            (secondary as IntArray)[index] = color
            (primary as FloatArray)[index] = stop
        }
    }

    /**
     * Two values with float positions at both ends, 0 and 1.
     */
    constructor(first: Int, second: Int) {
        kind = 17
        secondary = intArrayOf(first, second)
        primary = floatArrayOf(0f, 1f)
    }

    /**
     * Three values at evenly spaced positions 0, 0.5 and 1.
     */
    constructor(first: Int, second: Int, third: Int) {
        kind = 17
        secondary = intArrayOf(first, second, third)
        primary = floatArrayOf(0f, 0.5f, 1f)
    }


    /**
     * An unattached node is rejected with the illegal-state error; the throw that follows only
     * ensures this branch never falls through to the add.
     */
    fun addNode(node: LayoutNode) {
        if (!node.isAttached()) {
            ComposeUtils.throwIllegalState("DepthSortedSet.add called on an unattached node")
            throw KotlinNothingValueException()
        } else {
            val set: NodeTreeSet = secondary as NodeTreeSet
            set.add(node)
        }
        return
    }

    /**
     * Applies the commands in list order to the EditingBuffer in primary. It then builds a new
     * TextFieldValue from the buffer, stores it in secondary and returns it.
     */
    fun applyEditCommands(commands: List<*>): TextFieldValue {
        var keptRange: P_2? = null
        var lastCommand: EditCommand? = null
        var index: Int
        try {
            val size: Int = commands.size
            lastCommand = null
            index = 0
            while (true) {
                if (index >= size) {
                    break
                }
                // A non-EditCommand element throws ClassCastException, which the catch below wraps
                // as well.
                val command: EditCommand = commands.get(index) as EditCommand
                // Remembered before applying, so the error report can point at the command that
                // failed.
                lastCommand = command
                command.applyTo(primary as EditingBuffer)
                index = index + 1
            }
        } catch (exception: java.lang.Exception) {
            // The report gives the buffer's length, composition and selection, then appends the
            // batch through CommandDescriber. The original exception is kept as the cause.
            val builder = StringBuilder()
            val length = (primary as EditingBuffer).text.length()
            val currentComposition: P_2? = (primary as EditingBuffer).composition()
            val composition = currentComposition.toString()
            val buffer = primary as EditingBuffer
            val selection = P_2.g(Packing.packRange(buffer.selectionStart, buffer.selectionEnd))
            builder.append(("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + selection) + "):")
            builder.append('\n')
            kotlin.collections.l_2.T(commands, builder, CommandDescriber(
                lastCommand,
                this,
                10
            ), 60)
            val message = builder.toString()
            throw RuntimeException(message, exception)
        }

        val buffer: EditingBuffer = primary as EditingBuffer
        val text = androidx.compose.ui.text.f_2(buffer.text.toString(), null, 6)
        val currentBuffer = primary as EditingBuffer
        val packedSelection = Packing.packRange(currentBuffer.selectionStart, currentBuffer.selectionEnd)
        val range: P_2 = P_2(packedSelection)
        // When P_2.f of the previous value's selection is false, the buffer's packed range is kept
        // as is; otherwise it is repacked from P_2.d and P_2.e of that range.
        if (!P_2.f((secondary as TextFieldValue).selection)) {
            keptRange = range
        }
        val newSelection: Long
        if (keptRange != null) {
            newSelection = keptRange.a_2
        } else {
            newSelection = Packing.packRange(P_2.d(packedSelection), P_2.e(packedSelection))
        }
        val composition = (primary as EditingBuffer).composition()

        val value: TextFieldValue = TextFieldValue(text, newSelection, composition)

        // Stored so the next batch compares against this latest value.
        secondary = value
        return value
    }

    /**
     * Delegates to the two-argument function in secondary, passing scope and value through
     * unchanged.
     */
    override fun applyTo(scope: SaverScope, value: Any?): Any? {
        val function: Function2<Any?, Any?, Any?> = secondary as Function2<Any?, Any?, Any?>
        return function.invoke(scope, value)
    }

    /**
     * Checks the secondary member of the pair first and also checks primary only when
     * secondaryOnly is false. A node present only in primary gives false with secondaryOnly true
     * and true otherwise.
     */
    fun containsNode(node: LayoutNode, secondaryOnly: Boolean): Boolean {
        val secondarySet: NodeTreeSet = (secondary as TaggedHolder).secondary as NodeTreeSet
        val contains: Boolean = secondarySet.contains(node)
        var result: Boolean = contains
        if (!secondaryOnly) {
            val primarySet: NodeTreeSet = (primary as TaggedHolder).secondary as NodeTreeSet
            result = contains || primarySet.contains(node)
        }

        return result
    }

    /**
     * Tries sources in a fixed order and returns the first match: a creator for the exact type, a
     * creator for the raw class, EnumSet/EnumMap, a no-arg constructor, collection and map
     * defaults, then an instantiation failure or TaggedDelegate(21).
     */
    fun constructorFor(typeToken: TypeToken<*>): ObjectConstructor<*> {
        val type = typeToken.b
        val creators = secondary as Map<*, *>
        var creator = creators.get(type) as InstanceCreator<*>?
        if (creator != null) {
            return com.google.gson.internal.f_2(creator, type, 0)
        }
        // The full generic type is looked up before the raw class, so a creator registered for
        // List<String> wins over one for List.
        val rawType = typeToken.a
        creator = creators.get(rawType) as InstanceCreator<*>?
        if (creator != null) {
            return com.google.gson.internal.f_2(creator, type, 1)
        }
        val enumConstructor: com.google.gson.internal.g_2?
        if (EnumSet::class.java.isAssignableFrom(rawType)) {
            enumConstructor = com.google.gson.internal.g_2(0, type)
        } else if (rawType == EnumMap::class.java) {
            enumConstructor = com.google.gson.internal.g_2(1, type)
        } else {
            enumConstructor = null
        }

        if (enumConstructor != null) {
            return enumConstructor
        }
        val filters = primary as List<*>
        // Result of the access filters held in primary. Only result 1 allows setAccessible below
        // and the final TaggedDelegate(21) fallback; result 4 also rejects non-public
        // constructors.
        val filterResult = com.google.gson.internal.d_2.f(rawType, filters)
        var defaultConstructor: ObjectConstructor<*>? = null
        // Abstract classes skip the no-arg constructor search. A missing constructor is swallowed
        // and leaves declaredConstructor null, so lookup moves on to the collection and map
        // defaults.
        if (!Modifier.isAbstract(rawType.modifiers)) {
            var declaredConstructor: Constructor<*>? = null
            try {
                declaredConstructor = rawType.getDeclaredConstructor()
            } catch (exception: NoSuchMethodException) {
            }

            if (declaredConstructor != null) {
                if (filterResult != 1 && (!com.google.gson.internal.s_2.a.a(null, declaredConstructor) || filterResult == 4 && !Modifier.isPublic(
                        declaredConstructor.modifiers
                    ))
                ) {
                    val message =
                        "Unable to invoke no-args constructor of " + rawType + "; constructor is not accessible and ReflectionAccessFilter does not permit making it accessible. Register an InstanceCreator or a TypeAdapter for this type, change the visibility of the constructor or adjust the access filter."
                    // The message is returned inside a FailingConstructor and is not thrown at
                    // this point.
                    defaultConstructor = FailingConstructor(message, 3)
                } else {
                    var failure: String? = null
                    // setAccessible is attempted only when the filter result is 1. Any exception
                    // becomes a failure message naming the constructor and adding the
                    // troubleshooting suffix.
                    if (filterResult == 1) {
                        val recordHelper = ReflectionHelper.RECORD_HELPER
                        try {
                            declaredConstructor.setAccessible(true)
                            failure = null
                        } catch (exception: java.lang.Exception) {
                            failure =
                                "Failed making constructor '" + ReflectionHelper.constructorToString(declaredConstructor) + "' accessible; either increase its visibility or write a custom InstanceCreator or TypeAdapter for its declaring type: " + exception.message + ReflectionHelper.troubleshootingSuffix(
                                    exception
                                )
                        }
                    }

                    if (failure != null) {
                        defaultConstructor = FailingConstructor(failure, 4)
                    } else {
                        // A usable no-arg constructor is wrapped in TaggedDelegate(22).
                        defaultConstructor = TaggedDelegate(
                            22,
                            declaredConstructor
                        )
                    }
                }
            }
        }

        if (defaultConstructor != null) {
            return defaultConstructor
        }

        var collectionConstructor: ObjectConstructor<*>? = null
        // More specific interfaces are tested first: a SortedSet is also a Set and a
        // ConcurrentNavigableMap is also a ConcurrentMap, so reversing the order would pick the
        // wider default.
        if (Collection::class.java.isAssignableFrom(rawType)) {
            if (SortedSet::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = TaggedFactory(26)
            } else if (Set::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = TaggedFactory(27)
            } else if (Queue::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = TaggedFactory(28)
            } else {
                collectionConstructor = TaggedFactory(29)
            }
        } else if (Map::class.java.isAssignableFrom(rawType)) {
            if (ConcurrentNavigableMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = com.google.gson.internal.e_2(0)
            } else if (ConcurrentMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = com.google.gson.internal.e_2(1)
            } else if (SortedMap::class.java.isAssignableFrom(rawType)) {
                collectionConstructor = com.google.gson.internal.e_2(2)
            } else if (type is ParameterizedType && !String::class.java.isAssignableFrom(TypeToken<Any?>(type.actualTypeArguments[0]).a)) {
                collectionConstructor = com.google.gson.internal.e_2(3)
            } else {
                collectionConstructor = com.google.gson.internal.e_2(4)
            }
        }

        if (collectionConstructor != null) {
            return collectionConstructor
        }
        // Reached only for types with no creator, no usable no-arg constructor and no collection
        // or map default; interfaces and abstract classes fail here.
        val error = instantiationError(rawType)
        if (error != null) {
            return FailingConstructor(error, 1)
        }
        if (filterResult == 1) {
            return TaggedDelegate(21, rawType)
        } else {
            val message = java.lang.String.format(
                "Unable to create instance of %s; ReflectionAccessFilter does not permit using reflection or Unsafe. Register an InstanceCreator or a TypeAdapter for this type or adjust the access filter to allow using reflection.",
                rawType
            )
            return FailingConstructor(message, 2)
        }
    }

    /**
     * Clears the counts on each call, then removes items once their key has already been seen 7
     * times in this batch. With 9 items sharing one key, the first 7 in iteration order stay and
     * the last 2 are removed through the iterator.
     */
    override fun limitOccurrences(batch: Batch) {
        val counts: LinkedHashMap<Any?, Int> = primary as LinkedHashMap<Any?, Int>
        counts.clear()
        val iterator: MutableIterator<*> = batch.items.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            val key = (secondary as KeySelector).keyOf(item)
            val count = counts.get(key) ?: 0
            if (count == 7) {
                iterator.remove()
            } else {
                val updated = count + 1
                counts.put(key, updated)
            }
        }
    }

    /**
     * Moves forward boundary by boundary until the character just before the boundary is not
     * whitespace, and returns -1 when no boundary follows. For "ab  cd" from offset 2: following
     * gives 4, char 3 is a space, so it continues; 6 has 'd' before it, so the result is 6.
     */
    override fun nextWordEnd(offset: Int): Int {
        var current = offset
        do {
            val wordIterator: WordIterator = primary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text: CharSequence = secondary as CharSequence
        }
        while (Character.isWhitespace(text.get(current - 1)))

        return current
    }

    /**
     * Moves forward until the character at the boundary is not whitespace. A boundary at the
     * text's end gives -1. For "ab  cd" from 0: boundary 2 sits on a space, so it continues; 4
     * sits on 'c', so the result is 4.
     */
    override fun nextWordStart(offset: Int): Int {
        var current = offset
        while (true) {
            val wordIterator: WordIterator = primary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).following(current)
            if (current == -1) {
                return -1
            }
            val text: CharSequence = secondary as CharSequence
            if (current == text.length) {
                return -1
            }
            if (!Character.isWhitespace(text.get(current))) {
                break
            }
        }

        return current
    }

    /**
     * Moves backward with preceding until the character at the boundary is not whitespace, and
     * returns -1 when no earlier boundary exists.
     */
    override fun previousWordEnd(offset: Int): Int {
        var current = offset
        do {
            val wordIterator: WordIterator = primary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (current == -1) {
                return -1
            }
            val text: CharSequence = secondary as CharSequence
        }
        while (Character.isWhitespace(text.get(current)))

        return current
    }

    /**
     * Moves backward until the character just before the boundary is not whitespace. Reaching
     * boundary 0 returns -1, not 0. For "ab  cd" from 6: 4 has a space before it, so it continues;
     * 2 has 'b' before it, so the result is 2.
     */
    override fun previousWordStart(offset: Int): Int {
        var current = offset
        do {
            val wordIterator: WordIterator = primary as WordIterator
            wordIterator.checkOffset(current)
            current = (wordIterator.breakIterator as BreakIterator).preceding(current)
            if (current == -1 || current == 0) {
                return -1
            }
            val text: CharSequence = secondary as CharSequence
        }
        while (Character.isWhitespace(text.get(current - 1)))

        return current
    }

    /**
     * Uses the same attachment rule as addNode and returns whether the set held the node.
     */
    fun removeNode(node: LayoutNode): Boolean {
        if (!node.isAttached()) {
            ComposeUtils.throwIllegalState("DepthSortedSet.remove called on an unattached node")
            throw KotlinNothingValueException()
        } else {
            val set: NodeTreeSet = secondary as NodeTreeSet
            return set.remove(node)
        }
    }

    /**
     * Sends the selection and composition range for the view in secondary; the first call also
     * resolves the lazy manager.
     */
    fun notifySelectionChanged(selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) {
        getInputMethodManager().updateSelection(secondary as View, selectionStart, selectionEnd, compositionStart, compositionEnd)
    }

    /**
     * Does not run the callback in secondary on the calling thread; it is run through the executor
     * held by the o_2 in primary, with the response.
     */
    override fun onResponse(call: retrofit2.Call<Any?>, response: retrofit2.Response<Any?>) {
        val delegateCall: retrofit2.o_2 = primary as retrofit2.o_2
        val executor: Executor = delegateCall.d
        executor.execute(androidx.emoji2.text.q_2(this, secondary as retrofit2.Callback<Any?>, response, 6))
    }

    /**
     * Same hand-off as onResponse, carrying the throwable.
     */
    override fun onFailure(call: retrofit2.Call<Any?>, t: Throwable) {
        val delegateCall: retrofit2.o_2 = primary as retrofit2.o_2
        val executor: Executor = delegateCall.d
        executor.execute(androidx.emoji2.text.q_2(this, secondary as retrofit2.Callback<Any?>, t, 7))
    }

    /**
     * With no executor in primary, the call is returned unchanged; otherwise it is wrapped with
     * that executor.
     */
    override fun k(call: retrofit2.B_2): Any? {
        val executor: Executor? = primary as Executor?
        if (executor == null) {
            return call
        } else {
            return retrofit2.o_2(executor, call)
        }
    }

    /**
     * With addToBoth, the node goes into both sets of the pair. Otherwise it is added to primary
     * only when secondary lacks it, so it is not duplicated across the pair. Each add still
     * requires an attached node.
     */
    fun insertNode(node: LayoutNode, addToBoth: Boolean) {
        val primarySet: TaggedHolder = primary as TaggedHolder
        val secondarySet: TaggedHolder = secondary as TaggedHolder
        if (addToBoth) {
            secondarySet.addNode(node)
            primarySet.addNode(node)
        } else {
            val missing = !(secondarySet.secondary as NodeTreeSet).contains(node)
            if (missing) {
                primarySet.addNode(node)
            }
        }

        return
    }

    /**
     * Reads the body with the TypeAdapter in primary, using the Gson strictness and replacing 0
     * with 2. The body is closed in the finally block even when reading throws.
     */
    override fun convert(value: Any?): Any? {
        val body = value as ResponseBody
        val reader: Reader = body.charStream()

        val gson: Gson = secondary as Gson
        val jsonReader: JsonReader = JsonReader(reader)
        val strictness: Int = gson.l
        val effectiveStrictness: Int
        if (strictness == 0) {
            effectiveStrictness = 2
        } else {
            effectiveStrictness = strictness
        }

        jsonReader.a0(effectiveStrictness)
        val result: Any? = try {
            val read = (primary as TypeAdapter<*>).read(jsonReader)
            // Anything other than 10 after the read is reported as an unconsumed document.
            if (jsonReader.X() != 10) {
                throw JsonIOException("JSON document was not fully consumed.")
            }
            read
        } finally {
            body.close()
        }

        return result
    }

    /**
     * Returns the Type held in secondary.
     */
    override fun a(): Type {
        return secondary as Type
    }

    /**
     * Compares keys with ==, so two null keys count as equal.
     */
    override fun areItemsEqual(first: Any?, second: Any?): Boolean {
        val keySelector: KeySelector = secondary as KeySelector
        return if (keySelector.keyOf(first) == keySelector.keyOf(second)) true else false
    }

    /**
     * Forwards the failure to the Retrofit callback with the call in primary. Any throwable from
     * the callback goes to c0_2.s and is printed, not rethrown.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (secondary as retrofit2.Callback<Any?>).onFailure(primary as retrofit2.B_2, e)
            return
        } catch (t: Throwable) {
            c0_2.s(t)
            t.printStackTrace()
            return
        }
    }

    /**
     * The OkHttp response is turned into a Retrofit response through okHttpCall.d. A parse error
     * is sent to onFailure instead, and the method returns without calling onResponse.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = secondary as retrofit2.Callback<Any?>
        val okHttpCall = primary as retrofit2.B_2

        val parsed: retrofit2.Response<Any?>
        try {
            parsed = okHttpCall.d(response)
        } catch (parseError: Throwable) {
            c0_2.s(parseError)
            try {
                callback.onFailure(okHttpCall, parseError)
            } catch (callbackError: Throwable) {
                c0_2.s(callbackError)
                callbackError.printStackTrace()
            }

            return
        }

        // Errors thrown by the callback are passed to c0_2.s and printed, so they never reach
        // OkHttp.
        try {
            callback.onResponse(okHttpCall, parsed)
        } catch (callbackError: Throwable) {
            c0_2.s(callbackError)
            callbackError.printStackTrace()
            return
        }
    }

    /**
     * Kind 1 prints its node set, kind 14 prints the two insets as Bounds{lower=… upper=…}, and
     * kind 16 prints its map. Every other kind uses the inherited toString.
     */
    override fun toString(): String {
        var str: String
        when (kind) {
            1 -> {
                str = (secondary as NodeTreeSet).toString()
            }

            14 -> {
                str = "Bounds{lower=" + (secondary as Insets) + " upper=" + (primary as Insets) + "}"
            }

            16 -> {
                val map = secondary as Map<*, *>
                str = map.toString()
            }

            else -> {
                str = super.toString()
            }
        }
        return str
    }

    /**
     * The lazy value is created on first access and reused afterwards.
     */
    fun getInputMethodManager(): InputMethodManager {
        val lazyManager: Lazy<Any?> = primary as Lazy<Any?>
        return lazyManager.getValue() as InputMethodManager
    }

    fun getStyle(): Style {
        val styleState: State<Any?> = primary as State<Any?>
        return styleState.getValue() as Style
    }

    /**
     * True when either set of the pair is non-empty.
     */
    fun hasNodes(): Boolean {
        return !(((primary as TaggedHolder).secondary as NodeTreeSet).isEmpty() && ((secondary as TaggedHolder).secondary as NodeTreeSet).isEmpty())
    }

    companion object {
        @JvmStatic
        fun instantiationError(c1: Class<*>): String? {
            val modifiers = c1.modifiers
            val isInterface = Modifier.isInterface(modifiers)
            if (isInterface) {
                return java.lang.String.format(
                    "Interfaces can't be instantiated! Register an InstanceCreator or a TypeAdapter for this type. Interface name: %s",
                    c1.name
                )
            } else if (Modifier.isAbstract(modifiers)) {
                return java.lang.String.format(
                    "Abstract classes can't be instantiated! Adjust the R8 configuration or register an InstanceCreator or a TypeAdapter for this type. Class name: %s\nSee %s",
                    c1.name,
                    "https://github.com/google/gson/blob/main/Troubleshooting.md#" + "r8-abstract-class"
                )
            } else {
                return null
            }
        }

        /**
         * Notifies global-position listeners of an idle, placed node, then walks its children.
         */
        @JvmStatic
        fun update(node: LayoutNode) {
            val delegate: LayoutDelegate = node.layoutDelegate
            val state = delegate.layoutState
            var index = 0
            // Dispatch runs only when layoutState is 5, no measure or layout is pending, the node
            // is active and it is placed. The flag reset and the child walk below happen either
            // way.
            if (state == 5 && !delegate.measurePending && !delegate.layoutPending && !node.isDeactivated && node.isPlaced()) {
                val chain: NodeChain = node.nodes
                // The aggregate bits on the head show whether any node in the chain carries bit
                // 0x100, so chains without one are skipped entirely.
                if ((chain.head.`getAggregateChildKindSet$ui_release`() and 0x100) != 0) {
                    var modifierNode: NodeBase? = chain.head
                    while (modifierNode != null) {
                        if ((modifierNode.`getKindSet$ui_release`() and 0x100) != 0) {
                            var current: NodeBase? = modifierNode
                            var pending: MutableVector? = null
                            while (current != null) {
                                if (current is GlobalPositionAwareModifierNode) {
                                    current.onGloballyPositioned(NodeTraversal.requireCoordinator(current, 256))
                                } else if ((current.`getKindSet$ui_release`() and 0x100) != 0 && current is DelegatingNode) {
                                    // Delegates carrying the bit are gathered. Exactly one
                                    // replaces current and the loop continues with it; with two or
                                    // more, current and every matching delegate are pushed onto
                                    // pending, which is then popped one at a time.
                                    var delegated: NodeBase? = current.delegate
                                    var count = 0
                                    while (delegated != null) {
                                        if ((delegated.`getKindSet$ui_release`() and 0x100) != 0) {
                                            // Trace with two matching delegates: the first becomes
                                            // current; the second pushes that first one and then
                                            // itself. count is 2, so control falls through to pop.
                                            if (++count == 1) {
                                                current = delegated
                                            } else {
                                                if (pending == null) {
                                                    pending = MutableVector(arrayOfNulls<NodeBase>(16))
                                                }
                                                if (current != null) {
                                                    pending.add(current)
                                                    current = null
                                                }
                                                pending.add(delegated)
                                            }
                                        }
                                        delegated = delegated.`getChild$ui_release`()
                                    }
                                    if (count == 1) {
                                        continue
                                    }
                                }
                                current = NodeTraversal.pop(pending)
                            }
                        }
                        // Stops walking the chain once no later node carries the bit.
                        if ((modifierNode.`getAggregateChildKindSet$ui_release`() and 0x100) == 0) {
                            break
                        }
                        modifierNode = modifierNode.`getChild$ui_release`()
                    }
                }
            }

            // The flag is cleared whether or not callbacks ran. Each child is then updated
            // recursively in vector order, depth first.
            node.needsOnPositionedDispatch = false
            val children: MutableVector = node.childVector()
            val size = children.size
            if (size > 0) {
                val content = children.content
                do {
                    update(content[index] as LayoutNode)
                } while (++index < size)
            }
        }
    }
}
