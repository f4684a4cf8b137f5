/*
 * Checks that a confirmation field matches a password read through the getPasswordValue callback,
 * and shows the result as the layout error on each text change.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import ru.bradanor.tkpclient.R

class ConfirmPasswordTextWatcher(inputText: EditText, private val inputLayout: TextInputLayout, val getPasswordValue: () -> String)
    : FormattingTextWatcherBase(inputText, inputLayout) {

        override fun checkOnErrorInternal(): CharSequence? {
            return if (current.isEmpty()) {
                context.getText(R.string.register_confirm_password_is_empty_validator)
            } else {
                // The password is fetched again on every check and compared exactly, so case and
                // spaces count.
                if (current != getPasswordValue()) {
                    context.getText(R.string.register_confirm_password_is_different_validator)
                } else {
                    null
                }
            }
        }

        override fun afterTextChanged(s: Editable) {
            // The error is computed before super runs, so it reflects current as it stands when
            // this method starts.
            val error = checkOnErrorInternal()
            inputLayout.error = error
            super.afterTextChanged(s)
        }
}
