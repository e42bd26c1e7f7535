/*
 * Declares an empty annotation meta-annotated with Marker; with no Retention given, it keeps the
 * default class-file retention.
 */
package app.marker;

@Marker
public @interface ExperimentalMarker {
}
