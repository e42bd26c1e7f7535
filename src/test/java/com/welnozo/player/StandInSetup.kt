package com.welnozo.player

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import androidx.lifecycle.viewModelScope
import app.awaitMain
import kotlinx.coroutines.cancel
import app.iptv.conn.ServerSelector
import app.iptv2.IptvViewModel
import app.iptv2.SectionStatus
import com.welnozo.player.data.models.Account
import org.junit.rules.ExternalResource
import org.junit.runner.Description
import org.junit.runners.model.Statement
import standin.StandInServer

/**
 * Runs before the activity is created (outer rule of the Compose rule): starts the stand-in servers
 * and points the portal and DNS-over-HTTPS at them; with a stored account (for the named test, or
 * always), a first run of the app logs the demo account in, which leaves its catalogue stored
 * offline for the next start.
 */
open class StandInSetup(private val storedAccountFor: String? = null) : ExternalResource() {
    lateinit var stand: StandInServer
    private var storedAccount = false
    private var method = ""

    override fun apply(base: Statement, description: Description): Statement {
        storedAccount = storedAccountFor == "*" || storedAccountFor == description.methodName
        method = description.methodName
        return super.apply(base, description)
    }

    /** After the earlier run stored the account, before this start (the test method's name). */
    protected open fun accountStored(method: String) {}

    public override fun before() {
        // lifecycle keeps the first Application's view-model factory in a static: a start per test
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        stand = StandInServer.start(0)
        System.setProperty("iptv.portal.url", stand.baseUrl())
        System.setProperty("iptv.doh.url", stand.baseUrl() + "/dns-query")
        ServerSelector.activeDomains = ServerSelector.defaultUrls.toMutableList() // a fresh process
        if (storedAccount) {
            val vm = IptvViewModel(ApplicationProvider.getApplicationContext())
            vm.loginAccount(Account("1", "demo", stand.baseUrl(), "demo", "demo123"))
            awaitMain("the demo account") { vm.categoryStates.value.values.all { it.status == SectionStatus.LOADED } }
            vm.viewModelScope.cancel() // that run ends here
            accountStored(method)
        }
    }

    public override fun after() {
        System.setProperty("iptv.portal.url", "http://127.0.0.1:9")
        System.setProperty("iptv.doh.url", "http://127.0.0.1:9/dns-query")
        stand.stop()
    }
}

/** The route on screen. */
fun currentRoute(activity: ComponentActivity): String? = navController(activity)?.currentDestination?.route

/** The NavHost's controller: it observes the activity's lifecycle. */
fun navController(activity: ComponentActivity): NavController? {
    val field = LifecycleRegistry::class.java.getDeclaredField("observerMap").apply { isAccessible = true }
    @Suppress("UNCHECKED_CAST")
    val observers = field.get(activity.lifecycle) as Iterable<Map.Entry<Any, Any>>
    for ((observer, _) in observers) {
        for (f in observer.javaClass.declaredFields) {
            f.isAccessible = true
            val value = f.get(observer)
            if (value is NavController) return value
        }
    }
    return null
}
