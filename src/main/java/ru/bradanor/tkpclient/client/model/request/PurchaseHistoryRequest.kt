/*
 * The card id is required; the date range and paging values are nullable.
 */
package ru.bradanor.tkpclient.client.model.request

data class PurchaseHistoryRequest(
        val cardId: String,
        val dateFrom: String?,
        val dateTo: String?,
        val page: Int?,
        val pageSize: Int?,
)
