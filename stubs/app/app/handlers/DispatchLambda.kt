// Stand-in for the invented name app.handlers.DispatchLambda: the R8-merged initializer lambda of TaggedHolder's lazy
// InputMethodManager (kind 15, names.md); it hands on to the view's Context.getSystemService.
package app.handlers

import android.content.Context
import android.view.View
import app.misc.TaggedHolder

class DispatchLambda(kind: Int, private val owner: TaggedHolder) : () -> Any? {
    override fun invoke(): Any? = (owner.secondary as View).context.getSystemService(Context.INPUT_METHOD_SERVICE)
}
