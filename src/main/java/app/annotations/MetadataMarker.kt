/*
 * Declares an annotation with no parameters, used only as a marker.
 */
package app.annotations

annotation class MetadataMarker
