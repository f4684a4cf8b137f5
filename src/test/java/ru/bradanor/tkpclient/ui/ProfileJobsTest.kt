/*
 * Tests the routes and fares tab, the profile screens, password change, logging out and deleting
 * the account. newUser registers a random phone through the server's register and confirm calls,
 * so tests that change or delete an account never touch the seeded user. startSignedInAs then
 * stores that sign-in, starts the app, types the PIN and waits for the card list. click and type
 * settle a fixed number of steps after each action. openSearch and pick drive the routes screen's
 * search dialog by tapping items found by their name.
 */
package ru.bradanor.tkpclient.ui

import android.content.ClipboardManager
import android.content.Context
import android.hardware.biometrics.BiometricManager
import android.view.View
import android.widget.EditText
import java.io.File
import apistub.ApiStubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowToast
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.DialogFragmentSearchItemBinding
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment
import ru.bradanor.tkpclient.ui.fragments.AuthV2SetPinCodeFragment
import ru.bradanor.tkpclient.ui.fragments.CardListRootFragment
import ru.bradanor.tkpclient.ui.fragments.ChangePasswordFragment
import ru.bradanor.tkpclient.ui.fragments.DeleteAccountFragment
import ru.bradanor.tkpclient.ui.fragments.ExitAccountFragment
import ru.bradanor.tkpclient.ui.fragments.ProfileFragment
import ru.bradanor.tkpclient.ui.fragments.ResetPasswordFragment
import ru.bradanor.tkpclient.ui.fragments.ResultFailFragment
import ru.bradanor.tkpclient.ui.fragments.ResultSucceedFragment
import ru.bradanor.tkpclient.ui.fragments.RoutesFragment

/** Routes and fares, the profile, password change, log out and account deletion. */
class ProfileJobsTest : AppTestBase() {

    /**
     * Read anew on each access; the fingerprint and logout tests check keys in this file.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    /** Registers a new user through the stand-in's SMS flow; returns its phone. */
    private fun newUser(): String {
        // A random seven-digit suffix after +7955, giving for example +79551234567.
        val phone = "+7955" + (1_000_000..9_999_999).random()
        // Registration returns a session token in data, which the confirm call needs.
        val session = post("auth/register", mapOf("phone" to phone, "password" to ApiStubServer.SEED_PASSWORD,
            "recaptcha_token" to "t", "captcha_type" to 1))["data"].asString
        // The session and the code the server last recorded for this phone complete the
        // registration.
        post("auth/confirm", mapOf("token" to session, "data" to server.lastSmsCode(phone), "type" to "2"))
        return phone
    }

    private fun startSignedInAs(phone: String) {
        storeSignIn(phone)
        start()
        tapKeys(view(R.id.numberKeyboard), PIN)
        settle { screen() is CardListRootFragment }
    }

    private fun openTab(id: Int) {
        activity.binding.mainBottomNavigationView.selectedItemId = id
        settle(10)
    }

    private fun openSecurity() {
        openTab(R.id.navigationProfile)
        click(R.id.security_header)
    }

    /**
     * Settles 30 steps by default after the click; callers can pass fewer or more.
     */
    private fun click(id: Int, steps: Int = 30) {
        view<View>(id).performClick()
        settle(steps)
    }

    private fun type(id: Int, text: String) {
        view<EditText>(id).setText(text)
        settle(2)
    }

    /** Taps a selector of the routes screen until its search dialog opens (its list loads first). */
    private fun openSearch(selector: Int): DialogFragmentSearchItemBinding {
        // The dialog binding is null until the dialog is built, hence the safe calls. Each pass
        // taps the selector again until the dialog's root is shown.
        settle { view<View>(selector).performClick(); (screen() as RoutesFragment).searchMaterialDialogBuilder?.binding?.root?.isShown == true }
        return (screen() as RoutesFragment).searchMaterialDialogBuilder!!.binding
    }

    private fun pick(selector: Int, name: String) {
        val list = openSearch(selector).searchItemRecyclerView
        settle(5)
        (findByText(list, name)!!.parent as View).performClick()
        settle(20)
    }

    @Test
    fun routesAndFaresBetweenTwoStops() {
        startSignedIn()
        openTab(R.id.navigationTariffs)
        assertTrue(screen() is RoutesFragment)
        // The region is picked before the stops, in the order the selectors appear on the screen.
        pick(R.id.routesRegionSelectorWrapper, "Новокузнецк")
        pick(R.id.routesFromStopSelectorWrapper, "Вокзал")
        pick(R.id.routesToStopSelectorWrapper, "Запсиб")
        // The stop pair is complete once a route row starting with "№ 5" appears.
        settle { visibleTexts().any { it.startsWith("№ 5") } }
        assertTrue(visibleTexts().containsAll(listOf("№ 5 Вокзал – Новоильинский р-н", "Полный тариф, по карте", "32 ₽",
            "Полный тариф, наличными", "38 ₽", "Льготный тариф, по карте", "16 ₽")))
    }

    @Test
    fun aStopNameThatDoesNotExistShowsNoItems() {
        startSignedIn()
        openTab(R.id.navigationTariffs)
        pick(R.id.routesRegionSelectorWrapper, "Новокузнецк")
        val dialog = openSearch(R.id.routesFromStopSelectorWrapper)
        // Passing false filters the list as typed, without submitting the query.
        dialog.searchItemSearchView.setQuery("Луна", false)
        settle(2)
        // A query with no match shows the no-items text and removes the list from layout.
        assertTrue(dialog.noItemsTextView.visibility == View.VISIBLE)
        assertTrue(dialog.searchItemRecyclerView.visibility == View.GONE)
    }

    @Test
    fun profileShowsThePhoneAndTheAppCopiesACardNumberAndSwitchesFingerprint() {
        // Reporting that biometrics can authenticate is needed for the fingerprint switch to be
        // shown later.
        Shadow.extract<ShadowBiometricManager>(RuntimeEnvironment.getApplication().getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        startSignedIn()
        openTab(R.id.navigationProfile)
        assertTrue(screen() is ProfileFragment)
        click(R.id.profile_header)
        click(R.id.about_header)
        // The phone appears formatted, next to the app's version texts.
        assertTrue(visibleTexts().containsAll(listOf("+7 (916) 123-45-67", "1.0.91", "91")))
        // the copy icon of the transport card's row
        click(R.id.card_header)
        settle { visibleTexts().contains("1234 5678 901") }
        // The row is the parent of the number text, and it also holds that card's copy icon.
        val row = findByText(view(R.id.cardListRecyclerView), "1234 5678 901")!!.parent as View
        row.findViewById<View>(R.id.copyNumberImageView).performClick()
        assertEquals(ApiStubServer.SEED_TRANSPORT_CARD_NUMBER,
            activity.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals(activity.getString(R.string.profile_number_to_clipboard_hint), ShadowToast.getTextOfLatestToast())
        // fingerprint on and off
        click(R.id.security_header)
        assertTrue(view<View>(R.id.useBiometricSensorSwitch).isShown)
        // Each click flips the stored flag. The defaults passed to getBoolean are the opposite of
        // the expected value, so a missing key fails the check.
        click(R.id.useBiometricSensorSwitch)
        assertTrue(prefs.getBoolean("useBiometric", false))
        click(R.id.useBiometricSensorSwitch)
        assertFalse(prefs.getBoolean("useBiometric", true))
    }

    @Test
    fun changeThePasswordThenSignInWithTheNewOne() {
        val phone = newUser()
        startSignedInAs(phone)
        openSecurity()
        click(R.id.changePasswordLinkTextView)
        // The password form opens first; confirming it leads to a separate confirmation screen.
        assertTrue(screen() is ResetPasswordFragment)
        type(R.id.oldPasswordInputEditText, ApiStubServer.SEED_PASSWORD)
        type(R.id.passwordInputEditText, "New-Pass-42")
        type(R.id.confirmPasswordInputEditText, "New-Pass-42")
        click(R.id.confirmButton)
        assertTrue(screen() is ChangePasswordFragment)
        click(R.id.changeYes)
        settle { screen() is ResultSucceedFragment }
        assertTrue(visibleTexts().contains(activity.getString(R.string.reset_password_succeed_message)))
        click(R.id.dismissButton)
        assertTrue(screen() is CardListRootFragment)
        // signed in again with the new password, through the phone screen
        openSecurity()
        click(R.id.logoutButton)
        // Logs out so the next sign-in goes through the phone screen with the new password.
        click(R.id.exit_yes)
        settle { screen() is AuthV2InputPhoneNumberFragment }
        // Drops the leading "+7", so +79551234567 is typed as 9551234567.
        type(R.id.loginInputEditText, phone.substring(2))
        // The password field only appears after a login has been entered.
        settle { view<View>(R.id.passwordInputEditText).isShown }
        type(R.id.passwordInputEditText, "New-Pass-42")
        click(R.id.authButton)
        settle { screen() is AuthV2SetPinCodeFragment }
        // Reaching the PIN setup screen shows that the new password was accepted.
        assertTrue(screen() is AuthV2SetPinCodeFragment)
    }

    @Test
    fun aWrongOldPasswordIsRefusedAndAMismatchKeepsTheButtonOff() {
        startSignedIn()
        openSecurity()
        click(R.id.changePasswordLinkTextView)
        type(R.id.oldPasswordInputEditText, "Wrong-Old-1")
        type(R.id.passwordInputEditText, "NewPass42")
        type(R.id.confirmPasswordInputEditText, "NewPass42")
        // Matching fields alone are not enough: "NewPass42" in both is still refused. A mismatch
        // is refused too, and the button turns on only for matching "New-Pass-42".
        assertFalse(view<View>(R.id.confirmButton).isEnabled)
        type(R.id.passwordInputEditText, "New-Pass-42")
        assertFalse(view<View>(R.id.confirmButton).isEnabled)
        type(R.id.confirmPasswordInputEditText, "New-Pass-42")
        assertTrue(view<View>(R.id.confirmButton).isEnabled)
        click(R.id.confirmButton)
        click(R.id.changeYes)
        // The form accepts the wrong old password, and the server's refusal shows as the failure
        // screen.
        settle { screen() is ResultFailFragment }
        assertTrue(visibleTexts().any { it.startsWith(activity.getString(R.string.reset_password_error_message2)) })
    }

    @Test
    fun logOutClearsTheSession() {
        startSignedIn()
        openSecurity()
        click(R.id.logoutButton)
        assertTrue(screen() is ExitAccountFragment)
        // The coroutinecache folder exists while signed in and must be gone after logout.
        val cache = File(activity.cacheDir, "coroutinecache")
        assertTrue(cache.exists())
        click(R.id.exit_yes)
        settle { screen() is AuthV2InputPhoneNumberFragment }
        assertTrue(screen() is AuthV2InputPhoneNumberFragment)
        // The access token, refresh token and stored PIN are all empty or absent after logout.
        listOf("token", "refreshToken", "encryptedPinCode").forEach { assertTrue(prefs.getString(it, null).isNullOrEmpty()) }
        assertFalse(cache.exists())
    }

    @Test
    fun deleteTheAccountAfterItsConfirmation() {
        val phone = newUser()
        startSignedInAs(phone)
        openSecurity()
        click(R.id.deleteAccountButton)
        assertTrue(screen() is DeleteAccountFragment)
        click(R.id.delete_yes)
        settle { screen() is ResultSucceedFragment }
        assertTrue(visibleTexts().contains(activity.getString(R.string.delete_account_success_message)))
        click(R.id.dismissButton)
        settle { screen() is AuthV2InputPhoneNumberFragment }
        assertTrue(screen() is AuthV2InputPhoneNumberFragment)
        // After deletion, auth/check reports that the phone is no longer registered.
        assertFalse(post("auth/check", mapOf("login" to phone))["data"].asBoolean)
    }
}
