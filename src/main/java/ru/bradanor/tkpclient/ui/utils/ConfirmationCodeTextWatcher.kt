/*
 * Flags a confirmation code field only when current is empty. Any non-empty value passes, with no
 * length or format check.
 */
package ru.bradanor.tkpclient.ui.utils

import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class ConfirmationCodeTextWatcher(inputText: EditText, private val inputLayout: TextInputLayout)
    : FormattingTextWatcherBase(inputText, inputLayout) {

    override fun checkOnErrorInternal(): CharSequence? {
        return if (current.isEmpty()) {
            context.getText(R.string.register_confirmation_code_is_empty_validator)
        } else {
            null
        }
    }

}
