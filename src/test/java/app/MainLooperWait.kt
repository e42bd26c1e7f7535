package app

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until done() holds, while work on other threads finishes; fails after about 15 s. */
fun awaitMain(what: String, done: () -> Boolean) {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(25)
    }
    throw AssertionError("timed out waiting for $what")
}
