// Stand-in for the invented name app.reflection.ReflectionHelpers: gson's ReflectionHelper (names.md);
// constructorToString hands on to it; accessHelper is a class-initialisation read R8 left behind (plain value).
package app.reflection

import com.google.gson.internal.reflect.ReflectionHelper
import java.lang.reflect.Constructor

object ReflectionHelpers {
    @JvmField
    val accessHelper: Any? = null

    @JvmStatic
    fun constructorToString(constructor: Constructor<*>): String = ReflectionHelper.constructorToString(constructor)
}
