/*
 * A parameterless annotation, kept at run time by Kotlin's default retention.
 */
package app.meta

annotation class MetaA
