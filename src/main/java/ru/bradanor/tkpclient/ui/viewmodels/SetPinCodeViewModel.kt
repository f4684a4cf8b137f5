/*
 * Runs a two-stage four-digit PIN entry. Digits go into a first entry until it has four
 * characters. Later digits go into a confirmation entry. When the two entries match, the PIN is
 * saved through `PinCodeManager` after a two-second delay. A mismatch clears both entries and
 * restarts the entry. Each input or remove call returns an `InputSignResult` that tells the screen
 * what to display and whether to flag an error. `stopScreen` saves a confirmed PIN and clears the
 * state when the screen is left.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import ru.bradanor.tkpclient.preferences.PinCodeManager
import ru.bradanor.tkpclient.ui.TkpClientApplication

class SetPinCodeViewModel(val context: Application) : AndroidViewModel(context) {

    @Inject lateinit var pinCodeManager: PinCodeManager

    init {
        (this.getApplication() as TkpClientApplication).applicationComponent.inject(this)
    }

    private val pinCode = MutableLiveData<String>()
    private val confirmPinCode = MutableLiveData<String>()

    val showGreenPinText = MutableLiveData<Boolean>(true)

    /**
     * False while the first entry is typed and true during confirmation.
     */
    var confirmStage: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply {
        value = false
    }

    fun reset() {
        this.pinCode.value = null
        this.confirmPinCode.value = null
        confirmStage.value = false
    }

    /**
     * Example: the signs 1, 2, 3 and 4 make "1234", switch to confirmation and return "" to blank
     * the display. Then 1, 2, 3 and 5 give a mismatch, which resets the state and returns "" with
     * `showError` set. Each `Int` is appended as its decimal text, so only single digits add one
     * character.
     */
    fun inputPinCodeSign(sign: Int): InputSignResult {
        if (confirmStage.value == false) {
            val newPinCode = (pinCode.value ?: "") + sign
            pinCode.value = newPinCode
            return if (newPinCode.length >= 4) {
                confirmStage.value = true
                InputSignResult("")
            } else {
                InputSignResult(newPinCode)
            }
        } else {
            val newConfirmPinCode = (confirmPinCode.value ?: "") + sign
            confirmPinCode.value = newConfirmPinCode
            if (newConfirmPinCode.length >= 4) {
                val pinCodeValue = pinCode.value
                return if (pinCodeValue != newConfirmPinCode) {
                    this.reset()
                    InputSignResult("", true)
                } else {
                    // Save the confirmed pin after a short delay on the main thread
                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // The save runs only if `viewModelScope` is still active when the
                            // delayed task fires, since a cancelled scope does not start new
                            // coroutines.
                            viewModelScope.launch(Dispatchers.Main) {
                                setPinCode(pinCodeValue)
                            }.start()
                        },
                        2_000
                    )
                    // After a match the flag stays false, because `reset` does not restore it.
                    showGreenPinText.postValue(false)
                    InputSignResult(pinCodeValue)
                }
            } else {
                return InputSignResult(newConfirmPinCode)
            }
        }
    }

    /**
     * Removes the last character of the active entry and leaves a null or blank entry unchanged.
     * It returns the active entry, which may be null.
     */
    fun removePinCodeSign(): InputSignResult {
        if (confirmStage.value == false) {
            pinCode.value?.let {
                if (it.isNotBlank())
                    pinCode.value = it.substring(0, it.length - 1)
            }
        } else {
            confirmPinCode.value?.let {
                if (it.isNotBlank())
                    confirmPinCode.value = it.substring(0, it.length - 1)
            }
        }
        return InputSignResult(
            (if (confirmStage.value == true) confirmPinCode else pinCode).value
        )
    }

    private fun setPinCode(pinCode: String) {
        // Any PIN that is not exactly four characters is ignored.
        if (pinCode.length != 4) return
        pinCodeManager.setPinCode(pinCode)
    }

    /**
     * `showError` is true only when the confirmation did not match.
     */
    class InputSignResult(
        val pinToShow: String?,
        val showError: Boolean = false,
    )

    /**
     * Saves the pin only when it has been entered and confirmed, through the length check in
     * setPinCode, and then clears the entries.
     */
    fun stopScreen() {
        viewModelScope.launch {
            val pinCodeValue = pinCode.value
            if (confirmStage.value == true && pinCodeValue != null && pinCodeValue == confirmPinCode.value)
                setPinCode(pinCodeValue)
            // The entries are cleared whether or not anything was saved. A matched PIN may also be
            // saved again by the pending delayed task.
            reset()
        }.start()
    }
}
