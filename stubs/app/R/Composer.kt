// Stand-in for the R8 member names of androidx.compose.runtime.Composer used from Kotlin (names.md): one extension
// per R8 member the lowered code calls.
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package R

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap

fun Composer.t(): Boolean = skipping
fun Composer.x() = skipToGroupEnd()
fun Composer.K(key: Int) = startReplaceGroup(key)
fun Composer.C() = endReplaceGroup()
@Suppress("DEPRECATION")
fun Composer.e(key: Int) = startReplaceableGroup(key)
@Suppress("DEPRECATION")
fun Composer.H() = endReplaceableGroup()
fun Composer.J(value: Any?): Boolean = changed(value)
fun Composer.k(value: Any?): Boolean = changedInstance(value)
fun Composer.c(value: Boolean): Boolean = changed(value)
fun Composer.h(value: Int): Boolean = changed(value)
fun Composer.f(): Any? = rememberedValue()
fun Composer.D(value: Any?) = updateRememberedValue(value)
fun Composer.E(): Int = compoundKeyHash
fun Composer.A(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.v(): Applier<*> = applier
fun Composer.s() = startReusableNode()
fun Composer.l(): Boolean = inserting
fun <T> Composer.w(factory: () -> T) = createNode(factory)
fun Composer.B() = useNode()
fun Composer.I() = endNode()
fun <T> Composer.y(key: CompositionLocal<T>): T = consume(key)

/** `ProvidableCompositionLocal.provides(value)` */
fun <T> androidx.compose.runtime.ProvidableCompositionLocal<T>.a(value: T) = provides(value)

fun androidx.compose.runtime.MutableIntState.j(): Int = intValue
fun Composer.q(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
fun Composer.G() = endMovableGroup()
