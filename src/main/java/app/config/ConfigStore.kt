/*
 * Makes app.cache.ConfigStore usable from app.config under the same name.
 */
package app.config

typealias ConfigStore = app.cache.ConfigStore
