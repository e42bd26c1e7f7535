/*
 * Interface with no members of its own that only extends BaseMarker.
 */
package app.markers2

interface ViewMarker : BaseMarker
