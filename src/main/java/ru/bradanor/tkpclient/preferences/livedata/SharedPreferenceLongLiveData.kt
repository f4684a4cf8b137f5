/*
 * Binds a Long to one key, using Long.MIN_VALUE to stand for an absent key.
 */
package ru.bradanor.tkpclient.preferences.livedata

import android.content.SharedPreferences

class SharedPreferenceLongLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Long? = null):
    SharedPreferenceLiveData<Long>(sharedPrefs, key, defValue)
{
    override fun putValueToPreferences(key: String, value: Long) {
        sharedPrefs.edit().putLong(key, value).apply()
    }

    override fun getValueFromPreferences(key: String, defValue: Long?): Long? {
        // A stored Long.MIN_VALUE cannot be told apart from a missing key, so it returns defValue,
        // which is null for tokenExpireDate.
        val result = sharedPrefs.getLong(key, defaultValueOnGet)
        return when (result) {
            defaultValueOnGet -> defValue
            else -> result
        }
    }

    companion object {
        @JvmField
        val defaultValueOnGet = java.lang.Long.MIN_VALUE
    }
}
