/*
 * Generic marker interface over a single type T, declaring no methods.
 */
package app.types;

public interface Slot<T> {}
