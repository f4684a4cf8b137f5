package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log

import kotlinx.coroutines.delay

import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

/**
 * Runs while the shared jerkOff flag is set, with one pass every 54000 ms (54 s). The first pass
 * only rereads the card list. Later passes try to refresh the token.
 */
internal suspend fun CardListViewModel.jerkRefreshToken(
    onResult: (BaseResponse<String>) -> Unit,
) {
    while (CardListViewModel.jerkOff) {

        CardListViewModel.jerking = true
        // при первом запуске просто перечитываем список карт, даже если токен протух
        if (jerkCount == 0) {
            cardsRepository.getList()
        } else {

            // при всех остальных запусках обновляем refresh токен, если есть обновленный auth token, то его заменяем и выставляем факт обновления токена
            val authJerkToken = authDataManager.refreshToken
            // A missing or empty refresh token is reported with code 400, but the loop keeps
            // running and tries again on the next pass.
            if (authJerkToken == null || authJerkToken.isEmpty()) {
                onResult(
                    BaseResponse(
                        status = false,
                        message = "token is empty",
                        code = 400
                    )
                )
            } else {
                // jerkOff is read again just before the network call.
                if(CardListViewModel.jerkOff) {
                    val jerkResult =
                        authRepository.refresh(RefreshRequest(authDataManager.refreshToken!!))

                    when (jerkResult) {
                        is Result.Success -> {
                            // если всё прошло успешно, то повторно ничего не делаем
                            firstRun = false
                            wasRefresh = true
                            // Clearing jerkOff ends the loop once this pass's delay is over.
                            CardListViewModel.jerkOff = false
                            // при удачном обновлении токена, прокидываем его в подходящее место данных
                            val newJerkToken = jerkResult.data
                            // An empty new token leaves the stored auth token unchanged. postValue
                            // lets this run off the main thread.
                            if (newJerkToken != null && newJerkToken.isNotEmpty()) {
                                preferencesRepository.token.postValue(newJerkToken)
                                authDataManager.authToken = newJerkToken
                            }
                        }
                        is Result.Error -> {
                            Log.d(TAG, "refresh result is Error")
                            onResult(
                                BaseResponse(
                                    status = false,
                                    message = jerkResult.message,
                                    code = jerkResult.code
                                )
                            )
                        }
                    }
                }
            }
        }
        // Counted on every pass, failed ones too, so only the very first pass skips the refresh.
        jerkCount++
        delay(54000L)
    }
}
