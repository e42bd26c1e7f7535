package app.util

// The coroutine bodies' result check: kotlin.ResultKt.throwOnFailure (h0.f_2.r)
object CoroutineUtil {
    @JvmStatic
    fun throwOnFailure(result: Any?) = h0.f_2.r(result)
}
