/*
 * Drives the login screen's account check and the Sber ID sign-in flow, with repositories and the
 * auth data manager injected from the application component during init. The phone number held in
 * phoneNumber is normalised by fixLogin and getLogin before it is sent to the account check. Sber
 * ID login is split in two: requestLoginBySberId fetches authorize parameters and opens the SDK,
 * and proceedLoginBySberId later exchanges the returned code and state for tokens and user info.
 * Both halves share the loginFromMerge, merge id and merge progress flags in the preference
 * repository, which decide how haveMerge is set and whether a pending merge is finished.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Activity
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import sberid.sdk.auth.login.SberIDLoginManager

import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.response.UserInfo
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.MergeRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

class AuthRootViewModel(context: Application) : AndroidViewModel(context) {
    /**
     * Raw number as typed; init seeds it with the stored login, or a single space when none is
     * stored.
     */
    val phoneNumber = MutableLiveData<String>()
    val haveMerge = MutableLiveData(false)
    val activePasswordInput = MutableLiveData<Boolean>()

    @Inject
    lateinit var authRepository: AuthRepository

    @Inject
    lateinit var mergeRepository: MergeRepository

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    @Inject
    lateinit var authDataManager: IAuthDataManager

    /**
     * Guards checkIfAccountExists so a second call is ignored while one request is still running.
     */
    var checkInProgress = false

    val context: Application

    // Builds "+<number>" (prefixing 7 when the number starts with 9) and keeps only digits and '+'
    fun getLogin(): String {
        // A null value concatenates as "null" and a blank one as a space, so both reduce to just
        // "+" after the digit filter below; for example "912 345-67-89" becomes "+7912 345-67-89"
        // and then "+79123456789".
        var login = ("+"
                + (if (phoneNumber.value?.startsWith("9") == true)
            "7" + phoneNumber.value.toString()
        else
            phoneNumber.value))
        if (login.startsWith("+")) {
            login = login.replace("""[^\d\+]""".toRegex(), "")
        }
        return login
    }

    // Adds the country code 7 to numbers entered starting with 9
    fun fixLogin() {
        val value = phoneNumber.value
        if (value != null && value.startsWith("9")) {
            // Setting value directly assumes the main thread, which holds here because
            // viewModelScope launches on the main dispatcher.
            phoneNumber.value = ("7" + value)
        }
    }

    init {
        (getApplication<Application>() as TkpClientApplication).applicationComponent.inject(this)
        val login = authDataManager.login
        // postValue is asynchronous, so phoneNumber.value stays null until the main thread handles
        // the posted value.
        phoneNumber.postValue(if (login.isNullOrBlank()) " " else login)
        this.context = getApplication()
    }

    fun checkIfAccountExists(onResult: (response: BaseResponse<Boolean>) -> Unit) {
        if (checkInProgress) return
        checkInProgress = true
        viewModelScope.launch {
            // fixLogin rewrites the visible number first, so getLogin sees a leading 7 and does
            // not prefix it a second time.
            fixLogin()
            val login = getLogin()
            val result = withContext(Dispatchers.IO) {
                authRepository.check(login)
            }
            when (result) {
                is Result.Success -> {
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
                    // An error is passed on with status false and no data.
                    onResult(BaseResponse(result.code, message = result.message, status = false))
                }
            }
            // Cleared only after onResult returns, so a callback that starts another check
            // straight away is ignored.
            checkInProgress = false
        }
    }

    fun requestLoginBySberId(activity: Activity, loginFromMerge: Boolean = false) {
        // Stored before the flow starts; proceedLoginBySberId reads it to decide whether haveMerge
        // should be reported.
        preferenceRepository.loginFromMerge.value = loginFromMerge
        viewModelScope.launch {
            val params = withContext(Dispatchers.IO) {
                authRepository.getSberbankAuthorizeParams()
            }
            when (params) {
                is Result.Success -> {
                    val sdk = SberIDLoginManager()
                    val data = params.data
                    if (data != null) {
                        val sberIDBuilder = SberIDLoginManager.sberIDBuilder()
                            .clientID(data.clientId)
                            .scope(data.scopes.joinToString(" "))
                            .state(data.state)
                            .nonce(data.nonce)
                            .redirectUri("tkp://sberauth")
                            .build()
                        sdk.loginWithSberbankID(activity, sberIDBuilder)
                    }
                }

                is Result.Error -> {}
            }
        }
    }

    fun proceedLoginBySberId(code: String, state: String, onResult: (response: BaseResponse<UserInfo>) -> Unit) {
        viewModelScope.launch {
            // The whole exchange runs on the IO dispatcher, so LiveData is updated through
            // postValue, and onResult is invoked on an IO thread, not the main one.
            withContext(Dispatchers.IO) {
                val result = authRepository.authBySberbankId(code, state)
                when (result) {
                    is Result.Success -> {
                        // A login started from a merge never reports haveMerge, whatever the
                        // server returns.
                        if (preferenceRepository.loginFromMerge.value == true)
                            haveMerge.postValue(false)
                        else
                            haveMerge.postValue(result.haveMerge)
                        // The current tokens are saved before they are overwritten below.
                        preferenceRepository.oldToken.postValue(authDataManager.authToken)
                        preferenceRepository.oldRefreshToken.postValue(authDataManager.refreshToken)

                        // Sber ID auth method
                        authDataManager.authMethod = 2
                        // Tokens are replaced only when the response carries a non-empty value, so
                        // a missing refresh token keeps the previous one.
                        if ((result.data?.length ?: 0) > 0) {
                            authDataManager.authToken = result.data
                        }
                        if ((result.refreshToken?.length ?: 0) > 0) {
                            authDataManager.refreshToken = result.refreshToken
                        }
                        when (val userInfoResult = authRepository.getUserInfo()) {
                            is Result.Success -> {
                                if (userInfoResult.data != null) {
                                    // The phone number from the server replaces the stored login
                                    // in both the preferences and the auth data manager.
                                    preferenceRepository.login.postValue(userInfoResult.data.phoneNumber)
                                    authDataManager.login = userInfoResult.data.phoneNumber
                                }

                                onResult(
                                    BaseResponse(
                                        userInfoResult.code, userInfoResult.data as UserInfo, userInfoResult.haveMerge,
                                        userInfoResult.passwordPolicyOk, userInfoResult.refreshToken, userInfoResult.message,
                                        userInfoResult.status
                                    )
                                )
                            }

                            is Result.Error -> {
                                onResult(BaseResponse(userInfoResult.code, message = userInfoResult.message, status = false))
                            }
                        }
                        // The pending merge is finished only after onResult has run, and only when
                        // a merge id is stored; either outcome clears haveMerge and records
                        // success or failure in mergeSuccessState.
                        if (preferenceRepository.mergeInProgress.value == true) {
                            preferenceRepository.mergeId.value?.let { mergeId ->
                                val finishResult = mergeRepository.finishMerge(mergeId)
                                when (finishResult) {
                                    is Result.Success -> {
                                        haveMerge.postValue(false)
                                        preferenceRepository.mergeSuccessState.postValue(true)
                                    }

                                    is Result.Error -> {
                                        haveMerge.postValue(false)
                                        preferenceRepository.mergeSuccessState.postValue(false)
                                    }
                                }
                            }
                        }
                    }

                    is Result.Error -> {
                        // A failed Sber ID exchange drops any pending merge, resetting its id,
                        // progress flag and success state.
                        if (preferenceRepository.mergeId.value != null) {
                            preferenceRepository.mergeId.value = null
                            preferenceRepository.mergeInProgress.value = false
                            preferenceRepository.mergeSuccessState.postValue(null)
                        }
                    }
                }
            }
        }
    }

}
