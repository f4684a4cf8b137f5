/*
 * Maps each repository property either to a SharedPreferences key or to memory alone. Each typed
 * live data object reads and writes its key in the injected preferences, so observers see both
 * their own writes and changes made elsewhere to that key. Plain MutableLiveData properties are
 * held only in memory. They start as null and are lost when the repository is recreated.
 */
package ru.bradanor.tkpclient.preferences

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

import ru.bradanor.tkpclient.preferences.livedata.SharedPreferenceBooleanLiveData
import ru.bradanor.tkpclient.preferences.livedata.SharedPreferenceIntLiveData
import ru.bradanor.tkpclient.preferences.livedata.SharedPreferenceLongLiveData
import ru.bradanor.tkpclient.preferences.livedata.SharedPreferenceStringLiveData

class PreferenceRepository(val preferences: SharedPreferences) : IPreferenceRepository {

    override val login: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "login", "")
    override val password: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "password", "")
    /**
     * No default is given here. While the key is absent, or holds the Int.MIN_VALUE sentinel, the
     * value reads as null.
     */
    override val authMethod: SharedPreferenceIntLiveData = SharedPreferenceIntLiveData(preferences, "authMethod")
    override val token: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "token", "")
    override val refreshToken: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "refreshToken", "")
    /**
     * Without a default, a missing key reads as null rather than 0.
     */
    override val tokenExpireDate: SharedPreferenceLongLiveData = SharedPreferenceLongLiveData(preferences, "tokenExpireDate")
    override val welcomeScreenShown: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(preferences, "welcomeScreenShown", false)
    override val savedRegionId: SharedPreferenceIntLiveData = SharedPreferenceIntLiveData(preferences, "savedRegionId")
    override val savedRegionName: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "savedRegionName", "")
    override val encryptedPinCode: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "encryptedPinCode", "")
    /**
     * This value is kept only in memory. In a new repository it is null, so checkPinCodeExpired
     * returns false until updatePinCodeExpired sets a date.
     */
    override val pinCodeExpireDate: MutableLiveData<Long?> = MutableLiveData()
    override val pinCodeWrongTries: SharedPreferenceIntLiveData = SharedPreferenceIntLiveData(preferences, "pinCodeWrongTries", 0)
    override val useBiometric: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(preferences, "useBiometric", false)
    /**
     * Unlike the other flags, this one defaults to true when the key has never been written.
     */
    override val dontAskAboutMerge: SharedPreferenceBooleanLiveData = SharedPreferenceBooleanLiveData(preferences, "dontAskAboutMerge", true)
    /**
     * The merge, Sber ID and old-token values from here to oldRefreshToken are never written to
     * preferences.
     */
    override val mergeInProgress: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    override val mergeSuccessState: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    override val mergeId: MutableLiveData<String?> = MutableLiveData<String?>()
    override val enableSberId: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    override val loginFromMerge: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>()
    override val oldToken: MutableLiveData<String?> = MutableLiveData<String?>()
    override val oldRefreshToken: MutableLiveData<String?> = MutableLiveData<String?>()
    override val lastOpenedFragment: SharedPreferenceStringLiveData = SharedPreferenceStringLiveData(preferences, "lastOpenedFragment", "")
}
