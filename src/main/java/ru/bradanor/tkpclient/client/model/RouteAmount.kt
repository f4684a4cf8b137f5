/*
 * Fare for one price type in minor units; priceTypeName starts null and can be set later.
 */
package ru.bradanor.tkpclient.client.model

import com.google.gson.annotations.Expose

class RouteAmount(
    val priceTypeId: Int,
    val amountMinor: Int
) {
    @Expose
    var priceTypeName: String? = null
}
