package ru.bradanor.tkpclient.client.model.request

/**
 * Model to make GetRouteList request.
 */
class GetRouteListRequest(
        val startId: Int,
        val endId: Int,
) {
}
