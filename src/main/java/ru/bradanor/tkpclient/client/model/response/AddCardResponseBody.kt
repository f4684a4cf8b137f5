/*
 * Response for adding a card; all seven fields are nullable, so each needs a check before use.
 */
package ru.bradanor.tkpclient.client.model.response

class AddCardResponseBody(
    val url: String?,
    val info: String?,
    val orderNumber: String?,
    val threeDSServerTransId: String?,
    val threeDSMethodURL: String?,
    val threeDSMethodURLServer: String?,
    val threeDSMethodDataPacked: String?
)
