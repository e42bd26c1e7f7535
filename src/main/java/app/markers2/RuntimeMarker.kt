/*
 * Documented annotation tagged with TypeMarker whose Target list names no element kinds.
 */
package app.markers2

@TypeMarker
@MustBeDocumented
@Target()
annotation class RuntimeMarker
