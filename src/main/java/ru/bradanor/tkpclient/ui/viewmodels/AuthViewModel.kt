/*
 * Runs login and account deletion against the injected AuthRepository on the IO dispatcher and
 * hands each outcome to a caller-supplied callback. Dependencies come from the application
 * component in the initializer, before any request can run. A successful login stores the login
 * and the password LiveData value in IAuthDataManager, then clears that LiveData.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.ui.TkpClientApplication
import javax.inject.Inject

class AuthViewModel(context: Application) : AndroidViewModel(context) {

    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var authRepository: AuthRepository

    /**
     * Requires the Application to be a TkpClientApplication, or the cast throws; the lateinit
     * fields stay uninitialized until this inject call runs.
     */
    init {
        (context as TkpClientApplication).applicationComponent.inject(
            this
        )
    }

    val password = MutableLiveData<String>()
    val deleteStatus = MutableLiveData<Boolean>()
    val recapchaToken = MutableLiveData<String>()
    val activeInputPassword = MutableLiveData<Boolean>()

    var recreated = false


    fun login(
        login: String,
        pass: String,
        onResult: (BaseResponse<String>) -> Unit,
    ) {
        // The coroutine is tied to the ViewModel, so it is cancelled when the ViewModel is cleared
        // and onResult may then never be called.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                // The !! makes a login with no recapchaToken value fail with a
                // NullPointerException inside the coroutine before any request is sent.
                authRepository.login(
                    login,
                    pass,
                    recapchaToken.value!!,
                    1
                )
            }

            // The callback runs on the main thread, and a result that is neither Success nor Error
            // produces no callback.
            withContext(Dispatchers.Main) {
                if (result is Result.Success) {
                    authDataManager.login = login
                    authDataManager.password = password.value
                    password.postValue(null)

                    onResult(
                        BaseResponse(
                            code = result.code,
                            data = result.data as String,
                            haveMerge = result.haveMerge,
                            passwordPolicyOk = result.passwordPolicyOk,
                            refreshToken = result.refreshToken,
                            message = result.message,
                            status = result.status
                        )
                    )
                } else if (result is Result.Error) {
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

    fun delete(
        onResult: (code: Int?, status: Boolean, responseMessage: String?) -> Unit,
    ) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authRepository.delete()
            }

            if (result is Result.Success) {
                onResult(result.code, true, null)
            } else if (result is Result.Error) {
                // Prefers the server message and falls back to the exception's own message, so
                // responseMessage can still be null.
                onResult(
                    result.code, false, result.message ?: result.exception.message
                )
            }

        }
    }

}
