/*
 * Validates a password field. An empty value gets its own message ahead of the length check, a
 * value shorter than six characters is rejected, and anything else returns null.
 */
package ru.bradanor.tkpclient.ui.utils

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class PasswordTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout
    ) : FormattingTextWatcherBase(inputText, inputLayout) {
    // Текущая проверка на наличение значения в поле

    override fun checkOnErrorInternal(): CharSequence? {
        return when {
            current.isEmpty() -> "Пароль не введен"
            current.length < 6 -> "Пароль должен содержать минимум 6 символов"
            else -> null
        }
    }
}
