/*
 * Generic marker interface extending Notifier and adding no members.
 */
package app.callbacks

interface Subscriber<T> : Notifier
