// Stand-in for the invented name constructors.FailingConstructor: gson's ConstructorConstructor lambdas that throw
// JsonIOException(message) when asked to construct (names.md: gson constructors), on the real ObjectConstructor.
package constructors

import com.google.gson.JsonIOException
import com.google.gson.internal.ObjectConstructor

class FailingConstructor(private val message: String, kind: Int) : ObjectConstructor<Any?> {
    override fun construct(): Any? = throw JsonIOException(message)
}
