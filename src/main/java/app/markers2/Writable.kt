/*
 * Declares a member-less generic interface; its parameter T appears in no member.
 */
package app.markers2

interface Writable<T>
