/*
 * Declares a parameterless annotation that Kotlin retains at run time by default.
 */
package app.tags

annotation class TaggedMeta
