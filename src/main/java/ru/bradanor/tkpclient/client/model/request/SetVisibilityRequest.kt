/*
 * Request body wrapping a single boolean visible flag.
 */
package ru.bradanor.tkpclient.client.model.request

data class SetVisibilityRequest(val visible: Boolean)
