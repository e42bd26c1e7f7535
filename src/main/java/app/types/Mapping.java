/*
 * Generic marker interface over T and V, with no methods to implement.
 */
package app.types;

public interface Mapping<T, V> {}
