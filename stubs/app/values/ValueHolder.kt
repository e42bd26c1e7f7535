// Stand-in for the invented name values.ValueHolder: Guava's MoreObjects.ToStringHelper.ValueHolder (names.md), a
// private class: the plainest declaration with the members O_2.kt uses.
package values

class ValueHolder(mode: Int, flag: Boolean) {
    var next: ValueHolder? = null
    var value: Any? = null
}
