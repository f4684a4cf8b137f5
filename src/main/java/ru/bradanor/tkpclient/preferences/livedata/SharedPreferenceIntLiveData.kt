/*
 * Binds an Int to one key, using Int.MIN_VALUE to stand for an absent key.
 */
package ru.bradanor.tkpclient.preferences.livedata

import android.content.SharedPreferences

class SharedPreferenceIntLiveData(sharedPrefs: SharedPreferences, key: String, defValue: Int? = null):
    SharedPreferenceLiveData<Int>(sharedPrefs, key, defValue)
{

    override fun putValueToPreferences(key: String, value: Int) {
        sharedPrefs.edit().putInt(key, value).apply()
    }

    override fun getValueFromPreferences(key: String, defValue: Int?)
    : Int? {
        // Because of the sentinel, a stored Int.MIN_VALUE reads the same as a missing key. For
        // example, with defValue 0 it returns 0, and with no default it returns null.
        val result = sharedPrefs.getInt(key, defaultValueOnGet)
        return when (result) {
            defaultValueOnGet -> defValue
            else -> result
        }
    }

    companion object {
        const val defaultValueOnGet = Integer.MIN_VALUE
    }
}
