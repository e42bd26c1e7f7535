// Stand-in for the invented name base.LazyMode: kotlin.LazyThreadSafetyMode.
package base

typealias LazyMode = LazyThreadSafetyMode
