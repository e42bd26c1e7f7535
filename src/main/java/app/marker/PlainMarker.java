/*
 * Declares an empty annotation with no meta-annotations, so Java's default retention and targets
 * apply.
 */
package app.marker;

public @interface PlainMarker {
}
