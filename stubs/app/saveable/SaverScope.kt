// Stand-in for the invented name saveable.SaverScope: androidx.compose.runtime.saveable.SaverScope.
package saveable

typealias SaverScope = androidx.compose.runtime.saveable.SaverScope
