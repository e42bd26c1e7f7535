/*
 * Parameterless marker annotation, retained at runtime and meta-annotated with AnnotationTag.
 */
package annotations

import app.tags.AnnotationTag
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@AnnotationTag
@Retention(AnnotationRetention.RUNTIME)
annotation class RuntimeMarker
