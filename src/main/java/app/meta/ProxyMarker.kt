/*
 * Meta-annotation for annotation classes, tagged with d_2 and kept in binary output only.
 */
package app.meta

import t2.d_2

@d_2
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class ProxyMarker
