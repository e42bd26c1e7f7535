/*
 * Lets code in app.job name app.cache.ConfigStore by its short name.
 */
package app.job

typealias ConfigStore = app.cache.ConfigStore
