/*
 * Documented annotation that applies to classes only and keeps the default runtime retention.
 */
package app.markers2

@MustBeDocumented
@Target(AnnotationTarget.CLASS)
annotation class TypeDocMarker
