/*
 * Collects the name, card number and CVC as LiveData and sends them as a transport-card add
 * request through the injected CardsRepository. addTransportCard maps the repository Result to
 * onResult. It calls onCvvRequested instead when the error code is 8 and the caller passed that
 * callback. Other errors also set MainActivity's shared vpnError.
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

import ru.bradanor.tkpclient.client.model.request.AddCardRequest
import ru.bradanor.tkpclient.client.repository.CardsRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.activities.MainActivity

class AddTransportCardViewModel(context: Application) : AndroidViewModel(context) {
    @Inject
    lateinit var cardsRepository: CardsRepository

    init {
        (getApplication<Application>() as TkpClientApplication)
            .applicationComponent.inject(this@AddTransportCardViewModel)
    }

    var name: MutableLiveData<String> = MutableLiveData()
    var cardNumber: MutableLiveData<String> = MutableLiveData()
    var cvc: MutableLiveData<String> = MutableLiveData()

    fun reset() {
        // postValue applies later on the main thread, so values read right after reset are still
        // the old ones.
        name.postValue(null)
        cardNumber.postValue(null)
        cvc.postValue(null)
    }

    fun addTransportCard(
        onResult: (success: Boolean, errorMessage: String?) -> Unit,
        onCvvRequested: (() -> Unit)? = null
    ) {
        // A blank name or number returns without calling either callback.
        if (name.value.isNullOrBlank() || cardNumber.value.isNullOrBlank()) return

        viewModelScope.launch {
            // The request is built and sent on the IO dispatcher, and the result is handled back
            // in viewModelScope.
            val response = withContext(Dispatchers.IO) {
                // Spaces are removed from the number, so "1234 5678" is sent as "12345678". A
                // missing CVC is sent as an empty string.
                val request = AddCardRequest(
                    name.value!!,
                    cardNumber.value!!.replace(" ", ""),
                    "",
                    cvc.value ?: "",
                    "",
                    ""
                )
                cardsRepository.addTransportCard(request)
            }
            when (response) {
                is Result.Success -> {
                    val data = response.data
                    // Null data counts as failure and gives onResult(false, null).
                    if (data?.success == true) {
                        onResult(true, null)
                    } else {
                        onResult(false, data?.errorMessage)
                    }
                }
                is Result.Error -> {
                    when {
                        // Code 8 without an onCvvRequested callback falls through to the generic
                        // error branch.
                        response.code == 8 && onCvvRequested != null -> {
                            // При добавлении транспортной карты 8 - это значит, что нужно ввести CVC
                            onCvvRequested()
                        }
                        else -> {
                            // Every other error resets the shared VPN flag and posts vpnError
                            // before reporting the message.
                            MainActivity.vpnWasShown = false
                            MainActivity.vpnError.postValue(true)
                            onResult(false, response.message)
                        }
                    }
                }
            }
        }
    }
}
