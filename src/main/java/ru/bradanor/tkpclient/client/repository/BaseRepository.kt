/*
 * Turns suspend API calls that return ApiResponseBase into a Result (or just its data), keeping
 * the stored tokens current and signalling auth, password, disabled-user and VPN problems through
 * MainActivity's LiveData fields. safeApiCall runs safeApiResult. On an HTTP 401 whose body
 * carries code 11, safeApiResult calls refresh. refresh runs checkUnAuthOrRefresh against the
 * refresh endpoint and then sends the original call back through safeApiResult. The companion flag
 * pleaseWait and the tokens in authDataManager are shared by every instance and subclass.
 */
package ru.bradanor.tkpclient.client.repository

import android.util.Log
import com.epam.coroutinecache.utils.getClassName
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.net.ConnectException
import java.util.concurrent.atomic.AtomicBoolean
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import ru.bradanor.tkpclient.client.api.ApiFactory
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.request.RefreshRequest
import ru.bradanor.tkpclient.client.model.response.ApiResponseBase
import ru.bradanor.tkpclient.client.model.response.UnauthResponse
import ru.bradanor.tkpclient.ui.activities.MainActivity

open class BaseRepository(
    protected val apiFactory: ApiFactory,
    protected val authDataManager: IAuthDataManager) {



    companion object{
        /**
         * Used for HTTP status checks and also as the code given to Result.Error for failed logins
         * and failed token refreshes.
         */
        const val RESPONSE_CODE_UNAUTHORIZED = 401
        const val RESPONSE_CODE_500 = 500


        /**
         * Lives in the companion, so every repository instance reads the same flag. safeApiResult
         * raises it around each call, and safeApiCall polls it when useTimer is on.
         */
        @Volatile
        var pleaseWait = AtomicBoolean(false)

        /**
         * 1000 * 60 * 60 * 24 * 7 = 604800000, which is seven days if counted in milliseconds and
         * fits in an Int.
         */
        const val TOKEN_EXPIRE_PERIOD = 1000 * 60 * 60 * 24 * 7

    }

    private val TAG = "BaseRepository"


    fun clearRequestQueue() {
        apiFactory.clearCustomDispatcherQueue()
    }

    /**
     * While false, safeApiCall goes straight to safeApiResult without waiting on pleaseWait.
     */
    private var useTimer: Boolean = false

    /**
     * Same behaviour as safeApiCall.
     */
    suspend fun <T: Any> safeApiCall2(call: suspend () -> ApiResponseBase<T>) : T? {
        return this.safeApiCall(call)
    }

    suspend fun <T: Any> safeApiCall(call: suspend () -> ApiResponseBase<T>) : T? {

        // The name getClassName gives for the lambda is matched by substring in safeApiResult
        // ("CardsRepository", "getList", "AuthRepository", "refresh", "login"). Renaming the
        // calling repository or method can change which branch runs.
        val callName = call.getClassName()

        Log.d(TAG, "---> $callName")
        if (useTimer) {
            // ждём, пока не завершится текущий запрос
            while (pleaseWait.get()) {
                Log.d(TAG, "..> $callName sleep 200")
                // Polls every 200 ms until the shared flag drops. There is no upper bound on the
                // wait.
                delay(200)
            }
        }

        val result = safeApiResult(call)

        // Cleared whatever the outcome, so a waiting call on another repository can proceed even
        // after an error.
        pleaseWait = AtomicBoolean(false)

        Log.d(TAG, "<--- ${call.getClassName()} ${result.getClassName()}")


        if (call.getClassName().contains("getTicketTypes") &&
            result.getClassName().contains("Error"))
        {
            Log.d(TAG, "int3")
        }

        // Both an Error and a Success carrying null data come back as null, so callers cannot tell
        // them apart.
        return when (result) {
            is Result.Success -> {

                // The refresh token was already stored inside safeApiResult. Storing it again is
                // harmless because a null token is skipped.
                setRefreshToken(result.refreshToken)

                return result.data
            }
            is Result.Error -> {

                return null
            }
        }
    }

    /**
     * Returns true only when the response status is 0. In that case it stores the returned refresh
     * token and uses data as the new auth token. A non-zero status or any HttpException gives
     * false, and only a 401 also posts unAuth = true. Exceptions other than HttpException are not
     * caught here and reach the caller.
     */
    private suspend fun checkUnAuthOrRefresh(call: suspend () -> ApiResponseBase<String>): Boolean {

        try {
            Log.d(TAG, "----> ${call.getClassName()}")
            val response = call()
            Log.d(TAG, "<---- ${call.getClassName()} ${response.getClassName()}")

            if (response.status != 0) {
                Firebase.crashlytics.recordException(Exception("Error ${response.code}"))
                Firebase.crashlytics.log("Token is null: ${authDataManager.refreshToken == null}")
                Firebase.crashlytics.log("Message: ${response.message}")

                return false
            }

            response.refreshToken?.let { setRefreshToken(it) }
            response.data?.let {
                setAuthToken(it)
            }

            // Posts only on a change, so observers are not re-notified when the flag is already
            // false.
            if (MainActivity.unAuth.value == true)
                MainActivity.unAuth.postValue(false)

            return true

        } catch (e: HttpException) {
            if (e.code() == RESPONSE_CODE_UNAUTHORIZED) {
                Firebase.crashlytics.recordException(Exception("Error ${e.code()}"))
                Firebase.crashlytics.log("Token is null: ${authDataManager.refreshToken == null}")
                Firebase.crashlytics.log("Message: ${e.message}")
                Firebase.crashlytics.log("Message_server: ${e.getMessageFromHttpException()}")

                if (MainActivity.unAuth.value != true)
                    MainActivity.unAuth.postValue(true)

            }

            return false
        }


    }

    /**
     * A non-zero status becomes an Error carrying the server's code. An HttpException is decoded
     * by status and, for 401, by the JSON code in the body. Connection failures map to 403, and
     * anything else gets a null code.
     */
    suspend fun <T: Any> safeApiResult(call: suspend () -> ApiResponseBase<T>) : Result<T> {

        pleaseWait = AtomicBoolean(true)

        val isCardsList = call.getClassName().contains("CardsRepository") && call.getClassName().contains("getList")
        val isRefresh = call.getClassName().contains("AuthRepository") && call.getClassName().contains("refresh")

        try
        {

            val response = call()

            pleaseWait = AtomicBoolean(false)

            // Ошибка ответа
            if (response.status != 0) {
                // && binds tighter than ||. Code 10 resets stored credentials for any call, while
                // code 401 does so only when the call name contains "login". For example, code 401
                // from a cards request falls through to the generic Error below.
                if (response.code == 10 || response.code == RESPONSE_CODE_UNAUTHORIZED && call.getClassName().contains("login")) {
                    resetAuthData()

                    return Result.Error(
                        RESPONSE_CODE_UNAUTHORIZED,
                        IOException(
                            "Неверный логин или пароль\n\n\n" +
                                    "Необходимо выполнить повторную авторизацию"
                        ),
                        "Неверный логин или пароль\n\n\n" +
                                "Необходимо выполнить повторную авторизацию",
                        response.data
                    )
                }

                return Result.Error(response.code, IOException(response.message), response.message, response.data)
            }

            // These three values are only logged. isEmptyToken is null when the token itself is
            // null.
            val isOldToken = response.refreshToken == authDataManager.refreshToken

            val isNullToken = response.refreshToken == null

            val isEmptyToken = response.refreshToken?.isEmpty()

            Log.d(TAG, "refresh token is old: $isOldToken, is null: $isNullToken, is empty: $isEmptyToken  is refresh request: $isRefresh")

            setRefreshToken(response.refreshToken)
            // Only a refresh call's data is treated as the new auth token, and the cast assumes
            // that data is a String.
            if (isRefresh && response.data != null)
                response.data?.let { setAuthToken(it as String) }

            // -- успешный респонс
            return Result.Success(
                response.code,
                response.data,
                response.haveMerge,
                response.passwordPolicyOk,
                response.refreshToken,
                response.message,
                response.status == 0)

        } catch (e: Exception) {

            if (e is HttpException) {
                pleaseWait = AtomicBoolean(false)

                if (e.code() == RESPONSE_CODE_UNAUTHORIZED) {
                    // Reads the raw error body bytes. If the body is empty or missing, the
                    // decoding is skipped and the generic Error below is used.
                    val message = e.response()?.errorBody()?.bytes()
                    if (message != null &&
                        message.isNotEmpty()) {
                        val errorBody = String(message)

                        Firebase.crashlytics.recordException(Exception("Error ${e.code()}"))
                        Firebase.crashlytics.log("Token is null: ${authDataManager.refreshToken == null}")
                        Firebase.crashlytics.log("Message: ${e.localizedMessage}")
                        Firebase.crashlytics.log("Message_server: ${errorBody}")

                        // An unparseable body ends here with an Error carrying the HTTP code
                        // instead of a server code.
                        val errorMessage =  runCatching { Gson().fromJson<UnauthResponse>(
                            errorBody, UnauthResponse::class.java
                        ) }.getOrNull() ?: return Result.Error(e.code(), e, e.localizedMessage)

                        if (errorMessage.code == 10) { // токен не верный
                            // A refresh call that is itself rejected with code 10 does not raise
                            // unAuth, leaving that to the caller of refresh.
                            if(!isRefresh && MainActivity.unAuth.value != true)
                                MainActivity.unAuth.postValue(true)

                            return Result.Error(
                                errorMessage.code,
                                e,
                                errorMessage.message ?: e.localizedMessage
                            )
                        }
                        else
                        if (errorMessage.code == 11) { // просроченный токен - выполняем авторизацию
                            // Tries to refresh and then repeats the same call. The repeat can
                            // reach this branch again if the server keeps answering 11.
                            return refresh(call)
                        }
                        else
                        if (errorMessage.code == 3) { // неверный пароль - закидываем на авторизацию
                            // When the call is the cards list, or the user is disabled, the code
                            // posts userInactive and falls through to the generic Error at the end
                            // of this block rather than the server-code Error.
                            if (isCardsList || errorMessage.message == "Пользователь отключен") {
                                MainActivity.userInactive.postValue(true)
                            }
                            else {
                                MainActivity.wrongPass.postValue(true)

                                return Result.Error(
                                    errorMessage.code,
                                    e,
                                    errorMessage.message ?: e.localizedMessage
                                )
                            }
                        }
                    }
                }

                else
                if (e.code() == 403) {
                    // After flagging the VPN error, this also falls through to the generic Error.
                    MainActivity.vpnError.postValue(true)
                }

                // Prefers the "message" field of the JSON error body and falls back to the
                // exception's own message.
                return Result.Error(e.code(), e, e.getMessageFromHttpException() ?: e.localizedMessage)
            }

            else
            if (e is SSLHandshakeException || e is ConnectException) {
                // Handshake and connection failures reuse code 403 but, unlike an HTTP 403, do not
                // post vpnError.
                return Result.Error(403, e, e.localizedMessage)
            }

                return Result.Error(null, e, e.localizedMessage)

        }
    }

    /**
     * Returns null when there is no response or error body. A body that is not JSON, or that has
     * no "message" field, yields the exception's message instead.
     */
    private fun HttpException.getMessageFromHttpException(): String? {

        return this.response()?.errorBody()?.string()?.let { s ->
            try {
                JsonParser()
                    .parse(s)
                    .asJsonObject
                    .get("message")
                    .asString
            }
            catch (e: Exception) {
                this.message
            }
        }
    }

    /**
     * Null or empty values are ignored, so a blank server reply never erases the current auth
     * token.
     */
    protected fun setAuthToken(authToken: String?) {
        if (authToken != null && authToken.isNotEmpty())
            this.authDataManager.authToken = authToken
    }

    /**
     * Unlike setAuthToken, this skips only null, so an empty string does replace the stored token.
     * The write runs on the main dispatcher.
     */
    private suspend fun setRefreshToken(refreshToken: String?) {
        if (refreshToken != null)
            withContext(Dispatchers.Main) {

                Log.d("aToken", "set new refresh token")

                this@BaseRepository.authDataManager.refreshToken = refreshToken
            }
    }

    /**
     * The refresh token is kept, so a later refresh can still be attempted.
     */
    private fun resetAuthData() {
        authDataManager.login = null
        authDataManager.password = null
        authDataManager.authToken = null
    }

    /**
     * Without a stored refresh token, or when the refresh call throws, the refresh counts as failed.
     */
    private suspend fun <T: Any> refresh(call : suspend () -> ApiResponseBase<T>) : Result<T> {


        val refreshResult = runCatching { checkUnAuthOrRefresh {

            apiFactory.authApi.refresh(RefreshRequest(authDataManager.refreshToken!!))
        } }.getOrDefault(false)

        if (!refreshResult) { // не удалось выполнить рефреш

            val error = Exception("Error refreshing token")

            return Result.Error(RESPONSE_CODE_UNAUTHORIZED, error, "Error refreshing token")

        }

        // Posted unconditionally, although checkUnAuthOrRefresh only clears the flag when it is
        // currently true.
        MainActivity.unAuth.postValue(false)

        // The retried call gets the full handling again, including the token storage and the 401
        // decoding.
        return safeApiResult(call)

    }
}
