/*
 * Keeps a live data value synced with one preferences key. Writes through postValue go to both the
 * live data and the preferences. Reads load from preferences while the in-memory value is null.
 * While observed, a change listener pushes external edits to the key into the live data.
 */
package ru.bradanor.tkpclient.preferences.livedata

import android.content.SharedPreferences

import androidx.lifecycle.MutableLiveData

/*
    Лив дата для работы с SharedPreferences.
    Автоматически подписывается на изменение значения в предпочтениях и вызывает
    onChanged при изменении значения этой ливдаты напрямую
*/

abstract class SharedPreferenceLiveData<T>(
    val sharedPrefs: SharedPreferences, val key: String, val defValue: T? = null
) : MutableLiveData<T>() {

    override fun postValue(value: T) {
        super.postValue(value)
        // The listener is removed during the write so that this object's own write is not echoed
        // back through setValue, then added again.
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener
        )
        // A null value removes the key, so later reads fall back to defValue.
        if (value == null)
            sharedPrefs.edit().remove(key).apply()
        else
            putValueToPreferences(key, value)
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun getValue(): T? {
        if (super.getValue() == null) {
            val valueFromPrefs = getValueFromPreferences(key, defValue)
            if (valueFromPrefs != null) {
                // This posts the loaded value asynchronously and also writes it back to
                // preferences. A missing key with a non-null default, such as "" for strings,
                // therefore gets that default stored.
                postValue(valueFromPrefs)
                return valueFromPrefs
            }
        }
        return super.getValue()
    }

    override fun onActive() {
        super.onActive()
        // Reloading on activation picks up edits made while there were no observers.
        setValue(getValueFromPreferences(key, defValue))
        sharedPrefs.registerOnSharedPreferenceChangeListener(preferenceChangeListener)
    }

    override fun onInactive() {
        sharedPrefs.unregisterOnSharedPreferenceChangeListener(
            preferenceChangeListener
        )
        super.onInactive()
    }

    private val preferenceChangeListener =
        SharedPreferences.OnSharedPreferenceChangeListener { _, s ->
            if (s == key) setValue(
                getValueFromPreferences(s!!, defValue)
            )
        }

    abstract fun getValueFromPreferences(key: String, defValue: T?): T?
    abstract fun putValueToPreferences(key: String, value: T)
}
