/*
 * Drives MainActivity from a start with no stored account through the splash and the login screen.
 * StandInSetup is the outer rule, so the provider server and the portal properties are set before
 * the activity is created. Routes are read from the NavController through currentRoute. Inside
 * waitUntil, the main looper is idled in 100 ms steps so the splash's hold can end. The tests
 * cover the splash, an empty submit, the pending state while the portal gives no answer, and a
 * code the licence check refuses.
 */
package com.welnozo.player

import android.os.Looper
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.test.hasProgressBarRangeInfo
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.iptv.conn.ServerSelector
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.ServerSocket
import java.time.Duration

// The start as a user meets it: MainActivity with no stored account, the portal stand-in behind it
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * Its before() runs ahead of the activity's launch, so the provider server and the system
     * properties are already set.
     */
    private val setup = StandInSetup()
    private val compose = createAndroidComposeRule<MainActivity>()

    @get:Rule
    val rules: RuleChain = RuleChain.outerRule(setup).around(compose)

    /**
     * The NavController's current route, or null before the NavHost exists.
     */
    private fun route() = currentRoute(compose.activity)

    // The splash's hold runs on the main looper's clock, which only the looper's idleFor moves on
    private fun awaitRoute(route: String) = compose.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        route() == route
    }

    private fun awaitLogin() = awaitRoute("login")

    /**
     * fetchSemanticsNodes does not throw when nothing matches, unlike assertExists, so it can
     * serve as a waitUntil condition.
     */
    private fun text(value: String) = compose.onAllNodesWithText(value).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun firstStartShowsTheSplashThenTheLogin() {
        // Freezing the Compose clock keeps the splash from routing on before the route and its
        // progress bar are checked.
        compose.mainClock.autoAdvance = false
        compose.waitForIdle()
        assertEquals("splash", route())
        compose.onNode(hasProgressBarRangeInfo(ProgressBarRangeInfo.Indeterminate)).assertExists()

        // Frees the clock again so awaitLogin's looper idling can carry the splash on to login.
        compose.mainClock.autoAdvance = true
        awaitLogin()
        compose.onNodeWithText("CODIGO DE ATIVACAO").assertExists()
        compose.onNodeWithText("USUARIO").assertExists()
        compose.onNodeWithText("SENHA").assertExists()
        compose.onNodeWithText("Entrar").assertExists()
    }

    @Test
    fun submittingWithoutACodeAsksForIt() {
        awaitLogin()
        compose.onNodeWithText("Entrar").performClick()
        compose.onNodeWithText("Informe o codigo de ativacao").assertExists()
    }

    @Test
    fun theLoginShowsItsProgressWhileThePortalIsAsked() {
        awaitLogin()
        // The socket is bound but never accepts, so the login request stays pending; use closes it
        // when the block ends.
        ServerSocket(0).use { portal -> // takes the connection and answers nothing while the test looks
            System.setProperty("iptv.portal.url", "http://127.0.0.1:${portal.localPort}")
            // Resets the domain list so the login asks the portal URL set above rather than a list
            // chosen by an earlier request.
            ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList()
            val fields = compose.onAllNodes(hasSetTextAction())
            // The three text fields come in screen order: code, user, password.
            fields[0].performTextInput("ABC123")
            fields[1].performTextInput("demo")
            fields[2].performTextInput("demo123")
            compose.onNodeWithText("Entrar").performClick()
            // Checked right after the click, while the portal still holds the request without a
            // reply.
            compose.onNodeWithText("Validando codigo...").assertExists()
        }
    }

    @Test
    fun theLicenceCheckRefusesTheCodeAndTheAppStaysOnLogin() {
        awaitLogin()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("ABC123")
        fields[1].performTextInput("demo")
        fields[2].performTextInput("demo123")
        compose.onNodeWithText("Entrar").performClick()

        val refusal = "Codigo de ativacao invalido ou expirado. Verifique e tente novamente"
        // Waits up to 10 s for the refusal text from the StandInServer's answer, then checks the
        // route never left login.
        compose.waitUntil(10_000) { text(refusal) }
        assertEquals("login", route())
        compose.onNodeWithText("Entrar").assertExists()
    }
}
