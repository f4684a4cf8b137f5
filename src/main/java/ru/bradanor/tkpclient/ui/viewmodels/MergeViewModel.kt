/*
 * Runs the account-merge flow for the UI. Each public method launches a coroutine in the view
 * model's scope, runs one MergeRepository call on the IO dispatcher, and then reports the outcome
 * twice: through a LiveData field and through the caller's onResult callback as a BaseResponse. On
 * Success the callback gets the result's code, data, flags, token, message and status. On Error it
 * gets only code and message, with status false. startMerge posts the server's id to mergeId, but
 * finishMerge and deleteMerge read the id from preferenceRepository.mergeId, so that preference
 * must hold a value before either is called.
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
import ru.bradanor.tkpclient.client.api.MergeStartResponse
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.response.GetMergeResponse
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.MergeRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

class MergeViewModel(
    context: Application
) : AndroidViewModel(context) {

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var mergeRepository: MergeRepository

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    /**
     * Holds the id returned by the last startMerge, or null after a failed start. It is separate
     * from preferenceRepository.mergeId, which is what finishMerge and deleteMerge actually send.
     */
    val mergeId = MutableLiveData<String>()
    /**
     * Set to true or false by each completed finishMerge, so observers see only the latest
     * outcome.
     */
    val mergeSuccess = MutableLiveData<Boolean>()
    /**
     * Set to true or false by each completed deleteMerge, independently of mergeSuccess.
     */
    val mergeDeleteSuccess = MutableLiveData<Boolean>()

    val getMergeResponse: MutableLiveData<GetMergeResponse> = MutableLiveData()

    /**
     * Injection runs inside the constructor, so the lateinit repositories are set before any
     * method can use them. The cast throws ClassCastException if the application is not a
     * TkpClientApplication.
     */
    init {
        (getApplication() as TkpClientApplication).applicationComponent.inject(this)
    }



    fun startMerge(
        onResult: (BaseResponse<MergeStartResponse>) -> Unit,
    ) {
        viewModelScope.launch {
            // Only the repository call moves to the IO dispatcher. The when block and onResult run
            // back on the viewModelScope dispatcher, which is the main thread, so callers may
            // touch views in the callback.
            val response = withContext(Dispatchers.IO)
            {
                mergeRepository.startMerge()
            }
            when (response) {
                is Result.Success<MergeStartResponse> -> {
                    // Posts null if the success result carries no data, so a null id can mean
                    // either a failure or an empty success.
                    mergeId.postValue(response.data?.mergeId)
                    onResult(BaseResponse(
                        code = response.code,
                        data = response.data as MergeStartResponse,
                        haveMerge = response.haveMerge,
                        passwordPolicyOk = response.passwordPolicyOk,
                        refreshToken = response.refreshToken,
                        message = response.message,
                        status = response.status
                    ))
                }
                is Result.Error -> {
                    // Clears the id on failure, so observers do not keep a value from an earlier
                    // start.
                    mergeId.postValue(null)
                    onResult(BaseResponse(
                        code = response.code,
                        message = response.message,
                        status = false,
                    ))
                }
            }
        }

    }



    fun clientMerge(
        onResult: (BaseResponse<GetMergeResponse>) -> Unit,
    ) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                mergeRepository.clientMerge()
            }

            when (response) {
                is Result.Success<GetMergeResponse> -> {
                    // The same object goes to observers and to the callback. On error, observers
                    // receive null instead.
                    getMergeResponse.postValue(response.data)
                    onResult(BaseResponse(
                        code = response.code,
                        data = response.data as GetMergeResponse,
                        haveMerge = response.haveMerge,
                        passwordPolicyOk = response.passwordPolicyOk,
                        refreshToken = response.refreshToken,
                        message = response.message,
                        status = response.status
                    ))
                }
                is Result.Error -> {
                    getMergeResponse.postValue(null)
                    onResult(BaseResponse(
                        code = response.code,
                        message = response.message,
                        status = false,
                    ))
                }
            }
        }
    }



    fun finishMerge(
        onResult: (BaseResponse<Any>) -> Unit,
    ) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // The read happens inside the IO block, so an empty preference throws
                // NullPointerException there, before any request is sent and before either
                // LiveData or the callback is updated.
                val mergeId = preferenceRepository.mergeId.value!!
                mergeRepository.finishMerge(mergeId)
            }

            when (response) {
                is Result.Success -> {
                    mergeSuccess.postValue(true)
                    onResult(BaseResponse(
                        code = response.code,
                        data = response.data,
                        haveMerge = response.haveMerge,
                        passwordPolicyOk = response.passwordPolicyOk,
                        refreshToken = response.refreshToken,
                        message = response.message,
                        status = response.status
                    ))
                }
                is Result.Error -> {
                    mergeSuccess.postValue(false)
                    onResult(BaseResponse(
                        code = response.code,
                        message = response.message,
                        status = false,
                    ))
                }
            }

        }
    }



    fun deleteMerge(
        onResult: (BaseResponse<Any>) -> Unit,
    ) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                // Same precondition as finishMerge: the preference must already hold an id,
                // otherwise this throws before the delete request.
                val mergeId = preferenceRepository.mergeId.value!!
                mergeRepository.deleteMerge(mergeId)
            }

            when (response) {
                is Result.Success -> {
                    mergeDeleteSuccess.postValue(true)
                    onResult(BaseResponse(
                        code = response.code,
                        data = response.data!!,
                        haveMerge = response.haveMerge,
                        passwordPolicyOk = response.passwordPolicyOk,
                        refreshToken = response.refreshToken,
                        message = response.message,
                        status = response.status
                    ))
                }
                is Result.Error -> {
                    mergeDeleteSuccess.postValue(false)
                    onResult(BaseResponse(
                        code = response.code,
                        message = response.message,
                        status = false,
                    ))
                }
            }
            // Runs after either branch, so the stored id is cleared even when deletion fails. Any
            // later finishMerge or deleteMerge will throw at the id read until the preference is
            // set again.
            preferenceRepository.mergeId.postValue(null)
        }
    }




}
