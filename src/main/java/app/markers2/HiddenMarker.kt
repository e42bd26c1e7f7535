/*
 * Binary-retained annotation whose Target list names no element kinds.
 */
package app.markers2

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class HiddenMarker
