/*
 * Meta-annotation tagged with TypeMarker, limited to annotation classes and kept only in binary
 * output.
 */
package app.markers2

@TypeMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class AnnotationMarker
