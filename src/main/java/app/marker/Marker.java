/*
 * Declares an annotation with no members; Java's default retention keeps it in class files only.
 */
package app.marker;

public @interface Marker {
}
