/*
 * Empty marker interface with no members, extended by Listener and Subscriber.
 */
package app.callbacks

interface Notifier
