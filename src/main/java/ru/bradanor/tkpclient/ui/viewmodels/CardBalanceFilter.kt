/*
 * Adapts a Kotlin lambda to a Java Predicate, passing each test call straight to it.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import java.util.function.Predicate

internal class CardBalanceFilter(private val predicate: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(card: Any?): Boolean {
        return predicate(card)
    }
}
