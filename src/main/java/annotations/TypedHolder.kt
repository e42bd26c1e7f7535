/*
 * Adds no members to ReadWriteView<T>; only the TargetMarker annotation sets it apart.
 */
package annotations

import app.markers2.ReadWriteView
import app.markers2.TargetMarker

@TargetMarker
interface TypedHolder<T> : ReadWriteView<T>
