/*
 * Makes app.cache.ConfigStore available in app.state under the same short name.
 */
package app.state

typealias ConfigStore = app.cache.ConfigStore
