/*
 * Open base class that carries only a card id, so subclasses can extend it.
 */
package ru.bradanor.tkpclient.client.model.request

open class BaseCardRequest(
    val cardId: String
)
