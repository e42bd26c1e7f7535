// Stand-in for kotlin.KotlinNothingValueException as TaggedHolder (this package) builds it: the class is internal to
// the stdlib for Kotlin and final, so a function under its name in this package (ahead of the default import) builds
// the real exception (the call reads the same).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.misc

fun KotlinNothingValueException(): Throwable = kotlin.KotlinNothingValueException()
