/*
 * Drives a two-step sign-up: register sends the login, password and recaptcha token, and confirm
 * later submits the entered code with the session id that register returned. Each network call
 * runs on Dispatchers.IO inside viewModelScope, and its Result is turned into a BaseResponse for
 * the caller's callback. A 60-second CountDownTimer decides whether a countdown message or a
 * resend link is visible, and the message text is derived from the timer value. Callers must set
 * password before register, and confirmationSessionId, confirmationCode and recapchaToken before
 * confirm or resendConfirmationCode, because those values are read with !!.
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

class RegisterViewModel(val context: Application) : AndroidViewModel(context) {
    val password: MutableLiveData<String> = MutableLiveData()
    /**
     * Set from the data of a successful register, then read by resendConfirmationCode and confirm;
     * a successful confirm clears it.
     */
    val confirmationSessionId: MutableLiveData<String> = MutableLiveData()
    val confirmationCode: MutableLiveData<String> = MutableLiveData()
    /**
     * Seconds left before a resend is allowed; each new value is formatted into
     * confirmationCodeResendMessage.
     */
    val confirmationCodeResendTimer: MutableLiveData<Int> = MutableLiveData()
    val confirmationCodeResendMessage: MediatorLiveData<String> = MediatorLiveData()
    /**
     * Holds View visibility constants: while a countdown runs the message is VISIBLE and the link
     * is GONE, and onFinish swaps them.
     */
    val confirmationCodeResendMessageVisibility: MutableLiveData<Int> = MutableLiveData()
    val confirmationCodeResendLinkVisibility: MutableLiveData<Int> = MutableLiveData()
    val recapchaToken: MutableLiveData<String> = MutableLiveData()

    /**
     * At most one timer is kept, because each new countdown cancels and replaces the previous one.
     */
    var timer: CountDownTimer? = null

    @Inject
    lateinit var authRepository: AuthRepository
    @Inject
    lateinit var preferencesRepository: IPreferenceRepository

    init {
        (getApplication() as TkpClientApplication).applicationComponent.inject(this)
        // The message is rebuilt from the template on every timer change, so the countdown text
        // and the timer value stay in step.
        confirmationCodeResendMessage.addSource(confirmationCodeResendTimer) { t: Int ->
            confirmationCodeResendMessage.setValue(
                String.format(context.getText(R.string.confirm_resend_code_countdown_template).toString(), t)
            )
        }
    }

    /**
     * Posts the starting values right away, so the UI shows the full count before the first tick
     * arrives.
     */
    private fun startResendCountdown(seconds: Int) {
        confirmationCodeResendTimer.postValue(seconds)
        confirmationCodeResendMessageVisibility.postValue(View.VISIBLE)
        confirmationCodeResendLinkVisibility.postValue(View.GONE)

        // Cancelling first stops an older timer from posting values that would interleave with the
        // new one.
        timer?.cancel()
        timer = object : CountDownTimer(seconds * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds are truncated, so 42500 ms remaining posts 42.
                confirmationCodeResendTimer.postValue((millisUntilFinished / 1000).toInt())
            }

            override fun onFinish() {
                confirmationCodeResendMessageVisibility.postValue(View.GONE)
                confirmationCodeResendLinkVisibility.postValue(View.VISIBLE)
            }
        }
        timer?.start()
    }

    override fun onCleared() {
        // Stops the ticks so the timer does not keep posting after the ViewModel is gone.
        timer?.cancel()
        super.onCleared()
    }

    fun register(login: String, recaptchaToken: String, onResult: (BaseResponse<String>) -> Unit) {
        viewModelScope.launch {
            val result: Result<String> = withContext(Dispatchers.IO) {
                // password must already be non-null here, or the !! throws inside the coroutine.
                return@withContext authRepository.register(login, password.value!!, recaptchaToken)
            }
            when(result) {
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
                    // The session id is stored and the 60-second countdown starts only after a
                    // successful register; on failure neither happens.
                    confirmationSessionId.postValue(result.data)
                    startResendCountdown(60)
                }
                is Result.Error -> {
                    onResult(BaseResponse(result.code, message = result.message, status = false))
                }
            }
        }
    }

    fun resendConfirmationCode(onResult: (BaseResponse<String>) -> Unit) {
        viewModelScope.launch {
            val result: Result<String> = withContext(Dispatchers.IO) {
                return@withContext authRepository.sendConfirmation(
                    recapchaToken.value!!,
                    confirmationSessionId.value!!
                )
            }
            // Clears the entered code and restarts the countdown before the result is checked, so
            // this runs on both success and failure.
            confirmationCode.postValue(null)
            startResendCountdown(60)
            when(result) {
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
                    onResult(BaseResponse(result.code, message = result.message, status = false))
                }
            }
        }
    }

    fun confirm(login: String, onResult: (BaseResponse<String>) -> Unit) {
        viewModelScope.launch {
            val result: Result<String> = withContext(Dispatchers.IO) {
                authRepository.confirm(confirmationSessionId.value!!, confirmationCode.value!!, recapchaToken.value!!)
            }
            // Switches to the main thread to deliver the callback; the LiveData updates inside
            // still go through postValue.
            withContext(Dispatchers.Main) {
                when(result) {
                    is Result.Success -> {
                        confirmationCode.postValue(null)
                        confirmationSessionId.postValue(null)
                        // The login and password are saved to preferences only after the server
                        // accepts the code.
                        preferencesRepository.login.postValue(login)
                        preferencesRepository.password.postValue(password.value)
                        // An empty or null token is not written, so any previously stored token
                        // stays unchanged.
                        if (result.data?.isNotEmpty() == true) {
                            preferencesRepository.token.postValue(result.data)
                        }
                        if (result.refreshToken?.isNotEmpty() == true) {
                            preferencesRepository.refreshToken.postValue(result.refreshToken)
                        }
                        onResult(
                            BaseResponse(
                                result.code,
                                result.data,
                                result.haveMerge,
                                result.passwordPolicyOk,
                                result.refreshToken,
                                result.message,
                                result.status
                            )
                        )
                    }
                    is Result.Error -> {
                        // For errors, only the code and message are passed on, and status is
                        // forced to false.
                        onResult(BaseResponse(result.code, message = result.message, status = false))
                    }
                }
            }
        }
    }
}
