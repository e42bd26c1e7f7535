// Stand-in for the invented name common.UnitValue: kotlin.Unit; value is Unit itself.
package common

typealias UnitValue = Unit

val Unit.value: Unit get() = Unit
