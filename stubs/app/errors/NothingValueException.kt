// Stand-in for the invented name errors.NothingValueException: kotlin.KotlinNothingValueException, internal to the
// stdlib for Kotlin and final, so a function under the name that builds the real exception (the call reads the same).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package errors

fun NothingValueException(): Throwable = KotlinNothingValueException()
