/*
 * Combines o_2 with the drag callbacks of DragTargetListener into a single interface.
 */
package app.drag

import B0.o_2

interface DragTarget : o_2, DragTargetListener
