package ru.bradanor.tkpclient.client.tools

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES-GCM with a key derived from a password. The result holds the random IV before the
 * cipher text, Base64 encoded; decrypting with another password throws.
 */
class SymmetricEncryption {

    fun encrypt(plainText: String, password: String): String {
        val iv = ByteArray(IV_LENGTH).also { SecureRandom().nextBytes(it) }
        val cipher = cipher(Cipher.ENCRYPT_MODE, password, iv)
        return Base64.encodeToString(iv + cipher.doFinal(plainText.toByteArray()), Base64.NO_WRAP)
    }

    fun decrypt(encryptedText: String, password: String): String {
        val bytes = Base64.decode(encryptedText, Base64.NO_WRAP)
        val cipher = cipher(Cipher.DECRYPT_MODE, password, bytes.copyOfRange(0, IV_LENGTH))
        return String(cipher.doFinal(bytes, IV_LENGTH, bytes.size - IV_LENGTH))
    }

    private fun cipher(mode: Int, password: String, iv: ByteArray): Cipher {
        val key = MessageDigest.getInstance("SHA-256").digest(password.toByteArray())
        return Cipher.getInstance("AES/GCM/NoPadding").apply {
            init(mode, SecretKeySpec(key, "AES"), GCMParameterSpec(128, iv))
        }
    }

    companion object {
        private const val IV_LENGTH = 12
    }
}
