/*
 * Checks PinCodeManager on the "PREFS" shared preferences. With no PIN set, checkPinCodeExpired
 * returns true. After setPinCode, "encryptedPinCode" holds something other than the plain digits,
 * and a new manager on the same preferences accepts "2580" and refuses "2581".
 */
package ru.bradanor.tkpclient.preferences

import android.content.Context
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PinCodeManagerTest {

    private val preferences = RuntimeEnvironment.getApplication()
        .getSharedPreferences("PREFS", Context.MODE_PRIVATE)

    @Test
    fun pinIsStoredEncryptedAndCheckedUntilItExpires() {
        val manager = PinCodeManager(PreferenceRepository(preferences))
        assertTrue("no PIN yet: nothing to ask for", manager.checkPinCodeExpired())

        manager.setPinCode("2580")
        // Runs pending main-looper tasks before the stored value is read back.
        shadowOf(Looper.getMainLooper()).idle()

        val stored = preferences.getString("encryptedPinCode", null)
        assertNotEquals("2580", stored)
        val reopened = PinCodeManager(PreferenceRepository(preferences))
        assertTrue(reopened.checkPinCode("2580"))
        assertFalse(reopened.checkPinCode("2581"))

        assertTrue("a PIN just entered stays valid", manager.checkPinCodeExpired())
        manager.setPinCodeExpired()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse("an expired PIN must be asked again", manager.checkPinCodeExpired())
        // Marking the PIN expired turns the check false but leaves the stored encrypted PIN as it
        // was.
        assertEquals(stored, preferences.getString("encryptedPinCode", null))
    }
}
