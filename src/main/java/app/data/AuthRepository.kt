package app.data

/** The store under the name the login submit action hands to its callback (ConfigStore). */
typealias AuthRepository = app.cache.ConfigStore
