// Stand-in for the invented name base.UnitValue: kotlin.Unit (names.md); INSTANCE is Unit itself.
package base

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
