/*
 * Class-only marker annotation readable through runtime reflection, meta-annotated with
 * TargetMarker, MetaA and MetaB, whereas ClassMarker is not readable at runtime.
 */
package annotations

import app.markers2.TargetMarker
import app.meta.MetaA
import app.meta.MetaB
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

@TargetMarker
@MetaA
@MetaB
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class TypeAnnotation
