package ru.bradanor.tkpclient.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import apistub.ApiStubServer
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.squareup.picasso.PicassoProvider
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.tools.SymmetricEncryption
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.fragments.CardListRootFragment
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel

/**
 * Starts the app as the manifest does (TkpClientApplication, then MainActivity) against the API
 * stand-in on 127.0.0.1, and drives it through its views.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
abstract class AppTestBase {

    companion object {
        /** A fresh stand-in for each test class, so that no class sees another's changes. */
        lateinit var server: ApiStubServer

        @BeforeClass @JvmStatic
        fun startServer() { server = ApiStubServer(0).start() }

        @AfterClass @JvmStatic
        fun stopServer() = server.stop()
        const val PIN = "2580"
    }

    lateinit var controller: ActivityController<MainActivity>
    val activity: MainActivity get() = controller.get()

    @Before
    fun pointTheAppAtTheStandIn() {
        System.setProperty("tkp.baseUrl", server.baseUrl)
        // Process-wide state that a phone would lose with its process, but one JVM keeps between tests.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
            .apply { isAccessible = true }.set(null, null)
        MainActivity.vpnWasShown = false
        MainActivity.unAuth = MutableLiveData()
        MainActivity.accDeleted = MutableLiveData()
        MainActivity.wrongPass = MutableLiveData()
        MainActivity.userInactive = MutableLiveData()
        MainActivity.netError = MutableLiveData()
        MainActivity.vpnError = MutableLiveData()
        CardListViewModel.tokenRefreshRunning = false
        Robolectric.setupContentProvider(PicassoProvider::class.java, "ru.bradanor.tkpclient.com.squareup.picasso")
    }

    @After
    fun finish() {
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    fun start(): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        settle()
        return activity
    }

    /**
     * Runs the main looper and its clock, 50 ms a step, until [done] holds (false after
     * [timeoutMs] of real time), or without [done] for [steps] steps.
     */
    fun settle(steps: Int = 40, timeoutMs: Long = 15_000, done: (() -> Boolean)? = null): Boolean {
        val end = System.currentTimeMillis() + timeoutMs
        var step = 0
        while (System.currentTimeMillis() < end && (done != null || step++ < steps)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done?.invoke() == true) return true
            Thread.sleep(10)
        }
        return done?.invoke() ?: true
    }

    /**
     * Signs the seeded user in as a finished sign-in leaves the device: tokens and login stored,
     * a PIN set and the welcome tour seen. The app then starts on the PIN screen.
     */
    fun storeSignIn(phone: String = ApiStubServer.SEED_PHONE, password: String = ApiStubServer.SEED_PASSWORD) {
        val json = login(phone, password)
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE).edit()
            .putString("token", json["data"].asString)
            .putString("refreshToken", json["refreshToken"].asString)
            .putString("login", phone)
            .putString("password", password)
            .putInt("authMethod", IAuthDataManager.AUTH_METHOD_LOGIN_PASSWORD)
            .putString("encryptedPinCode", SymmetricEncryption().encrypt(PIN, PIN))
            .putBoolean("welcomeScreenShown", true)
            .commit()
    }

    /** Posts [body] as JSON to the stand-in, as another phone would, and returns the answer's envelope. */
    fun post(path: String, body: Any, token: String? = null): JsonObject = JsonParser.parseString(OkHttpClient().newCall(
        Request.Builder().url(server.baseUrl + path).apply { token?.let { header("Authorization", "Bearer $it") } }
            .post(Gson().toJson(body).toRequestBody("application/json".toMediaType())).build()
    ).execute().body!!.string()).asJsonObject

    /** Signs in with a password on another phone; data holds the access token. */
    fun login(phone: String, password: String = ApiStubServer.SEED_PASSWORD) =
        post("auth/login", mapOf("login" to phone, "password" to password, "recaptcha_token" to "t", "captcha_type" to 1))

    /** Starts signed in, unlocks with the PIN and waits for the card list. */
    fun startSignedIn(): MainActivity {
        storeSignIn()
        start()
        tapKeys(view(R.id.numberKeyboard), PIN)
        settle { screen() is CardListRootFragment }
        return activity
    }

    /** Presses the digit keys of a number keyboard. */
    fun tapKeys(keyboard: View, digits: String) {
        digits.forEach { digit -> findByText(keyboard, digit.toString())!!.performClick(); settle(2) }
    }

    fun findByText(root: View, text: String): View? =
        if (root is TextView && root.text.toString() == text) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { findByText(root.getChildAt(it), text) }
        else null

    /** Like [findByText], among the views that are shown. */
    fun shownText(root: View, text: String): View? =
        if (!root.isShown) null
        else if (root is TextView && root.text.toString() == text) root
        else if (root is ViewGroup) (0 until root.childCount).firstNotNullOfOrNull { shownText(root.getChildAt(it), text) }
        else null

    fun openDialog() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    fun dialogTexts() = openDialog()?.let { visibleTexts(it.window!!.decorView) } ?: emptyList()

    fun screen(): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.fragment_placeholder)

    fun <T : View> view(id: Int): T = activity.findViewById(id)

    /** The texts that the user sees now, top to bottom. */
    fun visibleTexts(root: View = activity.window.decorView): List<String> =
        if (!root.isShown) emptyList()
        else if (root is ViewGroup) (0 until root.childCount).flatMap { visibleTexts(root.getChildAt(it)) }
        else if (root is TextView && root.text.isNotBlank()) listOf(root.text.toString())
        else emptyList()

    fun screenshot(file: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(file).parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
