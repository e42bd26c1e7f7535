// Stand-in for the names TaggedHolder (this package) uses on real library types: gson's Gson.l (strictness),
// JsonReader.a0 (setStrictness) and X (peek), TypeToken.a (rawType) and b (type) with the enums unboxed by R8 to
// ordinal + 1, and TypeToken(type) (TypeToken.get); getValue() of kotlin.Lazy and State; MutableVector.content and
// Modifier.Node's / DelegatingNode's internal accessors by their JVM names (through bridge.NodeFields).
package app.misc

import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.DelegatingNode
import bridge.NodeFields
import com.google.gson.Gson
import com.google.gson.GsonStrictness
import com.google.gson.Strictness
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

val Gson.l: Int get() = GsonStrictness.of(this)?.let { it.ordinal + 1 } ?: 0

fun JsonReader.a0(strictness: Int) {
    setStrictness(Strictness.values()[strictness - 1])
}

fun JsonReader.X(): Int = peek().ordinal + 1

val TypeToken<*>.a: Class<*> get() = rawType

val TypeToken<*>.b: Type get() = type

@Suppress("UNCHECKED_CAST")
fun <T> TypeToken(type: Type): TypeToken<T> = TypeToken.get(type) as TypeToken<T>

fun <T> Lazy<T>.getValue(): T = value

fun <T> State<T>.getValue(): T = value

val MutableVector<Any?>.content: Array<Any?> get() = NodeFields.content(this)

fun Modifier.Node.`getKindSet$ui_release`(): Int = NodeFields.kindSet(this)

fun Modifier.Node.`getAggregateChildKindSet$ui_release`(): Int = NodeFields.aggregateChildKindSet(this)

fun Modifier.Node.`getChild$ui_release`(): Modifier.Node? = NodeFields.child(this)

val DelegatingNode.delegate: Modifier.Node? get() = NodeFields.delegate(this)
