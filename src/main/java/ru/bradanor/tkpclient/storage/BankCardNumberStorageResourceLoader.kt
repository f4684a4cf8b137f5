/*
 * Reads the bundled raw JSON resource bank_cardnumbers, decoded as UTF-8, into a
 * BankCardNumbersStorage map with Gson.
 */
package ru.bradanor.tkpclient.storage

import android.content.Context
import com.google.gson.Gson
import com.google.gson.stream.JsonReader
import java.io.InputStreamReader
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.storage.model.BankCardNumbersStorage

object BankCardNumberStorageResourceLoader {
    fun load(context: Context): BankCardNumbersStorage {
        val gson = Gson()
        val reader = JsonReader(
            InputStreamReader(
                context.resources.openRawResource(R.raw.bank_cardnumbers),
                "UTF-8"
            )
        )

        // use closes the reader and the underlying resource stream, including when parsing throws.
        return reader.use { gson.fromJson(it, BankCardNumbersStorage::class.java) }
    }
}
