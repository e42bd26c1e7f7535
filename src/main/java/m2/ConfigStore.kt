/*
 * Aliases app.cache.ConfigStore in package m2; no new type is created.
 */
package m2

typealias ConfigStore = app.cache.ConfigStore
