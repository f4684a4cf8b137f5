/*
 * Chooses the repository call that fetches ticket types. With a saved region id, the request is
 * scoped to that region; without one, the unscoped call is used.
 */
package ru.bradanor.tkpclient.ui.viewmodels

internal suspend fun getTicketTypeListResult(
    model: TicketsViewModel,
    cardId: String?
) =
    when {
        // The region id is read again inside the branch and forced non-null with !!, so it must
        // stay set between the check and the call.
        model.preferenceRepository.savedRegionId.value != null -> {
            when (cardId == "new") {
                true -> {
                    model.ticketsRepository.getTicketTypes(model.preferenceRepository.savedRegionId.value!!)
                }
                false -> {
                    model.ticketsRepository.getTicketTypes(model.preferenceRepository.savedRegionId.value!!)
                }
            }
        }
        else -> {
            model.ticketsRepository.getTicketTypes()
        }
    }
