/*
 * Marker interface: any Listener of type T is also a Notifier.
 */
package app.callbacks

interface Listener<T> : Notifier
