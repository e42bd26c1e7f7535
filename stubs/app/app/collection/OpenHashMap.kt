// Stand-in for the invented name app.collection.OpenHashMap: androidx.collection's MutableScatterMap (names.md).
package app.collection

typealias OpenHashMap = androidx.collection.MutableScatterMap<Any?, Any?>
