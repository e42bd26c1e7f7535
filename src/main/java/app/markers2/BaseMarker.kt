/*
 * Declares an empty interface: implementing it adds no members to a type.
 */
package app.markers2

interface BaseMarker
