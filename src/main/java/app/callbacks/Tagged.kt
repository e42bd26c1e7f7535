/*
 * Generic marker interface with no members and no supertype.
 */
package app.callbacks

interface Tagged<T>
