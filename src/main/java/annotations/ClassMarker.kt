/*
 * Marker annotation for classes, kept in compiled class files but not visible to runtime
 * reflection, and meta-annotated with MetaA and MetaB.
 */
package annotations

import app.meta.MetaA
import app.meta.MetaB
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@MetaA
@MetaB
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class ClassMarker
