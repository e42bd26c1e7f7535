// Stand-in for the R8 name v2.b_2 (names.md): a List implementation (persistent or snapshot list).
package v2

typealias b_2 = List<*>
