package ru.bradanor.tkpclient.ui.activities

import androidx.lifecycle.Observer

class SamLifecycleObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(it: Any?) {
        function(it)
    }

    // observers wrapping the same function are treated as equal
    override fun equals(other: Any?): Boolean =
        other is SamLifecycleObserver && function == other.function

    /**
     * Matches equals, so two wrappers of one function hash alike.
     */
    override fun hashCode(): Int = function.hashCode()
}
