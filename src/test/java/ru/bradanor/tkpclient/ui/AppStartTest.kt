/*
 * Starts the app fresh and checks that the first screen is the phone-number fragment with its
 * login field shown. It also prints the screen's class and texts and saves a screenshot.
 */
package ru.bradanor.tkpclient.ui

import org.junit.Assert.assertTrue
import org.junit.Test
import ru.bradanor.tkpclient.ui.fragments.AuthV2InputPhoneNumberFragment

/** The start: `mvn -B test -Dtest=AppStartTest` prints the first screen and saves target/start.png. */
class AppStartTest : AppTestBase() {

    @Test
    fun freshInstallOpensOnThePhoneNumberScreen() {
        start()
        val shown = screen()
        println("Screen: ${shown?.javaClass?.simpleName}")
        visibleTexts().forEach { println("  $it") }
        screenshot("target/start.png")
        assertTrue(shown is AuthV2InputPhoneNumberFragment)
        assertTrue(activity.findViewById<android.view.View>(ru.bradanor.tkpclient.R.id.loginInputEditText).isShown)
    }
}
