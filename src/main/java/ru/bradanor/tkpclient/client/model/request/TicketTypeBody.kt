/*
 * Request body that carries only an integer region id.
 */
package ru.bradanor.tkpclient.client.model.request

data class TicketTypeBody(val regionId: Int)
