package app.jobs

import G1.a
import G1.b
import android.view.View
import com.welnozo.player.data.models.Category
import com.welnozo.player.data.models.Channel
import kotlin.coroutines.CoroutineContext
import y.a

// Function selected by [d]: context element lookup, navigation options, list labels and grid item spans.
class y_2(@JvmField val d: Int) : (Any?) -> Any? {

    /**
     * Each d selects a fixed behaviour, and several modes build nested instances of this class.
     */
    override fun invoke(o: Any?): Any? {
        when (d) {
            0 -> {
                val element = o as CoroutineContext.Element
                // Mode 0 returns the element only when it is an A_2; otherwise it returns null.
                return element as? A_2
            }
            1 -> {
                o as String
                // Mode 1 ignores the string and always returns false.
                return false
            }
            2 -> {
                val builder = o as G1.V_2
                // Modes 2 and 4 pass 0 with a nested instance of mode 3 or 5, which both set a to
                // true.
                builder.a(0, y_2(3))
                return Unit
            }
            3 -> {
                val popUpTo = o as G1.g0_2
                popUpTo.a = true
                return Unit
            }
            4 -> {
                val builder = o as G1.V_2
                builder.a(0, y_2(5))
                return Unit
            }
            5 -> {
                val popUpTo = o as G1.g0_2
                popUpTo.a = true
                return Unit
            }
            // Modes 6, 12 and 20 to 22 pair a route with a nested mode that sets a to true. Modes
            // 23 to 25 behave the same.
            6 -> {
                (o as G1.V_2).b("home", y_2(7))
                return Unit
            }
            7 -> {
                (o as G1.g0_2).a = true
                return Unit
            }
            8 -> {
                // Modes 8 and 9 both return the category name; mode 10 returns the channel name.
                val category = o as Category
                return category.name
            }
            9 -> {
                val category = o as Category
                return category.name
            }
            10 -> {
                val channel = o as Channel
                return channel.name
            }
            11 -> {
                // Mode 11 does nothing with the view.
                o as View
                return Unit
            }
            12 -> {
                (o as G1.V_2).b("login", y_2(13))
                return Unit
            }
            13 -> {
                (o as G1.g0_2).a = true
                return Unit
            }
            // Modes 14 to 19 compute a span from scope.a() in the same way.
            14 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            15 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            16 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            17 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            18 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            19 -> {
                val scope = o as y.o_2
                val span = kotlin.collections.z_2.b(scope.a())
                return y.c_2(span)
            }
            20 -> {
                (o as G1.V_2).b("splash", y_2(25))
                return Unit
            }
            21 -> {
                (o as G1.V_2).b("splash", y_2(24))
                return Unit
            }
            22 -> {
                (o as G1.V_2).b("splash", y_2(23))
                return Unit
            }
            23 -> {
                (o as G1.g0_2).a = true
                return Unit
            }
            24 -> {
                (o as G1.g0_2).a = true
                return Unit
            }
            else -> {
                (o as G1.g0_2).a = true
                return Unit
            }
        }
    }
}
