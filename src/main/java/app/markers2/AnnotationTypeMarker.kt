/*
 * Documented meta-annotation for annotation classes, tagged with TypeMarker and using Kotlin's
 * default runtime retention.
 */
package app.markers2

@TypeMarker
@MustBeDocumented
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class AnnotationTypeMarker
