/*
 * Empty generic interface over T that declares no members.
 */
package app.markers2

interface Readable<T>
