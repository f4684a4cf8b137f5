package ru.bradanor.tkpclient.ui.utils

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout

class PasswordWithPoliticsTextWatcher(
    inputText: EditText,
    private val inputLayout: TextInputLayout
    ) : FormattingTextWatcherBase(inputText, inputLayout) {

    // Переменная, которая содержит состояние выполнения требований к паролю
    val tv = MutableLiveData<PassPolicy>()

    /**
     * Each rule has a flag: L0 means empty, L1 means at least 8 characters, L2 means a capital
     * letter, L3 a lowercase letter, L4 a digit and L5 a special symbol. L6 is set only when all
     * of these pass.
     */
    class PassPolicy {
        var L0: Boolean = true
        var L1: Boolean = false
        var L2: Boolean = false
        var L3: Boolean = false
        var L4: Boolean = false
        var L5: Boolean = false
        var L6: Boolean = false

        override fun toString() =
            "PassPolicy(L0=$L0, L1=$L1, L2=$L2, L3=$L3, L4=$L4, L5=$L5, L6=$L6)"
    }

    // Текущая проверка на наличие значения в поле
    override fun checkOnErrorInternal(): CharSequence? {
        // A new object is built on every check so observers never see an earlier state mutated.
        // postValue may coalesce rapid updates.
        val pp = PassPolicy()
        pp.L0 = current.isEmpty()
        if (current.length >= 8)
            pp.L1 = true
        if (capitalLetterRegex.find(current) != null)
            pp.L2 = true
        if (smallLetterRegex.find(current) != null)
            pp.L3 = true
        if (digitRegex.find(current) != null)
            pp.L4 = true
        if (current.isNotEmpty() && specialSymbolsRegex.find(current) != null)
            pp.L5 = true
        if (!pp.L0 && pp.L1 && pp.L2 && pp.L3 && pp.L4 && pp.L5) {
            pp.L6 = true
        }
        tv.postValue(pp)

        // Only the first failing rule, in this order, is reported as the error, while tv carries
        // every rule's state.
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
