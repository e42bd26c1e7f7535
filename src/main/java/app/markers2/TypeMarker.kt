/*
 * Documented annotation for classes and functions, annotated with C_2; several marker annotations
 * here carry it.
 */
package app.markers2

import t2.C_2

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@C_2
annotation class TypeMarker
