/*
 * Binds a Boolean live data value to one key and writes with apply.
 */
package ru.bradanor.tkpclient.preferences.livedata

import android.content.SharedPreferences

class SharedPreferenceBooleanLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Boolean):
    SharedPreferenceLiveData<Boolean>(sharedPrefs, key, defValue)
{
    override fun putValueToPreferences(key: String, value: Boolean) {
        sharedPrefs.edit().putBoolean(key, value).apply()
    }

    /**
     * A null default becomes false, because getBoolean needs a primitive fallback.
     */
    override fun getValueFromPreferences(key: String, defValue: Boolean?) =
        sharedPrefs.getBoolean(key, defValue ?: false)
}
