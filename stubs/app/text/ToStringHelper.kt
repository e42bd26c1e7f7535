// Stand-in for the invented name text.ToStringHelper: Guava's MoreObjects.ToStringHelper (names.md), whose
// constructor and holder list are private: the plainest declaration with the members O_2.kt uses.
package text

import values.ValueHolder

class ToStringHelper(className: String) {
    var tail: Any? = ValueHolder(0, false)
}
