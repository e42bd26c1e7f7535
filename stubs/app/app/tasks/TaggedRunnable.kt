// Stand-in for the invented name app.tasks.TaggedRunnable: an R8-merged Runnable (kind 9 is posted to a focused view
// by TaggedDelegate; its body is not in the tree, names.md): the plainest declaration, a Runnable that does nothing.
package app.tasks

class TaggedRunnable(kind: Int, target: Any?) : Runnable {
    override fun run() {}
}
