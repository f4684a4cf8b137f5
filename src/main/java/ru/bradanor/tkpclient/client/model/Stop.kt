/*
 * RoutePart with a region id, enabled flag and terminal name; equality is inherited unchanged.
 */
package ru.bradanor.tkpclient.client.model

class Stop(
    id: Int,
    name: String,
    val regionId: Int,
    val enabled: Boolean,
    val terminalName: String
) : RoutePart(id, name)
