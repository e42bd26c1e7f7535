/*
 * Interface that extends BaseMarker and adds no members of its own.
 */
package app.markers2

interface ScrollMarker : BaseMarker
