/*
 * Binds a String to one key, falling back to defValue.
 */
package ru.bradanor.tkpclient.preferences.livedata

import android.content.SharedPreferences

class SharedPreferenceStringLiveData(sharedPrefs: SharedPreferences, key: String, defValue: String)
    : SharedPreferenceLiveData<String>(sharedPrefs, key, defValue)
{
    override fun putValueToPreferences(key: String, value: String) {
        // commit writes synchronously on the calling thread, unlike apply in the other types.
        sharedPrefs.edit().putString(key, value).commit()
    }

    override fun getValueFromPreferences(key: String, defValue: String?) =
        sharedPrefs.getString(key, defValue)
}
