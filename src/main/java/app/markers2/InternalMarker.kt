/*
 * Annotation kept in class files only, with an empty Target list.
 */
package app.markers2

@Retention(AnnotationRetention.BINARY)
@Target()
annotation class InternalMarker
