/*
 * Implements many unrelated callback interfaces in one class, where the integer kind chosen at
 * construction and the object held in target decide which methods apply. Most methods cast target
 * to the one type they need and throw ClassCastException when it holds anything else. Several
 * constructors build target themselves, picking an implementation from the kind passed in or from
 * the runtime API level. One group of methods treats target as an OpenHashMap whose values are
 * either a single object or a NodeSet, and walks its packed metadata words to list or prune
 * entries. Other groups work on an x_2 from the leanback widget package during child add, layout
 * and measure, forward geometry calls to a ScopeContext transform, update a T_2 selection, write
 * to a Parcel, log profile-install results or register an emoji load listener.
 */
package app.dispatch

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.compose.foundation.text.selection.T_2
import androidx.compose.foundation.text.selection.s_2
import androidx.leanback.widget.p0_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.profileinstaller.ProfileInstallReceiver
import androidx.recyclerview.widget.RecyclerView

import app.accessibility.LegacyNodeProvider
import app.accessibility.ModernNodeProvider
import app.accessibility.NodeInfo
import app.animation.ArcSegment
import app.collection.HashTables
import app.collection.KeyedCache
import app.collection.NodeSet
import app.collection.OpenHashMap
import app.collection.SetView
import app.compat.VersionedImpl
import app.context.ScopeContext
import app.emoji.ConstantState
import app.emoji.LoadCallback
import app.geometry.Offsets
import app.geometry.Sizes
import app.motion.MotionDefaults
import app.motion.MotionSpec
import app.reflection.ReflectionHelpers
import app.runtime.Composables
import app.runtime.DeviceComposables
import app.runtime.EmptyComposerKey
import app.sentinel.Sentinels
import app.sizing.SizeFactory
import app.tasks.TaggedRunnable
import app.text.FieldValue
import app.units.UnitScale
import app.units.UnitTypes
import app.units.UnitValues
import app.widget.HandleMode

import java.io.Serializable
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReadWriteLock

// Holds one delegate object in [target]; the kind tag tells which one it is
// and which constructor built it.
class TaggedDelegate(
    @JvmField val kind: Int,
    @JvmField var target: Any?,
) : app.core.ValueSink,
    app.widget.SelectionObserver,
    app.misc.LayoutCallback,
    app.profile.InstallCallback,
    app.hooks.Hook,
    app.text.InputController,
    app.emoji.StatusDelegate,
    app.runtime.ScreenHelper,
    androidx.compose.foundation.text.selection.m_2,
    androidx.leanback.widget.q_2,
    com.google.gson.internal.p_2,
    app.modifier.TransformScope,
    app.`animation`.CurveProvider {
    /**
     * The flag argument is not used; the result has the given kind and a null target, which is how
     * the sdkInt constructor builds its fallback nested instance of kind 2.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Kind 28, with target set to a MotionSpec built from MotionDefaults.DEFAULT and the given
     * UnitScale.
     */
    constructor(colorSpace: UnitScale) : this(28, MotionSpec(MotionDefaults.DEFAULT, colorSpace))

    /**
     * Kind 29; target becomes an array with one entry per gap between neighbouring pointCounts
     * values, each entry an array of ArcSegment. segmentTypes needs at least pointCounts.size - 1
     * entries and points at least pointCounts.size rows, or indexing throws. With fewer than two
     * pointCounts values the result is an empty array.
     */
    constructor(
        segmentTypes: IntArray,
        pointCounts: FloatArray,
        points: Array<FloatArray>,
    ) : this(29, null) {
        // The mode toggled by type 3 is kept apart from the mode used for each segment.
        var alternatingSlant = 1
        // currentSlant carries over to the next interval when its type is none of 0 to 5, so an
        // unknown type repeats the previous interval's mode.
        var currentSlant = 1
        // Interval i pairs pointCounts[i] with pointCounts[i + 1] and row points[i] with row
        // points[i + 1].
        val out = arrayOfNulls<Array<ArcSegment?>>(pointCounts.size - 1)
        for (i in out.indices) {
            val segType = segmentTypes[i]
            // Types 0, 4 and 5 set only currentSlant, so a later type 3 still toggles from the
            // last mode set by 1, 2 or 3. Trace with types [3, 3, 0, 3]: the modes come out 2, 1,
            // 3, 2.
            if (segType == 0) {
                currentSlant = 3
            } else if (segType == 1) {
                alternatingSlant = 1
                currentSlant = 1
            } else if (segType == 2) {
                alternatingSlant = 2
                currentSlant = 2
            } else if (segType == 3) {
                // Type 3 flips alternatingSlant between 1 and 2 and then uses the new value, so
                // two type-3 intervals in a row get different modes.
                alternatingSlant = if (alternatingSlant == 1) {
                    2
                } else {
                    1
                }
                currentSlant = alternatingSlant
            } else if (segType == 4) {
                currentSlant = 4
            } else if (segType == 5) {
                currentSlant = 5
            }
            val pointList = points[i]
            // This is the row length divided by two, rounded up; a row of 4 values gives 2
            // segments, each one built from a coordinate pair in this row and the matching pair in
            // the next row.
            val segCount = (pointList.size / 2) + (pointList.size % 2)
            val segments =
                arrayOfNulls<ArcSegment>(segCount)
            for (j in segments.indices) {
                // Segment j reads elements 2j and 2j + 1 of both rows, so the next row must be at
                // least as long as this one.
                segments[j] =
                    ArcSegment(
                        currentSlant,
                        pointCounts[i],
                        pointCounts[i + 1],
                        points[i][j * 2],
                        points[i][(j * 2) + 1],
                        points[i + 1][j * 2],
                        points[i + 1][(j * 2) + 1],
                    )
            }
            out[i] = segments
        }
        // The array is assigned only after every interval is built, so an index error part way
        // through leaves target null.
        this.target = out
    }

    /**
     * Kind 17. From API 30 target is an I_2 built with 16 and the view, with its f set to the same
     * view; below 30 it is a nested TaggedDelegate of kind 16 whose target is the view.
     */
    constructor(view: android.view.View) : this(17, null) {
        target =
            if (android.os.Build.VERSION.SDK_INT >= 30) {
                androidx.core.view.I_2(16, view).also { it.f = view }
            } else {
                TaggedDelegate(16, view)
            }
    }

    /**
     * Kind 20; target is a ScopeContext over the store, optional factory and extras, the type that
     * setBounds, transformBy, translateBy and addArc cast target to.
     */
    constructor(
        store: androidx.lifecycle.X_2,
        factory: androidx.lifecycle.V_2?,
        extras: CreationExtras,
    ) : this(20, null) {
        target = ScopeContext(store, factory, extras)
    }

    /**
     * Kind 18. A kind-17 delegate is built from the view first and handed to whichever class is
     * picked for the running API level.
     */
    constructor(window: android.view.Window, view: android.view.View) : this(18, null) {
        val keyboardController = TaggedDelegate(view)
        // Checks run from the newest level down, so each device takes the first branch it
        // qualifies for: 35 and up, 30 to 34, 26 to 29, 23 to 25, then everything lower.
        if (android.os.Build.VERSION.SDK_INT >= 35) {
            target = androidx.core.view.L0_2(window, keyboardController, 1)
        } else if (android.os.Build.VERSION.SDK_INT >= 30) {
            target = androidx.core.view.I0_2(window, keyboardController, 1)
        } else if (android.os.Build.VERSION.SDK_INT >= 26) {
            target = androidx.core.view.K0_2(window, keyboardController, 0)
        } else if (android.os.Build.VERSION.SDK_INT >= 23) {
            target = androidx.core.view.J0_2(window, keyboardController, 0)
        } else {
            // Below API 23 the class is the same one used for 30 to 34, but it gets 0 as its last
            // argument instead of 1.
            target = androidx.core.view.I0_2(window, keyboardController, 0)
        }
    }

    /**
     * The argument is stored as kind and also chooses what target holds; a value with no branch
     * below leaves a nested kind-2 delegate in target.
     */
    constructor(sdkInt: Int) : this(sdkInt, null) {
        // Kind 12 is the layout that asMap, add, remove and removeScope expect, since they all
        // cast target to OpenHashMap.
        if (sdkInt == 12) {
            HashTables.EMPTY_METADATA
            target = OpenHashMap()
            return
        }
        // Kind 11 gets a SparseArray with an initial capacity of 10.
        if (sdkInt == 11) {
            target = SparseArray<Any?>(10)
            return
        }
        // Kind 15 gets a CopyOnWriteArrayList, which lets a reader iterate while another thread
        // adds, because each write copies the backing array.
        if (sdkInt == 15) {
            target = CopyOnWriteArrayList<Any?>()
            HashMap<Any?, Any?>()
            return
        }
        // The argument 26 picks this branch, but which provider is built depends separately on the
        // device's API level. Both providers receive this instance.
        if (sdkInt == 26) {
            target =
                if (android.os.Build.VERSION.SDK_INT >= 26) {
                    ModernNodeProvider(this)
                } else {
                    LegacyNodeProvider(this)
                }
            return
        }
        // Kind 6 gets VersionedImpl(8) from API 28 up and VersionedImpl(9) below.
        if (sdkInt == 6) {
            target =
                if (android.os.Build.VERSION.SDK_INT >= 28) VersionedImpl(8) else VersionedImpl(9)
            return
        }
        // Reached for every other value, so the target is never left null here.
        target = TaggedDelegate(2, false)
    }

    /**
     * Always returns false and ignores its arguments, so no accessibility action is reported as
     * handled here.
     */
    fun performAction(
        virtualViewId: Int,
        action: Int,
        args: Bundle?,
    ): Boolean = false

    /**
     * Returns a fresh HashMap in which every value is a set: a NodeSet is wrapped in a SetView,
     * and a single stored value is put in a new one-element mutable set. Edits to the returned map
     * do not reach target, but a SetView wraps the stored NodeSet itself.
     */
    fun asMap(): HashMap<Any?, Any?> {
        val map = HashMap<Any?, Any?>()
        // The keys, values and metadata arrays are read directly, so the slot indexes worked out
        // below match the map's storage order.
        val backingMap = this.target as OpenHashMap
        val keys = backingMap.keys
        val values = backingMap.values
        val metadata = backingMap.metadata
        // The scan stops at metadata.size - 2, so when metadata has fewer than two words nothing
        // is visited and the map comes back empty.
        val lastSlotIndex = metadata.size - 2
        if (lastSlotIndex >= 0) {
            var metadataIndex = 0
            // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot.
            while (true) {
                val metadataWord = metadata[metadataIndex]
                // A word whose masked test equals the constant is skipped whole. Any other word
                // has its bytes checked one by one below, so a word that passes the test but holds
                // no full slot costs time but adds nothing.
                val bufferedZeroMask = (metadataWord.inv() shl 7) and metadataWord
                if (bufferedZeroMask and -9187201950435737472L != -9187201950435737472L) {
                    // This gives 8 for every word before the last one and 7 for the last one. With
                    // metadata of size 3, lastSlotIndex is 1: word 0 checks 8 bytes, word 1 checks
                    // 7, and the loop then ends.
                    val zeroBytes = 8 - ((metadataIndex - lastSlotIndex).inv() ushr 31)
                    var bitPair = 0
                    var packedSlotBits = metadataWord
                    while (bitPair < zeroBytes) {
                        // The lowest byte of packedSlotBits belongs to slot bitPair, and each step
                        // shifts the next byte down.
                        if (packedSlotBits and 255L < 128L) {
                            // Slot index is word index times 8 plus the byte position; word 2,
                            // byte 3 gives slot 19.
                            val slotIndex = (metadataIndex shl 3) + bitPair
                            val key = keys[slotIndex] as Any
                            val valueData = values[slotIndex]
                            // Values are told apart by type alone, so a NodeSet stored as a plain
                            // single value would also come out as a SetView.
                            val mappedValue =
                                if (valueData is NodeSet) {
                                    SetView(valueData)
                                } else {
                                    mutableSetOf(valueData as Any)
                                }
                            map[key] = mappedValue
                        }
                        packedSlotBits = packedSlotBits shr 8
                        bitPair++
                    }
                    if (zeroBytes != 8) {
                        break
                    }
                }
                if (metadataIndex == lastSlotIndex) {
                    break
                }
                metadataIndex++
            }
        }
        return map
    }

    /**
     * Kind 21 expects target to be a Class and builds the instance through x_2; every other kind
     * expects a no-argument Constructor. Any failure is rethrown as a RuntimeException that names
     * the type or constructor.
     */
    override fun f(): Any? {
        // On this path every Exception is caught and wrapped, so the caller cannot tell the
        // underlying failure type apart without reading the cause.
        if (this.kind == 21) {
            val clazz = this.target as Class<*>
            try {
                return com.google.gson.internal.x_2.a.a(clazz)
            } catch (e: Exception) {
                throw RuntimeException(
                    "Unable to create instance of " +
                        (this.target as Class<*>) +
                        ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args " +
                        "constructor may fix this problem.",
                    e,
                )
            }
        }
        // newInstance is called with no arguments, so a Constructor that takes parameters fails
        // with an IllegalArgumentException, which none of the catches below handles.
        val constructor = this.target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelpers.constructorToString(constructor) + "' with no args",
                e,
            )
        } catch (e: InvocationTargetException) {
            // The wrapped exception's cause is passed on, so the RuntimeException points at what
            // the constructor itself threw and not at the reflection wrapper.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionHelpers.constructorToString(constructor) + "' with no args",
                e.cause,
            )
        } catch (e: IllegalAccessException) {
            ReflectionHelpers.accessHelper
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.11.0). Certain ReflectionAccessFilter features" +
                    " require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this" +
                    " to the Gson maintainers.",
                e,
            )
        }
    }

    /**
     * Adds the layout manager's u to the value of t.b(); m, i, A, s and v subtract the same u from
     * the index they receive.
     */
    override fun r(): Int {
        val layoutManager = this.target as androidx.leanback.widget.x_2
        return layoutManager.t.b() + layoutManager.u
    }

    val emptyState: NodeInfo?
        get() = null

    /**
     * Reads visibleItems from the ListStateHolder in target and casts the element that l_2.V
     * returns to ItemInfo; any other element type throws.
     */
    override val selectedIndex: Int
        get() =
            (
                kotlin.collections.l_2.V(
                    (this.target as ListStateHolder).layoutInfo().visibleItems(),
                ) as ItemInfo
            ).index

    /**
     * Fetches the view for index - u, adds it to the layout unless its layout params report it as
     * removed, handles pending focus moves and focus flags, and hands the view back through
     * item[0]. The returned size comes from S0 when r is 0 and from R0 otherwise.
     */
    override fun m(
        index: Int,
        append: Boolean,
        item: Array<Any?>,
        isPreLayout: Boolean,
    ): Int {
        val layoutManager = this.target as androidx.leanback.widget.x_2
        // The index is shifted by u before the lookup, so callers pass indexes in the same space
        // that r() reports.
        val view = layoutManager.y.d(index - layoutManager.u)
        val layoutParams = view.layoutParams as androidx.leanback.widget.`u_2`
        val viewHolder = layoutManager.q.F(view)
        var facet: Any? =
            if (viewHolder is androidx.leanback.widget.k_2) {
                viewHolder.a()
            } else {
                null
            }
        if (facet == null) {
            val c0 = layoutManager.c0
            if (c0 != null) {
                viewHolder.itemViewType
                val facetProvider = c0.a()
                if (facetProvider != null) {
                    facet = facetProvider.a()
                }
            }
        }
        if (facet != null) {
            throw ClassCastException()
        }
        var focusTarget: View? = null
        // A removed view is neither added nor given focus handling, but it is still stored in
        // item[0] and measured.
        if (!layoutParams.a.isRemoved()) {
            // Append places the view at position -1, the end, and otherwise at 0, the front;
            // isPreLayout is passed on as the third argument.
            if (isPreLayout) {
                if (append) {
                    layoutManager.a(view, -1, true)
                } else {
                    layoutManager.a(view, 0, true)
                }
            } else if (append) {
                layoutManager.a(view, -1, false)
            } else {
                layoutManager.a(view, 0, false)
            }
            // H equal to -1 means the view's own visibility is left as it is.
            val visibility = layoutManager.H
            if (visibility != -1) {
                view.visibility = visibility
            }
            // Only runs while F is set, its r is false and it still has moves left in s.
            val smoothHelper = layoutManager.F
            if (smoothHelper != null && !smoothHelper.r) {
                val pendingMoves = smoothHelper.s
                if (pendingMoves != 0) {
                    val owner = smoothHelper.t
                    // Walks the pending moves over the children that are already laid out.
                    var position =
                        if (pendingMoves > 0) {
                            owner.D + owner.S
                        } else {
                            owner.D - owner.S
                        }
                    // Each visible child that qualifies moves owner.D to its position and uses up
                    // one move. For example, with s = 2, D = 4 and S = 1, positions 5 and 6 are
                    // checked; if both qualify, D ends at 6 and s at 0. The walk also stops at the
                    // first position where r returns null.
                    while (smoothHelper.s != 0) {
                        val candidate = smoothHelper.b.q.r(position) ?: break
                        // When owner.P() is true, a visible child also has to have something
                        // focusable to count.
                        if (candidate.visibility == View.VISIBLE && (!owner.P() || candidate.hasFocusable())) {
                            owner.D = position
                            if (smoothHelper.s > 0) {
                                smoothHelper.s--
                            } else {
                                smoothHelper.s++
                            }
                            focusTarget = candidate
                        }
                        position =
                            if (smoothHelper.s > 0) {
                                position + owner.S
                            } else {
                                position - owner.S
                            }
                    }
                    // Bit 0x20 is set on z only while requestFocus runs and is cleared right
                    // after, so code run from within that call sees the bit and later code does
                    // not.
                    if (focusTarget != null && owner.P()) {
                        owner.z = owner.z or 0x20
                        focusTarget.requestFocus()
                        owner.z = owner.z and 0x20.inv()
                    }
                }
            }
            if (view.findFocus() != null) {
                view.layoutParams as androidx.leanback.widget.`u_2`
            }
            // When the low two bits of z are not 1, N0 runs for the current index D only when no F
            // helper exists.
            val flags = layoutManager.z
            if ((flags and 3) != 1) {
                if (index == layoutManager.D && layoutManager.F == null) {
                    layoutManager.N0()
                }
            } else if ((flags and 4) == 0) {
                // When bit 0x10 is set, the first focusable view at or after D takes over as D,
                // the bit is cleared and N0 runs, so that pending focus is applied once.
                val pendingFocus = flags and 0x10
                if (pendingFocus == 0 && index == layoutManager.D) {
                    layoutManager.N0()
                } else if (pendingFocus != 0 && index >= layoutManager.D && view.hasFocusable()) {
                    layoutManager.D = index
                    layoutManager.z = layoutManager.z and 0x10.inv()
                    layoutManager.N0()
                }
            }
            layoutManager.c1(view)
        }
        // item works as an out-parameter: its first element receives the view whether or not it
        // was added.
        item[0] = view
        // r == 0 selects the S0 measurement and every other r selects R0, the same switch that v
        // uses to choose width or height.
        if (layoutManager.r == 0) {
            return androidx.leanback.widget.x_2.S0(view)
        }
        return androidx.leanback.widget.x_2.R0(view)
    }

    /**
     * Does nothing when target is null; otherwise asks the input method service to hide the soft
     * keyboard for the view's window token, with flags 0.
     */
    fun hideKeyboard() {
        val hostView = this.target as View?
        if (hostView != null) {
            val inputMethodManager =
                hostView.context.getSystemService("input_method") as
                    InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(hostView.windowToken, 0)
        }
    }

    /**
     * Shrinks the ScopeContext size by the insets on each side and then moves its transform by
     * left and top. For example, 100 by 50 with left 10, top 5, right 20 and bottom 5 becomes 70
     * by 40, translated by (10, 5).
     */
    override fun setBounds(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ) {
        val rectangle = this.target as ScopeContext
        val state = rectangle.transform()
        val insetSize =
            SizeFactory.create(
                Sizes.width(rectangle.size()) - (right + left),
                Sizes.height(rectangle.size()) - (bottom + top),
            )
        // The check runs before setSize, so insets larger than the current size throw
        // IllegalArgumentException and leave both the size and the transform unchanged.
        require(Sizes.width(insetSize) >= 0.0f && Sizes.height(insetSize) >= 0.0f) {
            "Width and height must be greater than or equal to zero"
        }
        rectangle.setSize(insetSize)
        state.translate(left, top)
    }

    /**
     * Maps each known result code to its name and falls back to an empty message for any other
     * code, such as 9. Codes 6, 7 and 8 are logged as errors with data as the Throwable, so data
     * must be null or a Throwable for them, or the cast throws. Every code is then set as the
     * receiver's result code.
     */
    override fun sendResult(
        resultCode: Int,
        data: Serializable?,
    ) {
        val message =
            when (resultCode) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }
        if (resultCode == 6 || resultCode == 7 || resultCode == 8) {
            Log.e(
                "ProfileInstaller",
                message,
                data as Throwable?,
            )
        } else {
            Log.d("ProfileInstaller", message)
        }
        (this.target as ProfileInstallReceiver).setResultCode(resultCode)
    }

    /**
     * Only logs at debug level; nothing is stored and no result code is changed.
     */
    override fun onDiagnosticCompressed() {
        Log.d(
            "ProfileInstaller",
            "DIAGNOSTIC_PROFILE_IS_COMPRESSED",
        )
    }

    fun onRestoreInstanceState(
        bundleIndex: Int,
        id: NodeInfo?,
        layout: String?,
        tag: Bundle?,
    ) {
    }

    /**
     * Works out the start and end edges for a child at the given position and lays it out through
     * a1, restoring any saved view state first. It then may end the F helper's move, and finally
     * calls listener C when one is set.
     */
    override fun i(
        itemView: Any?,
        index: Int,
        extra: Int,
        coordinate: Int,
        position: Int,
    ) {
        val view = itemView as View
        val layout = this.target as androidx.leanback.widget.x_2
        // MIN_VALUE and MAX_VALUE mark a position that is not given; it is then taken from W.g, as
        // j when U.c is false and as i - k when it is true.
        val actualPosition =
            when {
                position != Integer.MIN_VALUE && position != Integer.MAX_VALUE -> position
                !layout.U.c -> (layout.W.g as p0_2).j
                else -> {
                    val layoutInfo = layout.W.g
                    (layoutInfo as p0_2).i - layoutInfo.k
                }
            }
        // The edge order depends on U.c. With position 100 and extra 40, false gives start 140 and
        // end 100, and true gives end 60 and start 100.
        val viewStart: Int
        val viewEnd: Int
        if (!layout.U.c) {
            viewStart = actualPosition + extra
            viewEnd = actualPosition
        } else {
            viewEnd = actualPosition - extra
            viewStart = actualPosition
        }
        // The cross-axis start is V0 of the coordinate plus W.h's j, minus I.
        val itemStart =
            layout.V0(coordinate) +
                (layout.W.h as p0_2).j -
                layout.I
        val stateStore = layout.b0
        // Saved hierarchy state is keyed by the index as a string and removed as it is read, so
        // each saved state is applied to a view at most once.
        if ((stateStore.stateCache as KeyedCache?) != null) {
            val savedViewState =
                (stateStore.stateCache as KeyedCache).remove(Integer.toString(index)) as SparseArray<Parcelable>?
            if (savedViewState != null) {
                view.restoreHierarchyState(savedViewState)
            }
        }
        // a1 receives the end edge before the start edge, matching the order worked out above.
        layout.a1(view, coordinate, viewEnd, viewStart, itemStart)
        if (!layout.t.g) {
            layout.w1()
        }
        // Helper handling is skipped when the low two bits of z equal 1.
        if ((layout.z and 3) != 1) {
            val smoothHelper = layout.F
            if (smoothHelper != null) {
                val layoutManager = smoothHelper.t
                if (smoothHelper.r) {
                    val pending = smoothHelper.s
                    if (pending != 0) {
                        smoothHelper.s = layoutManager.g1(pending, true)
                    }
                }
                val pendingMoves = smoothHelper.s
                // The helper is ended by setting a to D and calling e() when no moves remain, when
                // moves are positive and Y0() is true, or when moves are negative and either the
                // adapter has no items or C(0) returns a child. Positive moves with Y0() false
                // leave it running.
                if (pendingMoves != 0 && (pendingMoves <= 0 || !layoutManager.Y0())) {
                    if (smoothHelper.s < 0) {
                        val recyclerView: RecyclerView? = layoutManager.b
                        val itemCount = recyclerView?.adapter?.itemCount ?: 0
                        if (!(itemCount != 0 && layoutManager.q.C(0) == null)) {
                            smoothHelper.a = layoutManager.D
                            smoothHelper.e()
                        }
                    }
                } else {
                    smoothHelper.a = layoutManager.D
                    smoothHelper.e()
                }
            }
        }
        if (layout.C != null) {
            val viewHolder = layout.q.F(view)
            val listener = layout.C
            viewHolder?.itemId
            listener.a()
        }
    }

    /**
     * Takes the child at index - u and passes it either to z0 together with y and a_2.o(item),
     * when the low two bits of z equal 1, or otherwise to u0 with y.
     */
    override fun A(index: Int) {
        val layoutManager = this.target as androidx.leanback.widget.x_2
        val item = layoutManager.r(index - layoutManager.u)
        if ((layoutManager.z and 3) == 1) {
            layoutManager.z0(layoutManager.y, layoutManager.a_2.o(item), item)
        } else {
            layoutManager.u0(item, layoutManager.y)
        }
    }

    fun findViewHolder(index: Int): NodeInfo? = null

    /**
     * Translating to the centroid, scaling, and translating back makes the centroid the fixed
     * point of the scale. With centroid (10, 20) and scale 2, the point (10, 20) stays where it
     * is. scaleFactor and panOffset are passed as the two scale arguments.
     */
    override fun transformBy(
        scaleFactor: Float,
        panOffset: Float,
        focusCentroid: Long,
    ) {
        val matrix = (this.target as ScopeContext).transform()
        matrix.translate(
            Offsets.x(focusCentroid),
            Offsets.y(focusCentroid),
        )
        matrix.scale(scaleFactor, panOffset)
        matrix.translate(
            -Offsets.x(focusCentroid),
            -Offsets.y(focusCentroid),
        )
    }

    /**
     * Returns true only when something was removed. For a NodeSet value, only the given scope is
     * dropped, and the key goes as well once the set is empty.
     */
    fun remove(key: Any?, scope: Any?): Boolean {
        val backingMap = this.target as OpenHashMap
        val value = backingMap.get(key) ?: return false
        if (value is NodeSet) {
            val hadElement = value.remove(scope)
            if (hadElement && value.isEmpty()) {
                backingMap.remove(key)
            }
            return hadElement
        }
        // A single value is compared with equals here, while removeScope compares single values by
        // identity.
        if (value != scope) {
            return false
        }
        backingMap.remove(key)
        return true
    }

    /**
     * The first value for a key is stored bare. A second value that is a different instance turns
     * the entry into a NodeSet holding both, further values are added to that set, and adding the
     * same instance again changes nothing.
     */
    fun add(key: Any?, value: Any?) {
        val backingMap = this.target as OpenHashMap
        // A negative result means the key is absent, and its bit inverse is the free slot; for
        // example, -6 gives slot 5.
        val index = backingMap.findInsertIndex(key)
        val inserting = index < 0
        val existingValue = if (inserting) null else backingMap.values[index]
        // An existing slot whose value is null is treated like a new key, so the given value is
        // stored bare.
        val newValue: Any? =
            if (existingValue == null) {
                value
            } else if (existingValue is NodeSet) {
                val nodeSet = existingValue
                nodeSet.add(value)
                nodeSet
            } else if (existingValue !== value) {
                NodeSet().let { nodeSet ->
                    nodeSet.add(existingValue)
                    nodeSet.add(value)
                    nodeSet
                }
            } else {
                existingValue
            }
        // Only a new key writes the key array; an existing key keeps its slot and only has its
        // value replaced.
        if (inserting) {
            val insertionIndex = index.inv()
            backingMap.keys[insertionIndex] = key
            backingMap.values[insertionIndex] = newValue
        } else {
            backingMap.values[index] = newValue
        }
    }

    /**
     * Bit 0x40000 of z chooses between s.b and s.e for the child at index - u.
     */
    override fun s(index: Int): Int {
        val layoutManager = this.target as androidx.leanback.widget.x_2
        val childView = layoutManager.r(index - layoutManager.u)
        if ((layoutManager.z and 0x40000) != 0) {
            return layoutManager.s.b(childView)
        }
        return layoutManager.s.e(childView)
    }

    /**
     * Writes straight into the Parcel in target; writeColor relies on this method and writeFloat2.
     */
    fun writeByte2(value: Byte) {
        (this.target as Parcel).writeByte(value)
    }

    fun writeFloat2(value: Float) {
        (this.target as Parcel).writeFloat(value)
    }

    /**
     * Passes its five arguments unchanged and in order to clipRect on the ScopeContext transform.
     */
    override fun addArc(
        oval: Float,
        startAngle: Float,
        sweepAngle: Float,
        useCenter: Float,
        paint: Int,
    ) {
        (this.target as ScopeContext).transform().clipRect(oval, startAngle, sweepAngle, useCenter, paint)
    }

    /**
     * Returns true, after moving the end handle with isStart false, only when h() is true, the
     * text of j() is not empty and d has a layout result. Otherwise nothing changes.
     */
    override fun e(
        handlePosition: Long,
        adjustment: s_2,
    ): Boolean {
        val selectionManager = this.target as T_2
        if (selectionManager.h() && selectionManager.j().annotatedText.a.length != 0) {
            val host = selectionManager.d
            if (host != null && host.layoutResult() != null) {
                updateSelectionHandle(
                    selectionManager.j(),
                    handlePosition,
                    false,
                    adjustment,
                )
                return true
            }
        }
        return false
    }

    /**
     * Checks the same conditions as e and, when they hold, stores the selection id in m, resets r
     * to -1, calls f(true) and moves the start handle from m. Returns whether that happened.
     */
    override fun a(
        selectionId: Long,
        coordinates: s_2,
    ): Boolean {
        val selectionManager = this.target as T_2
        if (selectionManager.h() && selectionManager.j().annotatedText.a.length != 0) {
            val host = selectionManager.d
            if (host != null && host.layoutResult() != null) {
                selectionManager.j
                    ?.requestFocus()
                selectionManager.m = selectionId
                selectionManager.r = -1
                selectionManager.f(true)
                updateSelectionHandle(
                    selectionManager.j(),
                    selectionManager.m,
                    true,
                    coordinates,
                )
                return true
            }
        }
        return false
    }

    override fun d() {}

    /**
     * Uses the same metadata walk as asMap, but removes matching scopes from each entry instead of
     * copying. A NodeSet entry is dropped once the scope removal leaves it empty, and a single
     * value is dropped only when it is the very same instance.
     */
    fun removeScope(scopeObject: Any?) {
        val scopeMap = this.target as OpenHashMap
        val keys = scopeMap.metadata
        val lastSlotIndex = keys.size - 2
        if (lastSlotIndex >= 0) {
            var groupIndex = 0
            // Each metadata word holds eight slot bytes; a byte below 0x80 marks a full slot.
            while (true) {
                val matchMask = keys[groupIndex]
                val slotMask = -9187201950435737472L
                // Words that pass this test are skipped without touching any slot; every other
                // word is checked byte by byte.
                if ((matchMask.inv() shl 7) and matchMask and -9187201950435737472L != slotMask) {
                    val slotsPerGroup = 8
                    // This is 8 for every word before the last and 7 for the last word, as in
                    // asMap.
                    val bytesInGroup = slotsPerGroup - ((groupIndex - lastSlotIndex).inv() ushr 31)
                    var byteOffset = 0
                    var packedSlotBits = matchMask
                    while (byteOffset < bytesInGroup) {
                        if (packedSlotBits and 255L < 128L) {
                            val slotIndex = (groupIndex shl 3) + byteOffset
                            val key = scopeMap.keys[slotIndex]
                            val storedScope = scopeMap.values[slotIndex]
                            // Removing from a NodeSet changes it in place even when the set is not
                            // empty afterwards, so the entry stays but no longer holds the scope.
                            val shouldRemove =
                                if (storedScope is NodeSet) {
                                    storedScope.remove(scopeObject)
                                    storedScope.isEmpty()
                                } else {
                                    storedScope === scopeObject
                                }
                            if (shouldRemove) {
                                scopeMap.removeValueAt(slotIndex)
                            }
                        }
                        packedSlotBits = packedSlotBits shr slotsPerGroup
                        byteOffset++
                    }
                    if (bytesInGroup != slotsPerGroup) {
                        break
                    }
                }
                if (groupIndex == lastSlotIndex) {
                    break
                }
                groupIndex++
            }
        }
    }

    /**
     * Chooses the handle mode from P_2.b applied to the result of T_2.a for this layout, offset
     * and side, and passes it to n: Cursor when that check is true, Selection otherwise.
     */
    fun updateSelectionHandle(
        textLayout: FieldValue,
        rawOffset: Long,
        isStart: Boolean,
        adjustment: s_2,
    ) {
        val selectionManager = this.target as T_2
        selectionManager.n(
            if (androidx.compose.ui.text.P_2.b(
                    T_2.a(
                        selectionManager,
                        textLayout,
                        rawOffset,
                        isStart,
                        false,
                        adjustment,
                        false,
                    ),
                )
            ) {
                HandleMode.Cursor
            } else {
                HandleMode.Selection
            },
        )
    }

    /**
     * Resets the nested delegate held in target, not this instance: its target becomes
     * Sentinels.DEFAULT while this target stays the same.
     */
    override fun clearValue() {
        (this.target as TaggedDelegate).target = Sentinels.DEFAULT
    }

    override fun translateBy(
        dx: Float,
        dy: Float,
    ) {
        (this.target as ScopeContext).transform().translate(dx, dy)
    }

    /**
     * Writes one type byte and then, for every type except the one matched against 0L, the float
     * value. A reader has to check the byte to know whether a float follows.
     */
    fun writeColor(colorValue: Long) {
        val data = UnitValues.rawType(colorValue)
        var typeCode = 0
        // The first type matched writes 0, and the other two matched types write 1 and 2. A type
        // that matches none of them also writes 0.
        if (!UnitTypes.isSameType(data, 0L)) {
            if (UnitTypes.isSameType(data, 4294967296L)) {
                typeCode = 1
            } else if (UnitTypes.isSameType(data, 8589934592L)) {
                typeCode = 2
            }
        }
        writeByte2(typeCode.toByte())
        if (!UnitTypes.isSameType(UnitValues.rawType(colorValue), 0L)) {
            writeFloat2(UnitValues.value(colorValue))
        }
    }

    /**
     * Does nothing when target is null. A normal view looks up the current focus in its root,
     * while a view in edit mode or a text editor requests focus itself and is used directly.
     */
    fun requestFocusIfAttached() {
        val focusView = this.target as View?
        if (focusView != null) {
            var view: View?
            if (!focusView.isInEditMode &&
                !focusView.onCheckIsTextEditor()
            ) {
                view = focusView.rootView.findFocus()
            } else {
                focusView.requestFocus()
                view = focusView
            }
            // When nothing has focus, the window's content view from android.R.id.content is used
            // instead.
            if (view == null) {
                view = focusView.rootView.findViewById<View>(android.R.id.content)
            }
            // The runnable is posted only to a view that currently has window focus, so it runs on
            // that view's thread.
            if (view != null && view.hasWindowFocus()) {
                view.post(TaggedRunnable(9, view))
            }
        }
    }

    /**
     * Returns a ConstantState(true) at once when b() reports 1. Otherwise it returns a new state
     * that starts false and registers a LoadCallback holding that state and this delegate.
     */
    override fun createInstallListener(): Composables {
        val metadataRepair = androidx.emoji2.text.o_2.a()
        if (metadataRepair.b() == 1) {
            return ConstantState(true)
        }
        val state = DeviceComposables.createState(false, EmptyComposerKey.INSTANCE)
        val listener = LoadCallback(state, this)
        val lock =
            metadataRepair.a as ReadWriteLock
        // Checking c and then adding or posting happen while the write lock is held, so no other
        // holder of the same lock can change c in between. The lock is released in finally even if
        // posting throws.
        lock.writeLock().lock()
        try {
            // When c is neither 1 nor 2, the listener is queued in b; for 1 or 2 it is posted at
            // once to handler d together with c.
            if (metadataRepair.c != 1 && metadataRepair.c != 2) {
                metadataRepair.b.add(listener)
            } else {
                val handler = metadataRepair.d
                val loadState = metadataRepair.c
                handler.post(
                    androidx.emoji2.text.j_2(
                        Arrays.asList(listener),
                        loadState,
                        null,
                    ),
                )
            }
        } finally {
            lock.writeLock().unlock()
        }
        return state
    }

    /**
     * Measures the child at index - u and returns the width of the insets when r is 0 and the
     * height otherwise.
     */
    override fun v(index: Int): Int {
        val layoutManager = this.target as androidx.leanback.widget.x_2
        val childView = layoutManager.r(index - layoutManager.u)
        // f0 is one shared static Rect that A fills for this child, and its size is read right
        // after that call.
        val insets = androidx.leanback.widget.x_2.f0
        layoutManager.A(childView, insets)
        return if (layoutManager.r == 0) insets.width() else insets.height()
    }
}
