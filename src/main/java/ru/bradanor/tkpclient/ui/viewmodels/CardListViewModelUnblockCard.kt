/*
 * Unblocks a card, and on success refreshes it through updateCard before reporting. onResult is
 * called once on each path. If both steps succeed, it gets the unblock response. If the refresh
 * fails, it gets the refresh's code and message. If the unblock fails, it gets the unblock error.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

internal suspend fun CardListViewModel.unblockCardAndUpdate(
    cardId: String,
    onResult: (BaseResponse<Boolean>) -> Unit,
) {

    val unblockRes = cardsRepository.unblockCard(cardId)

    when (unblockRes) {
        is Result.Success -> {
            // The callback's status decides which of the two results is reported.
            updateCard(cardId) {

                when (it.status) {
                    true -> {
                        // All fields come from the unblock response, and data is cast to Boolean,
                        // so a null or non-Boolean payload throws.
                        onResult(
                            BaseResponse(
                                status = unblockRes.status,
                                haveMerge = unblockRes.haveMerge,
                                passwordPolicyOk = unblockRes.passwordPolicyOk,
                                code = unblockRes.code,
                                refreshToken = unblockRes.refreshToken,
                                data = unblockRes.data as Boolean,
                                message = unblockRes.message
                            )
                        )
                    }

                    // The unblock itself succeeded here, yet a failure is reported.
                    false -> {
                        onResult(
                            BaseResponse(
                                status = false,
                                code = it.code,
                                message = it.message
                            )
                        )
                    }
                }
            }
        }

        is Result.Error -> {
            onResult(
                BaseResponse(
                    status = false,
                    code = unblockRes.code,
                    message =  unblockRes.message
                )
            )
        }
    }

}
