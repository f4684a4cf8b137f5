/*
 * Validates a required text field. It reports an error while the field is empty and caps the
 * accepted text at 60 characters.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

class NotEmptyFieldTextWatcher(
    inputText: EditText,
    inputLayout: TextInputLayout
) : FormattingTextWatcherBase(inputText, inputLayout) {

    // Текущая проверка на наличие значения в поле
    override fun checkOnErrorInternal(): CharSequence?
        = if (current.isEmpty()) "Поле обязательно для заполнения" else null

    override fun buildCurrent(s: Editable) {
        val newCurrent = s.toString()
        // Over 60 characters, current keeps the last accepted value and a 60-character
        // LengthFilter is installed. Back within the limit, all filters on the Editable are
        // cleared.
        if (newCurrent.length <= 60) {
            current = newCurrent
            s.filters = emptyArray()
        } else s.filters = arrayOf(InputFilter.LengthFilter(60))
    }


}
