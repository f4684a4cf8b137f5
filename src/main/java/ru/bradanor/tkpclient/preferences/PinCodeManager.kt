/*
 * Checks, stores and times out a PIN code kept in the preference repository. setPinCode encrypts
 * the PIN with the PIN itself as the key, starts the timeout window and posts the result to
 * encryptedPinCode. checkPinCode reverses that with the typed input as the key.
 * checkPinCodeExpired, updatePinCodeExpired and setPinCodeExpired all work through
 * pinCodeExpireDate.
 */
package ru.bradanor.tkpclient.preferences

import java.util.Calendar

import ru.bradanor.tkpclient.client.tools.SymmetricEncryption

class PinCodeManager(val preferenceRepository: IPreferenceRepository) {

    private val symmetricEncryption = SymmetricEncryption()

    fun checkPinCode(inputPinCode: String): Boolean {
        val encryptedPinCode =
            preferenceRepository.encryptedPinCode.value
        return if (encryptedPinCode.isNullOrEmpty())
            false
        else {
            try {
                val decryptedPinCode =
                    symmetricEncryption.decrypt(encryptedPinCode, inputPinCode)
                // The input serves as both the key and the expected plaintext, so only the
                // original PIN can match. Any exception from decryption is treated as a mismatch.
                inputPinCode == decryptedPinCode
            } catch (e: Exception) {
                false
            }
        }
    }

    fun setPinCode(inputPinCode: String) {
        val encryptedPinCode =
            symmetricEncryption.encrypt(inputPinCode, inputPinCode)
        // updatePinCodeExpired uses setValue rather than postValue, so setPinCode must run on the
        // main thread.
        updatePinCodeExpired()
        preferenceRepository.encryptedPinCode.postValue(encryptedPinCode)
    }

    fun checkPinCodeExpired(): Boolean {
        val encryptedPinCode =
            preferenceRepository.encryptedPinCode.value
        return if (encryptedPinCode.isNullOrBlank())
            true
        else {
            // If no expiry date is set, the method returns false without comparing times.
            val pinCodeExpireTime = preferenceRepository.pinCodeExpireDate.value
                ?: return false
            // When the current time is before the expiry, the result is true and the window is
            // extended by a further period from now.
            val currentTime = Calendar.getInstance().timeInMillis
            (currentTime < pinCodeExpireTime).also { if (it) updatePinCodeExpired() }
        }
    }

    fun updatePinCodeExpired(
    ) {
        val currentTime = Calendar.getInstance()
        // For example, a call at time T stores T + 60000 ms, which is one minute given
        // pinCodeExpiredPeriod.
        currentTime.add(Calendar.MILLISECOND, pinCodeExpiredPeriod)
        preferenceRepository.pinCodeExpireDate.value = currentTime.timeInMillis
    }

    fun setPinCodeExpired() {
        // Posting null clears the date, so later checks take the early return false path until
        // updatePinCodeExpired runs again.
        preferenceRepository.pinCodeExpireDate.postValue(null)
    }


    companion object {

        const val pinCodeExpiredPeriod = 1000 * 60 // милисекунды, за которые код считается активным
    }
}
