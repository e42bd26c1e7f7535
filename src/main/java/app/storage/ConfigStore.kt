/*
 * Lets app.storage code refer to app.cache.ConfigStore by its short name.
 */
package app.storage

typealias ConfigStore = app.cache.ConfigStore
