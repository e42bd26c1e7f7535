/*
 * Declares the five drag callbacks a target receives; only onStarted returns a Boolean.
 */
package app.drag

import B.F_2

interface DragTargetListener {

    fun onStarted(event: F_2): Boolean

    fun onEntered(event: F_2)

    fun onMoved(event: F_2)

    fun onExited(event: F_2)

    fun onDrop(event: F_2)
}
