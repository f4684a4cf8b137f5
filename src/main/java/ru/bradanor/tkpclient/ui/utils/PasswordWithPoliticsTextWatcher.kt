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
    private var postedPolicy: String? = null

    /**
     * Each rule has a flag: l0 means empty, l1 means at least 8 characters, l2 means a capital
     * letter, l3 a lowercase letter, l4 a digit and l5 a special symbol. l6 is set only when all
     * of these pass.
     */
    class PassPolicy {
        var l0: Boolean = true
        var l1: Boolean = false
        var l2: Boolean = false
        var l3: Boolean = false
        var l4: Boolean = false
        var l5: Boolean = false
        var l6: Boolean = false

        override fun toString() =
            "PassPolicy(l0=$l0, l1=$l1, l2=$l2, l3=$l3, l4=$l4, l5=$l5, l6=$l6)"
    }

    // Текущая проверка на наличие значения в поле
    override fun checkOnErrorInternal(): CharSequence? {
        // A new object is built on every check so observers never see an earlier state mutated.
        // postValue may coalesce rapid updates.
        val pp = PassPolicy()
        pp.l0 = current.isEmpty()
        if (current.length >= 8)
            pp.l1 = true
        if (capitalLetterRegex.find(current) != null)
            pp.l2 = true
        if (smallLetterRegex.find(current) != null)
            pp.l3 = true
        if (digitRegex.find(current) != null)
            pp.l4 = true
        if (current.isNotEmpty() && specialSymbolsRegex.find(current) != null)
            pp.l5 = true
        if (!pp.l0 && pp.l1 && pp.l2 && pp.l3 && pp.l4 && pp.l5) {
            pp.l6 = true
        }
        // Posted only when a rule changes: the restore screen's observer checks again, which would
        // otherwise post without end.
        if (pp.toString() != postedPolicy) {
            postedPolicy = pp.toString()
            tv.postValue(pp)
        }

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
