/*
 * Names app.cache.ConfigStore PreferencesManager; the alias adds no members.
 */
package preferences

typealias PreferencesManager = app.cache.ConfigStore
