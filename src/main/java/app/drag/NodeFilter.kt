/*
 * Single-method interface that tests one DragTargetNode; as a fun interface, it can be written as
 * a lambda.
 */
package app.drag

fun interface NodeFilter {
    fun matches(node: DragTargetNode): Boolean
}
