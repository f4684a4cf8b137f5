/*
 * Open class, so subclasses can extend it; status and code default to null, while message and data
 * must always be passed.
 */
package ru.bradanor.tkpclient.client.model.response

open class UnauthResponse(
    val status: Int? = null,
    val code: Int? = null,
    val message: String?,
    val data: String?
)
