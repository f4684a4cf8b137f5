package ru.bradanor.tkpclient.ui.viewmodels

import android.util.Log

import kotlinx.coroutines.delay

import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result

/**
 * Runs while the shared tokenRefreshEnabled flag is set, with one pass every 54000 ms (54 s).
 * The first pass only rereads the card list. Later passes try to refresh the token.
 */
internal suspend fun CardListViewModel.runTokenRefreshLoop(
    onResult: (BaseResponse<String>) -> Unit,
) {
    while (CardListViewModel.tokenRefreshEnabled) {

        CardListViewModel.tokenRefreshRunning = true
        // при первом запуске просто перечитываем список карт, даже если токен протух
        if (tokenRefreshPass == 0) {
            cardsRepository.getList()
        } else {

            // при всех остальных запусках обновляем refresh токен, если есть обновленный auth token, то его заменяем и выставляем факт обновления токена
            val storedRefreshToken = authDataManager.refreshToken
            // A missing or empty refresh token is reported with code 400, but the loop keeps
            // running and tries again on the next pass.
            if (storedRefreshToken == null || storedRefreshToken.isEmpty()) {
                onResult(
                    BaseResponse(
                        status = false,
                        message = "token is empty",
                        code = 400
                    )
                )
            } else {
                // tokenRefreshEnabled is read again just before the network call.
                if(CardListViewModel.tokenRefreshEnabled) {
                    val refreshResult =
                        authRepository.refresh(RefreshRequest(authDataManager.refreshToken!!))

                    when (refreshResult) {
                        is Result.Success -> {
                            // если всё прошло успешно, то повторно ничего не делаем
                            firstRun = false
                            wasRefresh = true
                            // Clearing tokenRefreshEnabled ends the loop after this pass's delay.
                            CardListViewModel.tokenRefreshEnabled = false
                            // при удачном обновлении токена, прокидываем его в подходящее место данных
                            val newAuthToken = refreshResult.data
                            // An empty new token leaves the stored auth token unchanged. postValue
                            // lets this run off the main thread.
                            if (newAuthToken != null && newAuthToken.isNotEmpty()) {
                                preferencesRepository.token.postValue(newAuthToken)
                                authDataManager.authToken = newAuthToken
                            }
                        }
                        is Result.Error -> {
                            Log.d(TAG, "refresh result is Error")
                            onResult(
                                BaseResponse(
                                    status = false,
                                    message = refreshResult.message,
                                    code = refreshResult.code
                                )
                            )
                        }
                    }
                }
            }
        }
        // Counted on every pass, failed ones too, so only the very first pass skips the refresh.
        tokenRefreshPass++
        delay(54000L)
    }
}
