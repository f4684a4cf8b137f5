/*
 * Formats card expiry input as MM/YY while the user types, and validates it. Digits are pulled out
 * of the text, checked one at a time, and a slash is put before the third digit. The base watcher
 * then writes the result back into the field, and the error is set on the layout after each edit.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout
import java.text.SimpleDateFormat
import ru.bradanor.tkpclient.R

class ExpireDateFormattingTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout
) : FormattingTextWatcherBase(inputText, inputLayout) {

  private fun getFormattedCurrent(): String {
    return current.replace("/", "")
  }

  override fun checkOnErrorInternal(): CharSequence? {
    return when {
      getFormattedCurrent().isEmpty() -> context.getText(R.string.add_card_expire_date_is_empty_validator)
      getFormattedCurrent().length < 4 -> context.getText(R.string.add_card_expire_date_is_not_full_validator)
      else -> null
    }
  }

  override fun buildCurrent(s: Editable) {
    val newString = s.toString().replace("[^\\d]".toRegex(), "")
    // If the input is rejected, current stays as it was, so the base replace puts the previous
    // text back. For example, "1225" passes and becomes "12/25", while "13" fails the month check.
    if (newString.length <= 4 && isInputCorrect(newString)) {
      current = buildString {
        newString.forEachIndexed { index, c ->
          if (index == 2) append('/')
          append(c)
        }
      }
      s.filters = arrayOf()
    }
  }

  // Validates the typed MMYY digits step by step: month 01-12, then year digits.
  private fun isInputCorrect(input: String): Boolean {
    return when (input.length) {
      0 -> true
      1 -> input.toInt() in arrayOf(0, 1)
      2 -> input.toInt() in 1..12
      3 -> input[2].toString().toInt() in 2..3
      4 -> input[3].toString().toInt() in 0..9
      else -> false
    }
  }

  /**
   * The error is set before super is called. On the nested call fired by the base replace, the
   * text equals current, so super does not clear the error.
   */
  override fun afterTextChanged(s: Editable) {
    inputLayout.error = checkOnErrorInternal()
    super.afterTextChanged(s)
  }

  companion object {
    val formattedDateFormatter = SimpleDateFormat("MMyy")
  }
}
