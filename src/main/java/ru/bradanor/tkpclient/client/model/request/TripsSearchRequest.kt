/*
 * Card id plus an optional top that defaults to null; a plain class, compared by identity.
 */
package ru.bradanor.tkpclient.client.model.request

class TripsSearchRequest(val cardId: String, val top: Int? = null)
