package ru.bradanor.tkpclient.ui.utils

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout

class PasswordWithPoliticsTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout
    ) : FormattingTextWatcherBase(inputText, inputLayout) {

    // Переменная, которая содержит состояние выполнения требований к паролю
    val policyState = MutableLiveData<PassPolicy>()
    private var postedPolicy: String? = null

    /**
     * Each rule has a flag: isEmpty means empty, hasMinLength means at least 8 characters,
     * hasUppercase means a capital letter, hasLowercase a lowercase letter, hasDigit a digit and
     * hasSpecialSymbol a special symbol. allRulesMet is set only when all of these pass.
     */
    class PassPolicy {
        var isEmpty: Boolean = true
        var hasMinLength: Boolean = false
        var hasUppercase: Boolean = false
        var hasLowercase: Boolean = false
        var hasDigit: Boolean = false
        var hasSpecialSymbol: Boolean = false
        var allRulesMet: Boolean = false

        override fun toString() =
            "PassPolicy(isEmpty=$isEmpty, hasMinLength=$hasMinLength, " +
                "hasUppercase=$hasUppercase, hasLowercase=$hasLowercase, hasDigit=$hasDigit, " +
                "hasSpecialSymbol=$hasSpecialSymbol, allRulesMet=$allRulesMet)"
    }

    // Текущая проверка на наличие значения в поле
    override fun checkOnErrorInternal(): CharSequence? {
        // A new object is built on every check so observers never see an earlier state mutated.
        // postValue may coalesce rapid updates.
        val pp = PassPolicy()
        pp.isEmpty = current.isEmpty()
        if (current.length >= 8)
            pp.hasMinLength = true
        if (capitalLetterRegex.find(current) != null)
            pp.hasUppercase = true
        if (smallLetterRegex.find(current) != null)
            pp.hasLowercase = true
        if (digitRegex.find(current) != null)
            pp.hasDigit = true
        if (current.isNotEmpty() && specialSymbolsRegex.find(current) != null)
            pp.hasSpecialSymbol = true
        if (!pp.isEmpty && pp.hasMinLength && pp.hasUppercase && pp.hasLowercase && pp.hasDigit &&
            pp.hasSpecialSymbol) {
            pp.allRulesMet = true
        }
        // Posted only when a rule changes: the restore screen's observer checks again, which would
        // otherwise post without end.
        if (pp.toString() != postedPolicy) {
            postedPolicy = pp.toString()
            policyState.postValue(pp)
        }

        // Only the first failing rule, in this order, is reported as the error, while policyState
        // carries every rule's state.
        return when {
            current.isEmpty() -> "Пароль не введен"
            current.length < 8 -> "Пароль должен содержать минимум 8 символов"
            capitalLetterRegex.find(current) == null -> "Пароль должен содержать минимум одну заглавную букву"
            smallLetterRegex.find(current) == null -> "Пароль должен содержать минимум одну строчную букву"
            digitRegex.find(current) == null -> "Пароль должен содержать минимум одну цифру"
            specialSymbolsRegex.find(current) == null -> "Пароль должен содержать минимум один спецсимвол"
            else -> null
        }
    }

    companion object {
        /**
         * The ranges cover Latin and Cyrillic А-Я, а-я. Ё and ё fall outside them.
         */
        val capitalLetterRegex = Regex("[A-ZА-Я]")

        val smallLetterRegex = Regex("[a-zа-я]")
        val digitRegex = Regex("\\d")
        /**
         * Any character that is not a listed letter or digit counts, so a space or punctuation
         * satisfies it. '/' and 's' are also excluded.
         */
        val specialSymbolsRegex = Regex("[^А-Яа-яA-Za-z0-9/s]")
    }
}
