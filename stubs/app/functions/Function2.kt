// Stand-in for the invented name functions.Function2: kotlin.Function2.
package functions

typealias Function2<P1, P2, R> = kotlin.Function2<P1, P2, R>
