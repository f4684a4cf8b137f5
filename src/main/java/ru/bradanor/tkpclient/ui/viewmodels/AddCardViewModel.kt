/*
 * Holds the card-entry form as LiveData and sends it through an injected CardsRepository to add or
 * confirm a card, exposing loading state and the URLs that a payment web view should load. Each
 * repository call runs on Dispatchers.IO inside viewModelScope, and its result is passed back
 * through a callback supplied by the caller. addCard stores orderNumber and threeDSServerTransId
 * from its response, and confirmAddCard later copies them into its request, so confirmAddCard
 * depends on an earlier successful addCard.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import ru.bradanor.tkpclient.client.model.request.AddCardRequest
import ru.bradanor.tkpclient.client.model.request.ConfirmPaymentRequest
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.CardsRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.activities.MainActivity

class AddCardViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * Filled by applicationComponent.inject in init; any repository call before that would throw
     * because the property is lateinit.
     */
    @Inject
    lateinit var cardsRepository: CardsRepository

    private val TAG = "AddCardViewModel"

    /**
     * Form inputs. expireDate is split by position, so it is expected in a form like "12/27":
     * characters 0–1 are the month and the characters after the separator are the year.
     */
    var cardNumber = MutableLiveData<String>()
    var cardName = MutableLiveData<String>()
    var expireDate = MutableLiveData<String>()
    var cvc = MutableLiveData<String>()
    var cardHolder = MutableLiveData<String>()

    val loading = MutableLiveData<Boolean>()
    /**
     * The URL the payment web view should load. addCard sets it from either url or
     * threeDSMethodURLServer, depending on which 3DS path the response selects.
     */
    val currentPaymentUrl = MutableLiveData<String?>()
    val creqPaymentUrl = MutableLiveData<String>()
    val additionalPaymentUrl = MutableLiveData<String>()

    val orderNumber = MutableLiveData<String>()
    val threeDSServerTransId = MutableLiveData<String>()

    /**
     * Starts as false, and both success branches of addCard post true.
     */
    val isPaymentWebViewOpened = MutableLiveData<Boolean>()

    init {
        (getApplication<Application>() as TkpClientApplication)
            .applicationComponent
            .inject(this)
        // postValue is asynchronous, so reading value immediately after construction may still
        // return null.
        isPaymentWebViewOpened.postValue(false)
    }

    /**
     * Runs cardsRepository.confirmCard on IO and wraps the Result in a BaseResponse for the
     * callback. On success every field is copied and data is cast to Boolean. On error data is
     * null and status is false. Only the success branch clears loading.
     */
    fun confirmCard(orderId : String, state : String?, onResult: (BaseResponse<Boolean>) -> Unit) {
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                cardsRepository.confirmCard(orderId, state)
            }) {
                is Result.Success -> {
                    loading.postValue(false)
                    onResult(
                        BaseResponse(
                            result.code,
                            result.data as Boolean,
                            result.haveMerge,
                            result.passwordPolicyOk,
                            result.refreshToken,
                            result.message,
                            result.status
                        )
                    )
                }
                is Result.Error -> {
                    onResult(
                        BaseResponse(
                            result.code, null, null,null, null, result.message, false)
                    )
                }
            }
        }
    }

    /**
     * Blanks the form fields only. orderNumber and threeDSServerTransId keep their values. Because
     * postValue is used, the fields update later rather than immediately.
     */
    fun reset() {
        cardName.postValue("")
        cardNumber.postValue("")
        expireDate.postValue("")
        cvc.postValue("")
        cardHolder.postValue("")
    }

    fun addCard(onResult: (Boolean, String?) -> Unit) {
        //validation
        if (cardName.value.isNullOrBlank() ||
            cardNumber.value.isNullOrBlank() ||
            cvc.value.isNullOrBlank() ||
            expireDate.value.isNullOrBlank())
        {
            // Only addCard reports a validation failure. addCardForPurchase and confirmAddCard
            // return without calling onResult. cardHolder is never checked.
            onResult(false, "Проверьте правильность введенных данных")
            return
        }

        // This method sets loading to true but never sets it back to false.
        loading.postValue(true)
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                // Spaces are removed from the PAN, and a blank holder is replaced with a fixed
                // default name. For example, "05/29" gives month "05" from substring(0,2) and year
                // "29" from substring(3). A value shorter than 3 characters throws.
                cardsRepository.addCard(
                    AddCardRequest(
                        name = cardName.value!!,
                        pan = cardNumber.value!!.replace(" ", ""),
                        holder = cardHolder.value?.takeIf { it.isNotBlank() } ?: "admin admin",
                        cvc = cvc.value!!,
                        month = expireDate.value!!.substring(0,2),
                        year = expireDate.value!!.substring(3)
                    )
                )
            }) {
                is Result.Success -> {
                    val response = result.data
                    orderNumber.postValue(response?.orderNumber)
                    threeDSServerTransId.postValue(response?.threeDSServerTransId)
                    // With no url but a non-empty threeDSServerTransId, the response starts a 3DS
                    // method step. The web view loads threeDSMethodURLServer, and onResult is not
                    // called on this path.
                    if (response?.url.isNullOrBlank() &&
                        response != null &&
                        response.threeDSServerTransId != null &&
                        response.threeDSServerTransId.isNotEmpty()) {
                        currentPaymentUrl.postValue(response.threeDSMethodURLServer)

                        // The additional URL is posted only when both threeDSMethodURL and the
                        // packed data are present. It is built by appending the data as the
                        // threeDSMethodData query parameter.
                        if (response.threeDSMethodDataPacked != null &&
                            response.threeDSMethodURL != null) {
                            withTimeout(1000) {
                                additionalPaymentUrl.postValue(
                                    response.threeDSMethodURL + "?threeDSMethodData=" + response.threeDSMethodDataPacked
                                )
                            }
                        }

                        isPaymentWebViewOpened.postValue(true)
                    } else  {
                        // Otherwise the caller receives url, or threeDSMethodURLServer when url is
                        // null. The same value is posted as the web view URL.
                        onResult(true, response?.url ?: response?.threeDSMethodURLServer)
                        currentPaymentUrl.postValue(response?.url ?: response?.threeDSMethodURLServer)
                        isPaymentWebViewOpened.postValue(true)
                    }
                }
                is Result.Error -> {
                    // A failed add resets vpnWasShown and posts vpnError, which signals
                    // MainActivity, before the message is passed back to the caller.
                    MainActivity.vpnWasShown = false
                    MainActivity.vpnError.postValue(true)
                    onResult(false, result.message)
                }
            }
        }

    }

    /**
     * Sends the same AddCardRequest as addCard but stores none of the response. It returns only
     * result.data?.url, does not change the web view flags, and does not clear loading.
     */
    fun addCardForPurchase(onResult: (Boolean, String?) -> Unit) {
        //validation
        if (cardName.value.isNullOrBlank() ||
            cardNumber.value.isNullOrBlank() ||
            cvc.value.isNullOrBlank() ||
            expireDate.value.isNullOrBlank())
        {
            return
        }

        loading.postValue(true)
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                cardsRepository.addCard(
                    AddCardRequest(
                        name = cardName.value!!,
                        pan = cardNumber.value!!.replace(" ", ""),
                        holder = cardHolder.value?.takeIf { it.isNotBlank() } ?: "admin admin",
                        cvc = cvc.value!!,
                        month = expireDate.value!!.substring(0,2),
                        year = expireDate.value!!.substring(3)
                    )
                )
            }) {
                is Result.Success -> {
                    onResult(true, result.data?.url)
                }
                is Result.Error -> {
                    onResult(false, result.message)
                }
            }
        }
    }

    /**
     * The expiry is split with take(2) and takeLast(2), so "05/29" gives month "05", year "29" and
     * date "0529". Any separator is ignored.
     */
    fun confirmAddCard(onResult: (Boolean, String?, String?) -> Unit) {
        //validation
        if (cardName.value.isNullOrBlank() ||
            cardNumber.value.isNullOrBlank() ||
            cvc.value.isNullOrBlank() ||
            expireDate.value.isNullOrBlank())
        {
            return
        }

        val confirmPaymentRequest = ConfirmPaymentRequest(
            name = cardName.value!!,
            PAN = cardNumber.value!!.replace(" ", ""),
            holder = cardHolder.value?.takeIf { it.isNotBlank() } ?: "admin admin",
            CVC = cvc.value!!,
            date = expireDate.value!!.take(2) + expireDate.value!!.takeLast(2),
            month = expireDate.value!!.take(2),
            year = expireDate.value!!.takeLast(2)
        ).apply {
            // Inside apply, orderNumber refers to the request's own property, so the qualified
            // this is needed to read the view model's LiveData. If addCard never succeeded, both
            // values are null.
            orderNumber = this@AddCardViewModel.orderNumber.value
            this.threeDSServerTransId = this@AddCardViewModel.threeDSServerTransId.value
        }

        loading.postValue(true)
        viewModelScope.launch {
            when (val result = withContext(Dispatchers.IO) {
                cardsRepository.confirmPayment(confirmPaymentRequest)
            }) {
                is Result.Success -> {
                    // Success returns the url and packedCReq. Error puts the message in the second
                    // slot and null in the third.
                    onResult(true, result.data?.url, result.data?.packedCReq)
                }
                is Result.Error -> {
                    onResult(false, result.message, null)
                }
            }
        }
    }

}
