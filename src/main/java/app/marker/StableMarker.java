/*
 * Declares an empty annotation meta-annotated with Marker, keeping default retention and default
 * targets.
 */
package app.marker;

@Marker
public @interface StableMarker {
}
