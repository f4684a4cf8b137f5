/*
 * Drives the sign-in flows from MainActivity's start against the class's ApiStubServer: phone and
 * password sign-in, registration and password restore with the SMS code the server recorded, PIN
 * creation, unlocking and reset, and the four-page welcome tour. Tests either start clean, opening
 * on the phone-number screen, or call storeSignIn and then edit the "PREFS" preferences to choose
 * the start screen. Each step settles the main looper and checks which fragment fills the
 * placeholder and which texts are shown. Registration and restore use their own numbers rather
 * than the seeded one.
 */
package ru.bradanor.tkpclient.ui

import android.content.Context
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import apistub.ApiStubServer.SEED_PASSWORD
import apistub.ApiStubServer.SEED_PHONE
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.fragments.*

/** Sign in, register, restore the password, the PIN and the welcome tour, from the app's start. */
class AuthJobsTest : AppTestBase() {

    private fun prefs() = RuntimeEnvironment.getApplication().getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    // Typing settles two steps and clicking four, so the next assertion sees the screen after 100
    // or 200 ms of looper time.
    private fun type(id: Int, text: String?) { view<EditText>(id).setText(text); settle(2) }

    private fun click(id: Int) { view<View>(id).performClick(); settle(4) }

    /** Types the number's ten digits after +7 and waits for the account check. */
    private fun enterPhone(phone: String) {
        // substring(2) drops "+7", so "+79160000101" is typed as "9160000101".
        type(R.id.loginInputEditText, phone.substring(2))
        settle { view<View>(R.id.title_main).isShown }
    }

    /** Enters a PIN and its confirmation, then waits out the tick. */
    private fun setPin(pin: String) {
        tapKeys(view(R.id.numberKeyboard), pin)
        tapKeys(view(R.id.numberKeyboard), pin)
        settle { screen() !is AuthV2SetPinCodeFragment }
    }

    @Test
    fun signInWithPhoneAndPasswordOpensThePinSetUp() {
        start()
        enterPhone(SEED_PHONE)
        type(R.id.passwordInputEditText, SEED_PASSWORD)
        click(R.id.authButton)
        assertTrue(settle { screen() is AuthV2SetPinCodeFragment })
        assertTrue(activity.getString(R.string.set_pin_code_title) in visibleTexts())
    }

    @Test
    fun aShortPasswordKeepsTheButtonOffAndAWrongOneLeadsBackToThePhone() {
        start()
        enterPhone(SEED_PHONE)
        type(R.id.passwordInputEditText, "Test-12")
        // Seven characters keep the button off; the ten-character "Test-12345" enables it but is
        // refused by the server.
        assertFalse(view<View>(R.id.authButton).isEnabled)
        type(R.id.passwordInputEditText, "Test-12345")
        click(R.id.authButton)
        assertTrue(settle { screen() is NoAuthFragment })
        assertTrue(activity.getString(R.string.auth_wrong_login_password_message) in visibleTexts())
        click(R.id.dismissButton)
        assertTrue(settle { screen() is AuthV2InputPhoneNumberFragment })
    }

    @Test
    fun registerANewNumberWithTheSmsCode() {
        val phone = "+79160000101"
        start()
        enterPhone(phone)
        // For a number with no account, the same button leads to registration.
        click(R.id.authButton)
        assertTrue(settle { screen() is AuthV2RegisterFragment })
        type(R.id.passwordInputEditText, "Abcdef-12")
        type(R.id.confirmPasswordInputEditText, "Abcdef-21")
        view<CheckBox>(R.id.agreementCheckBox).isChecked = true
        view<CheckBox>(R.id.agreementCheckBox2).isChecked = true
        // Both agreements are ticked, but the mismatched passwords keep the button off until the
        // confirmation matches.
        assertFalse(view<View>(R.id.registerButton).isEnabled)
        type(R.id.confirmPasswordInputEditText, "Abcdef-12")
        assertTrue(view<View>(R.id.registerButton).isEnabled)
        click(R.id.registerButton)
        assertTrue(settle { screen() is AuthV2RegisterConfirmFragment })
        // lastSmsCode gives the code the server recorded for this number.
        type(R.id.confirmationCodeInputEditText, server.lastSmsCode(phone))
        click(R.id.confirmButton)
        assertTrue(settle { screen() is AuthV2SetPinCodeFragment })
        setPin("1357")
        // A new account gets the welcome tour after its PIN is set.
        assertTrue(settle { screen() is WelcomeRootFragment })
    }

    @Test
    fun restoreThePasswordBySmsAfterAWrongCode() {
        val phone = "+79160000102"
        // The account is registered and confirmed over HTTP before the app starts, so the app
        // finds an existing number.
        val session = post("auth/register", mapOf("phone" to phone, "password" to SEED_PASSWORD))["data"].asString
        post("auth/confirm", mapOf("token" to session, "data" to server.lastSmsCode(phone)))
        start()
        enterPhone(phone)
        click(R.id.restorePasswordLink)
        assertTrue(settle { screen() is AuthV2AuthorizeRestoreConfirmFragment })
        val code = server.lastSmsCode(phone)
        // A code sure to differ from the real one: "11111" when the real code is "00000",
        // otherwise "00000".
        tapKeys(view(R.id.numberKeyboard), if (code == "00000") "11111" else "00000")
        assertTrue(settle { screen() is ResultFailFragment })
        assertTrue(activity.getString(R.string.sms_error_textResult) in visibleTexts())
        click(R.id.dismissButton)
        // Dismissing the failure returns to the code screen, where the real code then passes.
        assertTrue(screen() is AuthV2AuthorizeRestoreConfirmFragment)
        tapKeys(view(R.id.numberKeyboard), code)
        assertTrue(settle { screen() is AuthV2AuthorizeRestoreSetPasswordFragment })
        // the confirmation first: the password that meets every rule then turns the button on
        type(R.id.confirmPasswordInputEditText, "Newpass-34")
        type(R.id.passwordInputEditText, "Newpass-34")
        assertTrue(view<View>(R.id.confirmButton).isEnabled)
        type(R.id.confirmPasswordInputEditText, "Newpass-34")
        assertTrue(view<View>(R.id.confirmButton).isEnabled)
        click(R.id.confirmButton)
        assertTrue(settle { screen() is AuthV2SetPinCodeFragment })
        // The new password works for a sign-in from outside the app.
        assertTrue(login(phone, "Newpass-34")["data"].asString.isNotEmpty())
    }

    @Test
    fun createAPinAfterAMismatchedConfirmation() {
        storeSignIn()
        // Without the encrypted PIN, a signed-in start opens on PIN creation.
        prefs().edit().remove("encryptedPinCode").commit()
        start()
        assertTrue(screen() is AuthV2SetPinCodeFragment)
        tapKeys(view(R.id.numberKeyboard), "1357")
        assertTrue(activity.getString(R.string.confirm_pin_code_title) in visibleTexts())
        tapKeys(view(R.id.numberKeyboard), "7531")
        // "7531" does not confirm "1357": an error shows and the title goes back to setting the
        // PIN.
        assertTrue(view<View>(R.id.inputPinCodeError).isShown)
        assertTrue(activity.getString(R.string.set_pin_code_title) in visibleTexts())
        setPin("1357")
        assertTrue(settle { screen() is CardListRootFragment })
    }

    @Test
    fun unlockWithThePinAfterComingBackRefusingAWrongOne() {
        startSignedIn()
        controller.pause().stop()
        // More than a minute away: the PIN has expired.
        activity.preferenceRepository.pinCodeExpireDate.value = 0L
        controller.restart().resume()
        settle(4)
        assertTrue(screen() is AuthV2InputPinCodeFragment)
        // The reset link stays hidden until a wrong PIN is entered.
        assertFalse(view<View>(R.id.resetPinCodeLink).isShown)
        tapKeys(view(R.id.numberKeyboard), "1111")
        settle(20)
        assertTrue(screen() is AuthV2InputPinCodeFragment)
        // After one wrong PIN, the error message is the template filled with 4.
        assertEquals(activity.getString(R.string.input_pin_code_error_message_some_template, 4), view<TextView>(R.id.inputPinCodeError).text.toString())
        assertTrue(view<View>(R.id.resetPinCodeLink).isShown)
        tapKeys(view(R.id.numberKeyboard), PIN)
        assertTrue(settle { screen() is CardListRootFragment })
    }

    @Test
    fun aWrongPinTypedAsSoonAsTheKeyboardIsBackCountsToo() {
        storeSignIn()
        start()
        tapKeys(view(R.id.numberKeyboard), "1111")
        settle(16)
        tapKeys(view(R.id.numberKeyboard), "2222")
        settle(40)
        // A second wrong PIN, typed 800 ms of looper time after the first, makes the message's
        // number 3.
        assertEquals(activity.getString(R.string.input_pin_code_error_message_some_template, 3), view<TextView>(R.id.inputPinCodeError).text.toString())
    }

    @Test
    fun aForgottenPinIsResetThroughThePasswordScreen() {
        storeSignIn()
        start()
        tapKeys(view(R.id.numberKeyboard), "1111")
        settle(20)
        // A wrong PIN brings up the reset link, which opens the forgot-password screen; resetting
        // returns to the phone screen with the password field already shown.
        click(R.id.resetPinCodeLink)
        assertTrue(screen() is ForgotPasswordFragment)
        click(R.id.button_reset)
        assertTrue(settle { screen() is AuthV2InputPhoneNumberFragment && view<View>(R.id.passwordInputEditText).isShown })
        type(R.id.passwordInputEditText, SEED_PASSWORD)
        click(R.id.authButton)
        assertTrue(settle { screen() is AuthV2SetPinCodeFragment })
    }

    @Test
    fun theWelcomeTourOfAFirstSignInEndsOnTheCardList() {
        showTheWelcomeTour()
        assertTrue(activity.getString(R.string.welcome_screen_page1_title) in visibleTexts())
        val pager = view<ViewPager>(R.id.welcomeViewPager)
        // Pages 0 to 3: the button reads continue on the first three and begin on the last, and
        // pressing it there opens the card list.
        for (page in 0..3) {
            assertEquals(page, pager.currentItem)
            val last = page == 3
            assertEquals(activity.getString(if (last) R.string.welcome_button_begin else R.string.welcome_button_continue),
                view<TextView>(R.id.nextPageWelcomeButton).text.toString())
            click(R.id.nextPageWelcomeButton)
        }
        assertTrue(settle { screen() is CardListRootFragment })
    }

    private fun showTheWelcomeTour() {
        storeSignIn()
        // With no PIN and the tour unseen, the app asks for a new PIN and then shows the tour.
        prefs().edit().remove("encryptedPinCode").putBoolean("welcomeScreenShown", false).commit()
        start()
        setPin(PIN)
        assertTrue(settle { screen() is WelcomeRootFragment })
    }

    @Test
    fun theWelcomeTourOutlivesARotation() {
        showTheWelcomeTour()
        // After recreation the tour is still shown, on its first page.
        controller.recreate()
        assertTrue(settle { screen() is WelcomeRootFragment })
        assertTrue(activity.getString(R.string.welcome_screen_page1_title) in visibleTexts())
    }
}
