package com.welnozo.player

import android.os.Looper
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import app.stream.MediaHost
import java.net.URLEncoder
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

// A live channel whose stream fails, opened on the player route of the running app
@RunWith(RobolectricTestRunner::class)
class PlayerReconnectTest {
    private val setup = StandInSetup()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setup).around(compose)

    @Test
    fun failingStreamShowsTheReconnectTextOverThePlayer() {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            currentRoute(compose.activity) == "login"
        }
        setup.stand.failStreams(404)
        val url = URLEncoder.encode(setup.stand.baseUrl() + "/live/demo/demo123/103.m3u8", "UTF-8")
        compose.runOnIdle { navController(compose.activity)!!.navigate("player/$url/Canal+Economia/live") }
        compose.waitForIdle()

        // the first failure swaps the transport, the next ones are reconnected, each one told on screen
        val reconnecting = {
            compose.mainClock.advanceTimeBy(500) // the screen's and the toast's effects
            ShadowToast.getTextOfLatestToast()?.startsWith("Sinal instavel") == true
        }
        assertTrue(MediaHost.runUntil(120_000, stepMs = 500, sleepMs = 5, done = reconnecting))
        assertEquals("Sinal instavel. Reconectando (1/5)...", ShadowToast.getTextOfLatestToast())
        assertEquals("player/{url}/{title}/{type}", currentRoute(compose.activity))
    }
}
