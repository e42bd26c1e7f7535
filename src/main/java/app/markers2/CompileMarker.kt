/*
 * Documented class annotation tagged with TypeMarker and kept in class files but hidden from
 * reflection.
 */
package app.markers2

@TypeMarker
@MustBeDocumented
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class CompileMarker
