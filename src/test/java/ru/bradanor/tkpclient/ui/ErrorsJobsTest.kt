/*
 * Drives the app through failed sessions, lost networks, gateway errors and leaving from the root
 * screen. unlock starts the app and types the PIN, so callers store a sign-in first. network sets
 * the active network info and also calls every registered callback, so code reading either one
 * sees the same state. unlockBehindAGateway routes all requests to a local HttpServer through the
 * tkp.baseUrl property, and each test stops that server in finally. Session cases either write
 * tokens into SharedPreferences or change state on the server, such as a password change that ends
 * sessions or expired access tokens.
 */
package ru.bradanor.tkpclient.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo.DetailedState
import android.net.NetworkInfo.State
import android.view.View
import androidx.viewpager.widget.ViewPager
import apistub.ApiStubServer
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment
import ru.bradanor.tkpclient.ui.fragments.CardListRootFragment
import ru.bradanor.tkpclient.ui.fragments.LogoutFragment
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment
import ru.bradanor.tkpclient.ui.fragments.UnauthFragment
import ru.bradanor.tkpclient.ui.fragments.VpnErrorFragment

/** Session, network and VPN errors; leaving the app. */
class ErrorsJobsTest : AppTestBase() {

    /**
     * Read anew on each access. This is the file whose token and refreshToken keys the tests seed
     * and check.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    private fun unlock() {
        start()
        tapKeys(view(R.id.numberKeyboard), PIN)
    }

    private fun network(up: Boolean) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        // Wi-Fi info with subtype 0 and availability true; only the detailed and plain states
        // follow up.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(if (up) DetailedState.CONNECTED else DetailedState.DISCONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, if (up) State.CONNECTED else State.DISCONNECTED))
        val network = ShadowNetwork.newInstance(1)
        // Callbacks receive a network with id 1 in both directions, so onAvailable refers to the
        // same network that onLost dropped.
        shadowOf(cm).networkCallbacks.forEach { if (up) it.onAvailable(network) else it.onLost(network) }
    }

    @Test
    fun aSessionTheServerNoLongerAcceptsLeadsBackToSignIn() {
        storeSignIn()
        // Replaces the stored tokens with values the server does not accept before the app starts.
        prefs.edit().putString("token", "at-0").putString("refreshToken", "rt-0").commit()
        unlock()
        settle { screen() is LogoutFragment }
        assertTrue(screen() is LogoutFragment)
        view<View>(R.id.dismissButton).performClick()
        settle { screen() is AuthV2InputPhoneNumberFragment }
        assertTrue(screen() is AuthV2InputPhoneNumberFragment)
        // Leaving through the logout screen leaves no refresh token behind.
        assertTrue(prefs.getString("refreshToken", null).isNullOrEmpty())
    }

    @Test
    fun aSessionEndedElsewhereWhileInUseLeadsBackToSignIn() {
        storeSignIn(ApiStubServer.SECOND_PHONE)
        val stored = prefs.getString("refreshToken", null)
        unlock()
        // Waits until the app has replaced the stored refresh token, which shows it refreshed the
        // session on start.
        settle { screen() is CardListRootFragment && prefs.getString("refreshToken", null) != stored }
        settle(20)
        // the password is changed on another phone, which ends every other session
        post("auth/change-password", mapOf("oldPassword" to ApiStubServer.SEED_PASSWORD, "password" to "Other-5678", "resetTokens" to true),
            login(ApiStubServer.SECOND_PHONE)["data"].asString)
        // Opening the tickets tab makes the app send a request with the session that was ended.
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigationTickets
        settle { screen() is UnauthFragment }
        assertTrue(screen() is UnauthFragment)
        view<View>(R.id.dismissButton).performClick()
        settle { screen() is AuthV2InputPhoneNumberFragment }
        assertTrue(screen() is AuthV2InputPhoneNumberFragment)
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheRequestMadeAgain() {
        startSignedIn()
        settle { visibleTexts().contains("Зарплатная") }
        // Access tokens are expired on the server after the first cards load. Paging to 2 then
        // needs the balance and the trips, and both arrive only if the app refreshes its token and
        // repeats the requests.
        server.expireAccessTokens(ApiStubServer.SEED_PHONE)
        view<ViewPager>(R.id.viewPager).currentItem = 2
        assertTrue(settle { visibleTexts().containsAll(listOf("Баланс: 150,00 ₽", "18:40")) })
        settle(20)
        // After the wait, the card list is still shown and no logout screen has replaced it.
        assertTrue(screen() is CardListRootFragment)
    }

    @Test
    fun offlineLocksTheUiAndBackOnlineUnlocksAndLoadsTheCards() {
        storeSignIn()
        unlock()
        // The network is dropped before the card list loads, so no cards are ever shown.
        network(false)
        settle { screen() is CardListRootFragment }
        assertTrue(view<View>(R.id.noNetBanner).isShown)
        assertTrue(view<View>(R.id.uiBlockerLayout).isShown)
        assertFalse(visibleTexts().contains("Зарплатная"))
        activity.onBackPressed()
        settle(5)
        // While offline, Back at the root does not show the exit prompt.
        assertFalse(visibleTexts().contains(activity.getString(R.string.exit_confirm)))
        network(true)
        settle(5)
        // Coming back online shows the other banner first; the cards then load and both the
        // blocker and the offline banner hide.
        assertTrue(view<View>(R.id.netBanner).isShown)
        settle { visibleTexts().contains("Зарплатная") }
        assertFalse(view<View>(R.id.uiBlockerLayout).isShown)
        assertFalse(view<View>(R.id.noNetBanner).isShown)
        assertTrue(visibleTexts().contains("Зарплатная"))
    }

    /** Signs in and unlocks behind a local gateway that answers every request with [status] and [body]. */
    private fun unlockBehindAGateway(status: Int, body: String): HttpServer {
        // Port 0 lets the system pick a free port on the loopback address.
        val gateway = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0)
        gateway.createContext("/") {
            val bytes = body.toByteArray()
            // For HttpExchange a length of -1 means no body, while 0 would mean a chunked body. An
            // empty body therefore sends headers only.
            it.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            it.responseBody.use { out -> out.write(bytes) }
        }
        gateway.start()
        storeSignIn()
        // Set after storeSignIn and before unlock, so the app's requests after unlocking go to the
        // gateway.
        System.setProperty("tkp.baseUrl", "http://127.0.0.1:${gateway.address.port}/api/")
        unlock()
        return gateway
    }

    @Test
    fun aForbiddenAnswerShowsTheVpnScreenOnce() {
        val gateway = unlockBehindAGateway(403, "")
        try {
            settle { screen() is VpnErrorFragment }
            assertTrue(screen() is VpnErrorFragment)
            // After dismissal, the card list and then the tickets tab open without the VPN screen
            // coming back, even though the gateway still answers 403.
            view<View>(R.id.dismissButton).performClick()
            settle(60)
            assertTrue(screen() is CardListRootFragment)
            activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigationTickets
            settle(40)
            assertTrue(screen() is TicketsFragment)
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun anUnauthorizedAnswerWithAPlainTextBodyEndsTheSession() {
        // The 401 answer carries plain text rather than JSON, and the app still ends the session.
        val gateway = unlockBehindAGateway(401, "Unauthorized")
        try {
            settle { screen() is LogoutFragment }
            assertTrue(screen() is LogoutFragment)
        } finally {
            gateway.stop(0)
        }
    }

    @Test
    fun backAtARootScreenAsksAndThenLeaves() {
        startSignedIn()
        activity.onBackPressed()
        settle(5)
        assertTrue(visibleTexts().contains(activity.getString(R.string.exit_confirm)))
        assertFalse(activity.isFinishing)
        // The exit button is found by its text anywhere in the window, then tapped to finish the
        // activity.
        findByText(activity.window.decorView, activity.getString(R.string.exit_app))!!.performClick()
        settle(5)
        assertTrue(activity.isFinishing)
    }
}
