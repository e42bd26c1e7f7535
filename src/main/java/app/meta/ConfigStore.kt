/*
 * Gives app.meta code the short name ConfigStore for app.cache.ConfigStore.
 */
package app.meta

typealias ConfigStore = app.cache.ConfigStore
