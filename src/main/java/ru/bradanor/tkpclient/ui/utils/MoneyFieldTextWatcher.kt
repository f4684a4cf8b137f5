/*
 * Keeps a money field to at most four digits with no leading zero. It validates the amount against
 * maxAmount, which is compared in hundredths.
 */
package ru.bradanor.tkpclient.ui.utils

import android.text.Editable
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class MoneyFieldTextWatcher(
    val inputText: TextInputEditText,
    inputLayout: TextInputLayout
) : FormattingTextWatcherBase(inputText, inputLayout) {

  var wasChanged = false

  var maxAmount: Int = 0

  override fun checkOnErrorInternal(): CharSequence? {
    // After a clamp in the branch below, the next check returns null once and clears the flag.
    if (wasChanged) {
      wasChanged = false
      return null
    }

    return when {
      current.isEmpty() -> "Поле обязательно для заполнения"
      (current.toFloatOrNull() ?: 0f) <= 0f -> "Введите значение больше нуля"
      (current.toFloatOrNull() ?: 0f) * 100 > maxAmount -> {
        val formattedMax = MoneyFormatter.formatAmountAsString(
            maxAmount, false,
            true,
            false,
            true
        )
        wasChanged = true
        inputText.setText("$formattedMax \u20BD")
        "Введите значение меньше $formattedMax"
      }
      else -> null
    }
  }

  override fun buildCurrent(s: Editable) {
    val newString = s.toString().replace("[^\\d]".toRegex(), "")
    if (isInputCorrect(newString)) {
      current = buildString {
        newString.forEach {
          append(it)
        }
      }
      s.filters = arrayOf()
    }
  }

  private fun isInputCorrect(input: String): Boolean {
    return when (input.length) {
      0 -> true
      1 -> input[0].toString().toInt() in 1..9
      2, 3, 4 -> input[input.length - 1].toString().toInt() in 0..9
      else -> false
    }
  }
}
