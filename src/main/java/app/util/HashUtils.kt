package app.util

import java.security.MessageDigest

/** The hash the settings screen shows the device identifier from: SHA-256 as lowercase hex (guess: the callers only keep its hex digits). */
object HashUtils {
    fun hash(text: String): String =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
