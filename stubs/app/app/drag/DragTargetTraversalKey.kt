// Stand-in for the invented name app.drag.DragTargetTraversalKey: the private traverse key object of
// androidx.compose.ui.draganddrop's DragAndDropNode: the plainest declaration, a key object of its own.
package app.drag

object DragTargetTraversalKey
