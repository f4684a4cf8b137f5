/*
 * Calls ApiFactory's auth and cards APIs over HTTP against an ApiStubServer that the class starts
 * once on a free port and stops after its tests. The card calls succeed or fail according to the
 * token that storeToken last wrote into authData, a PreferencesRepositoryDataManager over the
 * "PREFS" shared preferences. One test signs in, lists cards, refreshes the token and lists again.
 * One captures OkHttp's java.util.logging output during a sign-in. One checks the 401 answers and
 * the JSON error codes in their bodies.
 */
package ru.bradanor.tkpclient.client.api

import android.content.Context
import android.os.Looper
import apistub.ApiStubServer
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.HttpException
import ru.bradanor.tkpclient.client.auth.PreferencesRepositoryDataManager
import ru.bradanor.tkpclient.client.model.request.LoginRequest
import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.tools.INetworkErrorManager
import ru.bradanor.tkpclient.preferences.PreferenceRepository

/** The app's ApiFactory, with its auth and connection interceptors, against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiFactoryTest {

    companion object {
        private lateinit var server: ApiStubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ApiStubServer(0).start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
    }

    private val authData = PreferencesRepositoryDataManager(PreferenceRepository(
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)))
    /**
     * The error manager always reports a connection as available and does nothing on an access
     * error.
     */
    private val apiFactory = ApiFactory(server.baseUrl, authData, object : INetworkErrorManager {
        override fun onNetworkAccessError() {}
        override fun isConnectionAvailable() = true
    })

    private fun storeToken(token: String?) {
        authData.authToken = token
        // Runs the main looper's pending tasks, so any work the preference write posted there is
        // done before the next request.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun signInRefreshAndCardListWithTheStoredToken() = runBlocking {
        val login = apiFactory.authApi.login(LoginRequest(ApiStubServer.SEED_PHONE, ApiStubServer.SEED_PASSWORD, "token"))
        assertEquals(0, login.status)
        storeToken(login.data)

        val cards = apiFactory.cardsApi.getList()
        assertEquals(0, cards.status)
        assertTrue(cards.data!!.any { it.id == ApiStubServer.SEED_TRANSPORT_CARD_ID })

        // The refresh token from the sign-in gets a different access token, and the card list
        // fetched with it has as many cards as the first one.
        val refreshed = apiFactory.authApi.refresh(RefreshRequest(login.refreshToken!!))
        assertEquals(0, refreshed.status)
        assertNotEquals(login.data, refreshed.data)
        storeToken(refreshed.data)
        assertEquals(cards.data!!.size, apiFactory.cardsApi.getList().data!!.size)
    }

    @Test
    fun theRequestLogNamesTheCallButNotThePassword() = runBlocking {
        val logged = mutableListOf<String>()
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged += record.message }
            override fun flush() {}
            override fun close() {}
        }
        // OkHttp's platform logging goes to the java.util.logging logger named after
        // OkHttpClient's class, so request log lines reach the handler.
        Logger.getLogger(OkHttpClient::class.java.name).addHandler(handler)
        try {
            apiFactory.authApi.login(LoginRequest(ApiStubServer.SEED_PHONE, ApiStubServer.SEED_PASSWORD, "token"))
        } finally {
            // The handler is removed in finally even when login throws, so it doesn't stay
            // attached to a process-wide logger for later tests.
            Logger.getLogger(OkHttpClient::class.java.name).removeHandler(handler)
        }
        // The call's path must be logged, while the seeded password must appear in no message.
        assertTrue(logged.any { it.contains("auth/login") })
        assertFalse(logged.any { it.contains(ApiStubServer.SEED_PASSWORD) })
    }

    @Test
    fun wrongPasswordAndUnknownTokenAreRefused() = runBlocking {
        try {
            apiFactory.authApi.login(LoginRequest(ApiStubServer.SEED_PHONE, "Wrong-1234", "token"))
            fail("a sign-in with a wrong password")
        } catch (e: HttpException) {
            // Both refusals come as HttpException with status 401, and the JSON code in the error
            // body tells them apart: 3 here and 10 below.
            assertEquals(401, e.code())
            assertTrue(e.response()!!.errorBody()!!.string().contains("\"code\":3"))
        }

        storeToken("not-a-token")
        try {
            apiFactory.cardsApi.getList()
            fail("a card list for an unknown token")
        } catch (e: HttpException) {
            assertEquals(401, e.code())
            assertTrue(e.response()!!.errorBody()!!.string().contains("\"code\":10"))
        }
    }
}
