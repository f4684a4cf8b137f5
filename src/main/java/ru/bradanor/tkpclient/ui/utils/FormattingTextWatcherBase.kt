/*
 * Base TextWatcher that passes each edit through buildCurrent, writes the result back into the
 * Editable, and then invokes onAfterTextChangedCall. Subclasses supply validation through
 * checkOnErrorInternal. The current field holds the last accepted text and is shared with
 * subclasses.
 */
package ru.bradanor.tkpclient.ui.utils

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.google.android.material.textfield.TextInputLayout

abstract class FormattingTextWatcherBase(
    inputText: EditText,
    private val inputLayout: TextInputLayout?
) : TextWatcher, IErrorChecker {

  override var onAfterTextChangedCall: (() -> Unit)? = null

  protected val context: Context = inputText.context

  protected var current: String = ""

  init {
    inputText.setOnFocusChangeListener { _, hasFocus ->
      if (!hasFocus) {
        checkOnError()
      } else {
        checkOnError()
      }
    }
  }

  override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
  }

  override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
  }

  override fun afterTextChanged(s: Editable) {
    // The replace below fires this watcher again. On that call the text equals current and nothing
    // runs, which ends the recursion.
    if (s.toString() != current) {
      inputLayout?.error = null

      buildCurrent(s)
      s.replace(0, s.length, current, 0, current.length)

      onAfterTextChangedCall?.invoke()
    }
  }

  abstract fun checkOnErrorInternal() : CharSequence?

  open fun buildCurrent(s: Editable) {
    current = s.toString()
    // Clears the input filters so they cannot alter the replace in afterTextChanged.
    s.filters = arrayOf()
  }

  override fun checkOnError() {
    inputLayout?.error = checkOnErrorInternal()
  }

  override fun isError(): Boolean {
    val error = checkOnErrorInternal()
    return error != null && error.isNotEmpty()
  }
}
