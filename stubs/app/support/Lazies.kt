// Stand-in for the invented name support.Lazies: kotlin's lazy(mode, initializer) (names.md: Lazy).
package support

object Lazies {
    @JvmStatic
    fun lazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = kotlin.lazy(mode, initializer)
}
