// Stand-in for the invented name app.context.ScopeContext: an R8 merge of ui-graphics' DrawContext (size, transform)
// and lifecycle's internal ViewModelProviderImpl(store, factory, extras) (names.md); no public type has both, so the
// plainest declaration with the members TaggedDelegate calls. Size is the packed ui-geometry Size.
package app.context

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

class ScopeContext(store: ViewModelStore, factory: ViewModelProvider.Factory?, extras: CreationExtras) {
    private var size = 0L

    fun size(): Long = size

    fun setSize(size: Long) {
        this.size = size
    }

    fun transform(): Transform = Transform()

    /** DrawTransform as the merged class calls it. */
    class Transform {
        fun translate(left: Float, top: Float) {}

        fun scale(scaleX: Float, scaleY: Float) {}

        fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {}
    }
}
