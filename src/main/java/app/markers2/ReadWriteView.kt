/*
 * Generic interface joining Readable and Writable over the same type parameter T.
 */
package app.markers2

interface ReadWriteView<T> : Readable<T>, Writable<T>
