/*
 * Marker interface refining Listener<T>, so it is also a Notifier.
 */
package app.callbacks

interface ValueListener<T> : Listener<T>
