/*
 * Documented annotation with an empty Target list and default runtime retention.
 */
package app.markers2

@MustBeDocumented
@Target()
annotation class SourceMarker
