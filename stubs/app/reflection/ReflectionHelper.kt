// Stand-in for the invented name reflection.ReflectionHelper: gson's ReflectionHelper (names.md); constructorToString
// hands on to it. RECORD_HELPER is a class-initialisation read R8 left behind and troubleshootingSuffix gson's private
// getInaccessibleTroubleshootingSuffix: plain declarations.
package reflection

import java.lang.reflect.Constructor

object ReflectionHelper {
    @JvmField
    val RECORD_HELPER: Any? = null

    @JvmStatic
    fun constructorToString(constructor: Constructor<*>): String =
        com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)

    @JvmStatic
    fun troubleshootingSuffix(exception: Exception): String = ""
}
