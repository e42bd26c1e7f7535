/*
 * Documented meta-annotation for annotation classes, tagged with TypeMarker and kept in class
 * files but hidden from reflection.
 */
package app.markers2

@TypeMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class BuildMarker
