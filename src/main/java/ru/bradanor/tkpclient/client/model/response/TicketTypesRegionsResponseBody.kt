/*
 * Plain holder of one suggested Region and a list of regions; as a non-data class it has no
 * generated equals or copy.
 */
package ru.bradanor.tkpclient.client.model.response

import ru.bradanor.tkpclient.client.model.Region

class TicketTypesRegionsResponseBody(
    val suggestedRegion: Region,
    val regions: List<Region>
)
