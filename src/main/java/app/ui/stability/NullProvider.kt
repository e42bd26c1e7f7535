package app.ui.stability

/**
 * Always returns null, and arity is ignored. The shared instance serves as a default factory.
 */
class NullProvider(arity: Int) : () -> Any? {
    override fun invoke(): Any? = null

    companion object {
        @JvmField
        val instance = NullProvider(0)
    }
}
