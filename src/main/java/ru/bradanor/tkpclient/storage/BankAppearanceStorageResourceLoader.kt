/*
 * Reads the bundled raw JSON resource bank_appearance, decoded as UTF-8, into a
 * BankAppearanceStorage map with Gson.
 */
package ru.bradanor.tkpclient.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.storage.model.BankAppearanceStorage

object BankAppearanceStorageResourceLoader {
    fun load(context: Context): BankAppearanceStorage {
        val gson = Gson()
        val reader = JsonReader(
            InputStreamReader(
                context.resources.openRawResource(R.raw.bank_appearance),
                "UTF-8"
            )
        )

        // use closes the reader, and with it the resource stream, even when Gson throws on
        // malformed JSON.
        return reader.use { gson.fromJson(it, BankAppearanceStorage::class.java) }
    }
}
