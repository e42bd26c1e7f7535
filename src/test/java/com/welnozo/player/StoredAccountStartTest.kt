package com.welnozo.player

import android.os.Looper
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
// whose side menu opens the live TV route
@RunWith(RobolectricTestRunner::class)
class StoredAccountStartTest {
    private val setup = StandInSetup(storedAccountFor = "*")
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setup).around(compose)

    @Test
    fun theSplashGoesHomeOnceTheCatalogueLoads() {
        compose.waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            currentRoute(compose.activity) == "home"
        }
        compose.onNodeWithText("Canais").performClick()
        compose.waitUntil(10_000) { currentRoute(compose.activity) == "live_tv" }
        compose.onNodeWithText("Canais ao Vivo").assertExists()
    }
}
