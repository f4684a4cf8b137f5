/*
 * Runs a password-restore flow against the auth repository and exposes its state as LiveData for
 * the screen. `restore` or `resendConfirmationCode` sends the login and captcha token, then keeps
 * the returned confirmation session id. `confirmRestore` and `restorePassword` send that id
 * together with the entered code and new password. Either restore call must succeed first, because
 * the later calls return without calling back while the id is null. A shared `CountDownTimer`
 * drives the resend countdown text and switches between the countdown message and the resend link.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import android.os.CountDownTimer
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

class RestorePasswordViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * Filled by the application component inside `init`, so it is ready before any public method
     * can run.
     */
    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var preferencesRepository: IPreferenceRepository

    /**
     * Must be assigned before `restore`, `resendConfirmationCode` or a successful
     * `restorePassword`, otherwise reading it throws `UninitializedPropertyAccessException`.
     */
    lateinit var login: String
    val password = MutableLiveData<String>()
    /**
     * Set only from the data of a successful restore response, and read as a precondition by the
     * confirm and password calls.
     */
    private val confirmationSessionId = MutableLiveData<String>()
    val confirmationCode = MutableLiveData<String>()
    val recapchaToken = MutableLiveData<String>()
    val confirmationCodeResendTimer = MutableLiveData<Int>()
    /**
     * Derived from `confirmationCodeResendTimer` in `init`, so each posted second produces new
     * text.
     */
    val confirmationCodeResendMessage = MediatorLiveData<String>()
    val confirmationCodeResendMessageVisibility = MutableLiveData<Int>()
    val confirmationCodeResendLinkVisibility = MutableLiveData<Int>()
    var timer: CountDownTimer? = null

    /**
     * Stays null until a password change finishes while a merge is in progress, then holds true or
     * false.
     */
    val restorePasswordInMergeAccsResult = MutableLiveData<Boolean>(null)

    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)
        confirmationCodeResendMessage.addSource(
            confirmationCodeResendTimer
        ){
            // Each timer value is formatted into the countdown template, for example 42 is
            // inserted as the template's argument.
            confirmationCodeResendMessage.value =
                String.format(context.getText(R.string.confirm_resend_code_countdown_template).toString(),
                    it)
        }
    }

    /**
     * Shows the countdown, hides the resend link, and restarts the timer from `counter` seconds.
     */
    private fun startResendCountdown(counter: Int){
        confirmationCodeResendTimer.postValue(counter)
        confirmationCodeResendMessageVisibility.postValue(View.VISIBLE)
        confirmationCodeResendLinkVisibility.postValue(View.GONE)

        // Cancels the previous timer, so a second resend does not leave two timers posting
        // interleaved values.
        timer?.cancel()
        // Multiplying by `1000L` keeps the arithmetic in Long, so 60 gives 60000 ms with one tick
        // per 1000 ms.
        timer = object : CountDownTimer(counter * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59,400 ms left is shown as 59.
                confirmationCodeResendTimer.postValue((millisUntilFinished / 1000).toInt())
            }

            // When time runs out, the message is hidden and the resend link is shown again.
            override fun onFinish() {
                confirmationCodeResendMessageVisibility.postValue(View.GONE)
                confirmationCodeResendLinkVisibility.postValue(View.VISIBLE)
            }
        }
        timer!!.start()
    }

    /**
     * Stops the timer so it posts nothing after the view model is cleared.
     */
    override fun onCleared() {
        timer?.cancel()
        super.onCleared()
    }

    /**
     * Runs the repository call on IO and handles the result on the `viewModelScope` dispatcher. A
     * null captcha token is passed through unchanged.
     */
    fun restore(onResult: (Boolean, String?) -> Unit) {
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authRepository.restore(
                    login,
                    recapchaToken.value
                )
            }
            when(result){
                is Result.Success -> {
                    // `postValue` applies the id later on the main thread, so code called
                    // synchronously from `onResult` still sees the previous id.
                    confirmationSessionId.postValue(result.data)
                    startResendCountdown(60)
                    onResult(true, null)
                }
                is Result.Error -> {
                    onResult(false, result.message)
                }
            }
        }
    }

    fun resendConfirmationCode(onResult: (BaseResponse<String>) -> Unit) {
        // Clears the entered code so an old code is not sent with the new session.
        confirmationCode.postValue(null)
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authRepository.restore(
                    login,
                    recapchaToken.value
                )
            }
            when(result){
                is Result.Success -> {
                    confirmationSessionId.postValue(result.data)
                    startResendCountdown(60)
                    // Success is repacked into a `BaseResponse`, and the data is cast to String.
                    onResult(
                        BaseResponse(
                            result.code,
                            result.data as String,
                            result.haveMerge,
                            result.passwordPolicyOk,
                            result.refreshToken,
                            result.message,
                            result.status
                        )
                    )
                }
                is Result.Error -> {
                    // Errors carry only code and message, with `status` forced to false.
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
     * Sends the session id, code and captcha token. If any of them is null, it returns without
     * calling `onResult`.
     */
    fun confirmRestore(onResult: (BaseResponse<String>) -> Unit) {
        val localConfirmationSessionId = confirmationSessionId.value ?: return
        val localConfirmationCode = confirmationCode.value ?: return
        val localRecapchaToken = recapchaToken.value ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authRepository.confirmRestore(
                    localConfirmationSessionId,
                    localConfirmationCode,
                    localRecapchaToken
                )
            }
            when(result){
                is Result.Success -> {
                    onResult(
                        BaseResponse(
                            result.code,
                            result.data as String,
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
     * Needs the session id, password and code, and also reads the captcha token with `!!`, which
     * throws if the token is null.
     */
    fun restorePassword(onResult: (BaseResponse<String>) -> Unit) {
        val localConfirmationSessionId = confirmationSessionId.value ?: return
        val localPassword = password.value ?: return
        val localConfirmationCode = confirmationCode.value ?: return
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                authRepository.restorePassword(
                    localConfirmationSessionId,
                    localPassword,
                    localConfirmationCode,
                    recapchaToken.value!!
                )
            }
            when(result){
                is Result.Success -> {
                    onResult(
                        BaseResponse(
                            result.code,
                            result.data as String,
                            result.haveMerge,
                            result.passwordPolicyOk,
                            result.refreshToken,
                            result.message,
                            result.status
                        )
                    )
                    // After the callback, the login, new password and token from the response are
                    // stored in preferences.
                    preferencesRepository.login.postValue(login)
                    preferencesRepository.password.postValue(password.value)
                    (preferencesRepository.token as MutableLiveData<String?>).postValue(result.data)

                    // The merge result is published only when a merge is marked in progress.
                    // Otherwise the field is left untouched.
                    if(preferencesRepository.mergeInProgress.value == true)
                        restorePasswordInMergeAccsResult.postValue(true)
                }
                is Result.Error -> {
                    // Failure is reported to the merge flow before the error callback runs.
                    if(preferencesRepository.mergeInProgress.value == true)
                        restorePasswordInMergeAccsResult.postValue(false)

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
