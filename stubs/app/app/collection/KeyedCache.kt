// Stand-in for the invented name app.collection.KeyedCache: androidx.collection's LruCache (names.md), the saved
// child states keyed by position.
package app.collection

typealias KeyedCache = androidx.collection.LruCache<String, Any>
