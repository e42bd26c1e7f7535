package com.welnozo.player

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.junit.rules.TestName
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start, for a person: not matched by surefire's default includes, run from the root with
 *   mvn -q test -Dtest=Launcher -Dsurefire.failIfNoSpecifiedTests=false
 * Launches MainActivity under Robolectric on a 960x540 television, lets the screen settle, prints every text on it and
 * writes a PNG of the window (app.screenshot, default app/target/screenshots/main.png) where native
 * graphics work. With -Dlauncher.standin=true it starts the stand-in servers first and stores the
 * demo account as an earlier run of the app would, so the start goes on to home.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land-television-mdpi")
class Launcher {
    private val standIn = System.getProperty("launcher.standin") == "true"
    private val compose = createAndroidComposeRule<MainActivity>()

    // A television's UiModeManager reports its UI mode (Robolectric's stays undefined)
    private val television = object : ExternalResource() {
        override fun before() = shadowOf(ApplicationProvider.getApplicationContext<Context>()
            .getSystemService(UiModeManager::class.java)).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
    }

    // The stand-in servers and the stored account come before the activity; the Compose rule's
    // clock keeps the splash's timers in step with the catalogue's background load
    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(television)
        .around(if (standIn) StandInSetup(storedAccountFor = "*") else TestName()).around(compose)

    @Test
    fun start() {
        val activity = compose.activity
        // The splash waits 2 s (and the stored account's load) before it routes on
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            currentRoute(activity) != "splash"
        }
        // Real time too: the images arrive from the stand-in on the image loader's own threads
        repeat(20) { Thread.sleep(50); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        compose.waitForIdle()
        val root = activity.window.decorView
        println("Launcher: route ${currentRoute(activity)}, texts on screen")
        for (text in screenTexts(root)) println("  $text")
        val out = File(System.getProperty("app.screenshot", "app/target/screenshots/main.png"))
        try {
            val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bmp))
            out.parentFile?.mkdirs()
            out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Launcher: ${root.width}x${root.height} screenshot written to ${out.absolutePath}")
        } catch (e: Throwable) {
            // nativeruntime-dist-compat has no native graphics for every platform (linux/aarch64)
            println("Launcher: PNG skipped, native graphics unavailable here ($e)")
        }
    }

    // Every text of the Compose semantics trees under the view, top to bottom
    private fun screenTexts(view: View): List<String> {
        val texts = mutableListOf<String>()
        if (view is ViewRootForTest) collect(view.semanticsOwner.unmergedRootSemanticsNode, texts)
        if (view is ViewGroup) for (i in 0 until view.childCount) texts += screenTexts(view.getChildAt(i))
        return texts
    }

    private fun collect(node: SemanticsNode, texts: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { texts += it.text }
        node.config.getOrNull(SemanticsProperties.EditableText)?.let { if (it.text.isNotEmpty()) texts += it.text }
        node.children.forEach { collect(it, texts) }
    }
}
