/*
 * Starts MainActivity after StandInSetup has logged the demo account in once, which leaves the
 * account and its catalogue stored. The anonymous subclass's accountStored hook then shapes each
 * start by test name. For the first test the server stays up and the splash loads the catalogue.
 * For the other two it is stopped, and for the last the cache file is cut down to the credentials
 * alone. routeAfterSplash reports where the splash sends each case: home with a loaded or offline
 * catalogue, login without one.
 */
package com.welnozo.player

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import org.junit.Assert.assertEquals
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

// A start with an account stored by an earlier run: the splash loads its catalogue and goes home,
// whose side menu opens the live TV route; with the provider down it shows the catalogue kept
// offline, or goes to login without one
@RunWith(RobolectricTestRunner::class)
class StoredAccountStartTest {
    private val setup = object : StandInSetup(storedAccountFor = "*") {
        // Runs inside before(), after the earlier login and before the activity starts.
        override fun accountStored(method: String) {
            if (method == "theSplashGoesHomeOnceTheCatalogueLoads") return
            // Stopping the server makes the splash's catalogue load fail at this start.
            stand.stop() // the provider is down at this start
            if (method == "aFailedLoadWithNothingOfflineGoesToLogin") {
                val cache = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "content_cache.json")
                val stored = JsonParser.parseString(cache.readText()).asJsonObject
                // Rewrites content_cache.json with only its server, user and pass entries, so the
                // account remains but no catalogue is kept.
                cache.writeText(JsonObject().apply { listOf("server", "user", "pass").forEach { add(it, stored[it]) } }.toString())
            }
        }
    }
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setup).around(compose)

    /**
     * Idles the main looper in 100 ms steps until the route leaves "splash", then returns the
     * route reached.
     */
    private fun routeAfterSplash(): String? {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            currentRoute(compose.activity) != "splash"
        }
        return currentRoute(compose.activity)
    }

    @Test
    fun theSplashGoesHomeOnceTheCatalogueLoads() {
        assertEquals("home", routeAfterSplash())
        compose.onNodeWithText("Canais").performClick()
        compose.waitUntil(10_000) { currentRoute(compose.activity) == "live_tv" }
        compose.onNodeWithText("Canais ao Vivo").assertExists()
    }

    @Test
    fun aFailedLoadShowsTheCatalogueKeptOffline() {
        // Checked before waiting on the splash, so the version text must be on the first screen
        // shown.
        compose.onNodeWithText("v1.0.0").assertExists()
        assertEquals("home", routeAfterSplash())
        compose.onNodeWithText("Canais").performClick()
        compose.waitUntil(10_000) { currentRoute(compose.activity) == "live_tv" }
        // The group label and its count come from the catalogue stored by the earlier run, since
        // the server is down.
        compose.onNodeWithText("Desporto (3)").assertExists() // the stored catalogue
    }

    @Test
    fun aFailedLoadWithNothingOfflineGoesToLogin() {
        assertEquals("login", routeAfterSplash())
    }
}
