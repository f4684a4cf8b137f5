/*
 * Holds one route between two stop ids in a region, with its distance and fares per price type.
 */
package ru.bradanor.tkpclient.client.model

class Route(
    val id: Int,
    val regionId: Int,
    val distance: Int,
    val fromStopId: Int,
    val toStopId: Int,
    val routeName: String,
    val routeNumber: String,
    val routeVariantId: Int?,
    val routeVariantName: String?,
    val diffAmount: List<RouteAmount>
)
