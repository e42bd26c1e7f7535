// Stand-in for the R8 name K.i_2: androidx.compose.ui.input.pointer.util.VelocityTracker, with the members of it
// and of its VelocityTracker1D that the copy reads (names.md); private fields are reached by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package K

import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.VelocityTracker1D

typealias i_2 = VelocityTracker

private fun Any.field(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** `xVelocityTracker` */
val VelocityTracker.e: VelocityTracker1D
    get() = field("xVelocityTracker").get(this) as VelocityTracker1D

/** `yVelocityTracker` */
val VelocityTracker.f: VelocityTracker1D
    get() = field("yVelocityTracker").get(this) as VelocityTracker1D

/** `lastMoveEventTimeStamp` */
var VelocityTracker.d: Long
    get() = lastMoveEventTimeStamp
    set(value) {
        lastMoveEventTimeStamp = value
    }

/** `samples` */
val VelocityTracker1D.c: Array<Any?>
    get() = field("samples").get(this) as Array<Any?>

/** `index` */
var VelocityTracker1D.b: Int
    get() = field("index").getInt(this)
    set(value) {
        field("index").setInt(this, value)
    }

/** `addDataPoint(timeMillis, dataPoint)` */
fun VelocityTracker1D.a(dataPoint: Float, timeMillis: Long) = addDataPoint(timeMillis, dataPoint)
