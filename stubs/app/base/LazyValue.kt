// Stand-in for the invented name base.LazyValue: kotlin.Lazy.
package base

typealias LazyValue = Lazy<Any?>
