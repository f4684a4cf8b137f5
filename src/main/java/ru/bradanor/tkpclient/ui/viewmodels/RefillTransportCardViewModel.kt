/*
 * Runs the payment flows for topping up a transport card and buying a ticket on it. An init method
 * resets the LiveData state from a card or ticket type. A register call then runs on the IO
 * dispatcher through the injected repository, and its Result is mapped into a BaseResponse for the
 * caller's callback. When the server answers with result code 0, the redirect URL is posted into
 * currentPaymentUrl, and the mediator derives isPaymentWebViewOpened from it. Follow-up calls take
 * an order id to confirm a success or query a status.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.util.Date
import javax.inject.Inject
import kotlin.math.floor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.model.request.RegisterPurchaseRequest
import ru.bradanor.tkpclient.client.model.request.RegisterRefillRequest
import ru.bradanor.tkpclient.client.model.response.PurchaseStatusResponseBody
import ru.bradanor.tkpclient.client.model.response.RegisterPurchaseResponseBody
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.PurchaseRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.ui.TkpClientApplication

class RefillTransportCardViewModel(val context: Application) : AndroidViewModel(context) {
    /**
     * Filled by the application component in init, so it is only usable after construction;
     * reading it earlier throws because it is lateinit.
     */
    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    /**
     * Entered refill amount as a decimal string; refillTransportCard scales it by 100 and rounds,
     * so "150.5" becomes 15050, and non-numeric text makes toFloat throw.
     */
    val amount = MutableLiveData<String>()
    val cardId = MutableLiveData<String>()
    /**
     * Upper limit for a refill, computed by initRefill from the card balance and maxCardAmount.
     */
    val maxAmount = MutableLiveData<Int>()
    val thisNominal = MutableLiveData<Int>()

    val ticketTypeId = MutableLiveData<Int>()
    val periodStartDate = MutableLiveData<Date>()

    /**
     * Payment page address; null or blank means no payment session is open.
     */
    val currentPaymentUrl = MutableLiveData<String?>()
    val isPaymentWebViewOpened = MediatorLiveData<Boolean>()

    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)

        // Starts closed, before any URL has been posted.
        isPaymentWebViewOpened.postValue(false)
        // The flag is true exactly when the URL is non-blank; it is posted only on change to avoid
        // redundant notifications.
        isPaymentWebViewOpened.addSource(currentPaymentUrl) { url ->
            val res = !url.isNullOrBlank()
            // value can lag behind pending postValue calls, so this compares against the last
            // delivered state.
            if (isPaymentWebViewOpened.value != res) {
                isPaymentWebViewOpened.postValue(res)
            }
        }
    }

    /**
     * Prepares a fresh refill for the given card, or for no card, which gives an empty id and a
     * zero balance.
     */
    fun initRefill(card: Card?) {
        cardId.postValue(card?.id)
        // The balance is truncated to a whole number before the limit is computed.
        val currentBalance = (card?.balance?.toInt() ?: 0).toDouble()
        // Remaining capacity of the card, rounded down to whole hundreds
        val maxAmount = if (maxCardAmount - currentBalance <= 0) 0 else (floor((maxCardAmount - currentBalance) / 100) * 100).toInt()
        // For example, a balance of 123456 leaves 376544, which floors to 376500; a balance of
        // 500000 or more gives 0.
        this.maxAmount.postValue(maxAmount)
        // Clears the amount and any earlier payment session so a new refill does not reuse an old
        // URL.
        amount.postValue(null)
        currentPaymentUrl.postValue(null)
        isPaymentWebViewOpened.postValue(false)
    }

    /**
     * Stores the ticket purchase parameters; it does nothing when the card or the type is null,
     * and it throws if the type has no regionalStartDate.
     */
    fun initTicketPurchase(card: String?, type: TicketType?, nominal: Int?) {
        val ticketTypeId = type?.id
        val periodStartDate = type?.regionalStartDate
        Log.d("123tkp1", "card: $card, nominal: $nominal, ticketTypeId: $ticketTypeId, periodStartDate: $periodStartDate" )
        if (card == null || type == null) return
        cardId.postValue(card)
        thisNominal.postValue(nominal)
        this.ticketTypeId.postValue(type.id)
        this.periodStartDate.postValue(type.regionalStartDate!!)
        currentPaymentUrl.postValue(null)
        isPaymentWebViewOpened.postValue(false)
    }

    /**
     * Registers a ticket purchase and reports through onResult on the main thread, since
     * viewModelScope launches there and only the request runs on IO.
     */
    fun purchaseTicket(card: String, type: TicketType, nominal: Int?, onResult: (BaseResponse<RegisterPurchaseResponseBody>) -> Unit) {
        // Closes any open payment session before the new request so a stale URL cannot be shown.
        currentPaymentUrl.postValue(null)
        isPaymentWebViewOpened.postValue(false)
        val ticketTypeId = type.id
        val periodStartDate = type.regionalStartDate
        Log.d("123tkp1", "card: $card, nominal: $nominal, ticketTypeId: $ticketTypeId, periodStartDate: $periodStartDate" )
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                val registerRequest = RegisterPurchaseRequest(type.id, type.regionalStartDate, "", card, nominal)
                purchaseRepository.registerPurchase(registerRequest)
            }

            when (result) {
                is Result.Success -> {
                    // A transport-level success can still carry a non-zero resultCode, which
                    // counts as a rejection.
                    if (result.data?.resultCode == 0) {
                        onResult(
                            BaseResponse(
                                code = result.code,
                                data = result.data as RegisterPurchaseResponseBody,
                                haveMerge = result.haveMerge,
                                passwordPolicyOk = result.passwordPolicyOk,
                                refreshToken = result.refreshToken,
                                message = result.message,
                                status = result.status,
                            )
                        )
                        // The callback runs before the URL is posted, so observers see the web
                        // view open after onResult returns.
                        currentPaymentUrl.postValue((result.data as RegisterPurchaseResponseBody).redirectUrl)
                        isPaymentWebViewOpened.postValue(true)
                    } else {
                        // On rejection the server's resultCode and resultMessage replace the
                        // transport code and message, and status is forced to false.
                        onResult(
                            BaseResponse(
                                code = result.data?.resultCode,
                                data = result.data as RegisterPurchaseResponseBody,
                                haveMerge = result.haveMerge,
                                passwordPolicyOk = result.passwordPolicyOk,
                                refreshToken = result.refreshToken,
                                message = (result.data as RegisterPurchaseResponseBody).resultMessage,
                                status = false,
                            )
                        )
                    }
                }

                is Result.Error -> {
                    // Transport failures carry no data, only the code and message.
                    onResult(
                        BaseResponse(
                            code = result.code,
                            message = result.message,
                            status = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Confirms a finished order through successRefill and passes the returned string back as data.
     */
    fun purchaseSuccess(orderId: String, onResult: (BaseResponse<String>) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                purchaseRepository.successRefill(orderId)
            }
            when (result) {
                is Result.Success -> {
                    onResult(
                        BaseResponse(
                            code = result.code,
                            data = result.data as String,
                            haveMerge = result.haveMerge,
                            passwordPolicyOk = result.passwordPolicyOk,
                            refreshToken = result.refreshToken,
                            message = result.message,
                            status = result.status,
                        )
                    )
                }

                is Result.Error -> {
                    onResult(
                        BaseResponse(
                            code = result.code,
                            message = result.message,
                            status = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Queries the payment state of an order and wraps the returned body in a BaseResponse.
     */
    fun purchaseStatus(orderId: String, onResult: (BaseResponse<PurchaseStatusResponseBody>) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                purchaseRepository.purchaseStatus(orderId)
            }
            when (result) {
                is Result.Success -> {
                    onResult(
                        BaseResponse(
                            code = result.code,
                            data = result.data as PurchaseStatusResponseBody,
                            haveMerge = result.haveMerge,
                            passwordPolicyOk = result.passwordPolicyOk,
                            refreshToken = result.refreshToken,
                            message = result.message,
                            status = result.status,
                        )
                    )
                }

                is Result.Error -> {
                    onResult(
                        BaseResponse(
                            code = result.code,
                            message = result.message,
                            status = false
                        )
                    )
                }
            }
        }
    }

    /**
     * Registers a refill from the current amount and cardId values; if either is null or blank it
     * returns without calling onResult.
     */
    fun refillTransportCard(onResult: (BaseResponse<RegisterPurchaseResponseBody>) -> Unit) {
        // The values were set with postValue, so a call right after initRefill may still see the
        // old state.
        if (amount.value.isNullOrBlank() || cardId.value.isNullOrBlank()) {
            return
        } else {
            viewModelScope.launch {
                val result = withContext(Dispatchers.IO) {
                    // The amount is sent in hundredths, rounded to the nearest integer.
                    val registerRequest = RegisterRefillRequest(
                        cardId.value!!,
                        Math.round(amount.value!!.toFloat() * 100)
                    )
                    purchaseRepository.registerRefill(registerRequest)
                }
                when (result) {
                    is Result.Success -> {
                        if (result.data?.resultCode == 0) {
                            onResult(
                                BaseResponse(
                                    code = result.code,
                                    data = result.data as RegisterPurchaseResponseBody,
                                    haveMerge = result.haveMerge,
                                    passwordPolicyOk = result.passwordPolicyOk,
                                    refreshToken = result.refreshToken,
                                    message = result.message,
                                    status = result.status,
                                )
                            )
                            currentPaymentUrl.postValue((result.data as RegisterPurchaseResponseBody).redirectUrl)
                            isPaymentWebViewOpened.postValue(true)
                        } else {
                            // Unlike purchaseTicket, this branch keeps the transport code, omits
                            // the data and falls back to the transport message when resultMessage
                            // is null.
                            onResult(
                                BaseResponse(
                                    code = result.code,
                                    message = result.data?.resultMessage ?: result.message,
                                    status = false
                                )
                            )
                        }
                    }

                    is Result.Error -> {
                        // Failure path: the card state and the payment URL stay unchanged.
                        onResult(
                            BaseResponse(
                                code = result.code,
                                message = result.message,
                                status = false
                            )
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Balance cap in the same units as Card.balance; initRefill subtracts the balance from it
         * to get the room left on the card.
         */
        const val maxCardAmount = 500000
    }
}
