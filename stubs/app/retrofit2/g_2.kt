// Stand-in for the R8 name retrofit2.g_2: retrofit's CallAdapter (names.md) under R8 member names: k is adapt and a
// responseType; as a CallAdapter it hands those on.
package retrofit2

import java.lang.reflect.Type

interface g_2 : CallAdapter<Any?, Any?> {
    fun k(call: B_2): Any?

    fun a(): Type

    override fun responseType(): Type = a()

    override fun adapt(call: Call<Any?>): Any? = k(call as B_2)
}
