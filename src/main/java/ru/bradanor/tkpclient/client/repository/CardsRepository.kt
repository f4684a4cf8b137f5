/*
 * Exposes card operations as suspend calls that wrap each cardsApi request from apiFactory in the
 * inherited safeApiResult and return a Result. Most methods pass their argument straight through,
 * while confirmCard, deleteCard and unblockCard build request objects from plain ids. The two
 * balance helpers reuse getList or getCard and turn any Result.Error or missing data into null.
 */
package ru.bradanor.tkpclient.client.repository

import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.request.AddCardRequest
import ru.bradanor.tkpclient.client.model.request.BaseCardRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmCardRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmPaymentRequest
import ru.bradanor.tkpclient.client.model.response.AddCardResponseBody
import ru.bradanor.tkpclient.client.model.response.AddTransportCardResponseBody
import ru.bradanor.tkpclient.client.model.response.ConfirmAddCardResponseBody

/**
 * Репозиторий для обслуживания операций с картами.
 */
class CardsRepository(
    apiFactory: ApiFactory,
    authDataManager: IAuthDataManager
) : BaseRepository(apiFactory, authDataManager) {

    /**
     * Получение списка карт.
     */
    suspend fun getList(): Result<List<Card>> {
        return safeApiResult {
            apiFactory.cardsApi.getList()
        }
    }

    /**
     * Получение карты по идентификатору.
     */
    suspend fun getCard(cardId: String): Result<Card> {
        return safeApiResult {
            apiFactory.cardsApi.getCard(cardId)
        }
    }

    /**
     * Добавление карты.
     */
    suspend fun addCard(request: AddCardRequest): Result<AddCardResponseBody> {
        return safeApiResult {
            apiFactory.cardsApi.addCard(request)
        }
    }

    /**
     * Добавление транспортной карты.
     */
    suspend fun addTransportCard(request: AddCardRequest): Result<AddTransportCardResponseBody> {
        return safeApiResult {
            apiFactory.cardsApi.addTransportCard(request)
        }
    }

    /**
     * Подтверждение привязки карты.
     */
    suspend fun confirmCard(orderId: String, state: String?): Result<Boolean> {
        // The nullable state is copied into ConfirmCardRequest as given, so a null state still
        // goes out with the request.
        return safeApiResult {
            apiFactory.cardsApi.confirmCard(ConfirmCardRequest(
                orderId = orderId,
                state = state
            ))
        }
    }

    /**
     * Удаление карты.
     */
    suspend fun deleteCard(cardId: String): Result<Boolean> {
        return safeApiResult {
            // Only the id is sent, wrapped in BaseCardRequest, and unblockCard builds the same
            // request shape.
            apiFactory.cardsApi.deleteCard(BaseCardRequest(cardId = cardId))
        }
    }

    /**
     * Разблокировка карты.
     */
    suspend fun unblockCard(cardId: String): Result<Boolean> {
        return safeApiResult {
            apiFactory.cardsApi.unblockCard(BaseCardRequest(cardId = cardId))
        }
    }

    /**
     * Получение текущего баланса указанной карты.
     */
    suspend fun getBalanceOld(cardId: String) : Int? {
        // Fetches the whole card list and searches it locally instead of requesting a single card.
        return when (val result = getList()) {
            is Result.Error -> {
                null
            }
            is Result.Success -> {
                // A Success carrying null data is treated like an error and yields null.
                val data = result.data ?: return null
                // singleOrNull gives null when no card matches and also when several do, so ids
                // [a, a] searched for a yield null, not either balance.
                val card = data.singleOrNull { it.id == cardId }
                card?.balance
            }
        }
    }

    /**
     * Получение баланса карты, запрошенной по идентификатору.
     */
    suspend fun getBalance(cardId: String) : Int? {
        // Asks the server for one card; an error, null data and a null balance all come back as
        // the same null, so callers cannot tell them apart.
        return when (val result = getCard(cardId)) {
            is Result.Error -> {
                null
            }
            is Result.Success -> {
                result.data?.balance
            }
        }
    }

    /**
     * Подтверждение платежа.
     */
    suspend fun confirmPayment(request: ConfirmPaymentRequest): Result<ConfirmAddCardResponseBody> {
        return safeApiResult {
            apiFactory.cardsApi.confirmPayment(request)
        }
    }

}
