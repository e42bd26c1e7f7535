/*
 * Documented annotation that can mark both classes and type usages.
 */
package app.markers2

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class TypeUseDocMarker
