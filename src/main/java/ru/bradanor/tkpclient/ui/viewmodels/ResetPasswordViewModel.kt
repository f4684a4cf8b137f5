/*
 * Sends a password change to the auth repository and reports the outcome through a callback. The
 * old password, new password and token-reset flag are two-way fields that the screen fills in, and
 * `reset` reads them. The repository call runs on the IO dispatcher. Its `Result` is then turned
 * into a `BaseResponse` on the main side. The repository is injected from the application
 * component in `init`, so it must be wired there before `reset` is called.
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

import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.ui.TkpClientApplication

class ResetPasswordViewModel(context: Application) : AndroidViewModel(context) {

    @Inject
    lateinit var authRepository: AuthRepository

    val oldPassword = MutableLiveData<String>()
    val password = MutableLiveData<String>()
    val resetTokens = MutableLiveData<Boolean>()

    init {
        (this.getApplication() as TkpClientApplication).applicationComponent.inject(this)
    }

    /**
     * All three fields must hold values before this is called, because `!!` throws
     * `NullPointerException` inside the coroutine when one is null.
     */
    fun reset(onResult: (code: BaseResponse<String?>) -> Unit) {
        viewModelScope.launch {
            val response = withContext(Dispatchers.IO) {
                authRepository.resetPassword(
                    oldPassword.value!!,
                    password.value!!,
                    resetTokens.value!!,
                )
            }
            if (response is Result.Success) {
                // Both password fields are cleared only after a success, so a failed attempt keeps
                // what the user typed.
                oldPassword.postValue(null)
                password.postValue(null)
                val result = BaseResponse<String?>(
                    response.code,
                    response.data as String,
                    haveMerge = response.haveMerge,
                    passwordPolicyOk = response.passwordPolicyOk,
                    refreshToken = response.refreshToken,
                    message = response.message,
                    status = response.status,
                )
                onResult(result)
            } else if (response is Result.Error) {
                // An error carries only its code and message, and status is forced to false.
                val result = BaseResponse<String?>(response.code, message = response.message, status = false)
                // Only `Success` and `Error` produce a callback, so any other result leaves
                // `onResult` uncalled.
                onResult(result)
            }
        }
    }
}
