/*
 * Contract for validating input watchers with an after-edit callback.
 */
package ru.bradanor.tkpclient.ui.utils

interface IErrorChecker {
  fun checkOnError()
  fun isError(): Boolean

  var onAfterTextChangedCall: (() -> Unit)?
}
