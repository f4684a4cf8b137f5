// Stand-in for NumberKeyboard's listener (com.davidmiguel.numberkeyboard, not served here).
package com.davidmiguel.numberkeyboard

interface NumberKeyboardListener {
    fun onNumberClicked(number: Int)
    fun onLeftAuxButtonClicked()
    fun onRightAuxButtonClicked()
}
