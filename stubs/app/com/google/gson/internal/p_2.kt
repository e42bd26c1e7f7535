// Stand-in for the R8 name com.google.gson.internal.p_2: gson's ObjectConstructor (names.md); f() is construct(),
// so an implementation of f is the real ObjectConstructor.
package com.google.gson.internal

interface p_2 : ObjectConstructor<Any?> {
    fun f(): Any?

    override fun construct(): Any? = f()
}
