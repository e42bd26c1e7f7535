/*
 * Checks that a refused activation code closes the dialog at once, then puts the portal's answer
 * into the form's message state and leaves the view model not activated. The server addresses
 * reach the code only through system properties, set before the view model is built.
 */
package app.ui.home

import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.awaitMain
import app.iptv.conn.ServerSelector
import app.iptv2.IptvViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.StandInServer

// The activation form's submit (LoginSubmitAction) against the stand-in portal, which refuses every code
@RunWith(RobolectricTestRunner::class)
class LoginSubmitTest {
    private val stand = StandInServer.start(0)

    @After
    fun stop() {
        // Both properties are process-wide, so they are moved off this test's server address
        // before that server stops.
        System.setProperty("iptv.portal.url", "http://127.0.0.1:9")
        System.setProperty("iptv.doh.url", "http://127.0.0.1:9/dns-query")
        stand.stop()
    }

    @Test
    fun theRefusalReachesTheFormMessage() {
        System.setProperty("iptv.portal.url", stand.baseUrl())
        System.setProperty("iptv.doh.url", stand.baseUrl() + "/dns-query")
        ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList()
        val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
        val showDialog = mutableStateOf(true)
        val message = mutableStateOf<String?>(null)

        LoginSubmitAction(vm, showDialog, vm.storage, message).invoke("ABC123", "demo", "demo123")
        // The dialog closes synchronously on submit, but the message is set only once the portal
        // has answered, hence the wait that follows.
        assertFalse(showDialog.value)
        awaitMain("portal answer") { message.value != null }
        assertEquals("Codigo de ativacao invalido ou expirado. Verifique e tente novamente", message.value)
        assertFalse(vm.activated.value)
    }
}
