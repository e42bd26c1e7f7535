/*
 * Annotation for type usages only, kept in class files but hidden from reflection.
 */
package app.markers2

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.TYPE)
annotation class TypeUseMarker
