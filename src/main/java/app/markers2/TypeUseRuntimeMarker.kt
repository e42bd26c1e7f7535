/*
 * Annotation for classes and type usages, with Kotlin's default runtime retention.
 */
package app.markers2

@Target(AnnotationTarget.CLASS, AnnotationTarget.TYPE)
annotation class TypeUseRuntimeMarker
