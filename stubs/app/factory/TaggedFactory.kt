// Stand-in for the invented name factory.TaggedFactory: gson's R8-merged collection constructors (kinds 26 to 29:
// sorted set, set, queue, list) and another merged class (kind 11) (names.md): the plainest declaration on the real
// ObjectConstructor; it constructs nothing.
package factory

import com.google.gson.internal.ObjectConstructor

class TaggedFactory(kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = null
}
