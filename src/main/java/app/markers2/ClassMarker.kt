/*
 * Class annotation tagged with TargetMarker and kept for reflection at runtime.
 */
package app.markers2

@TargetMarker
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
