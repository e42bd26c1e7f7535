/*
 * Documented annotation for classes and functions, itself annotated with C_2; ClassMarker carries
 * it.
 */
package app.markers2

import t2.C_2

@MustBeDocumented
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
@C_2
annotation class TargetMarker
