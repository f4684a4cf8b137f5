/*
 * Reads an NFC card from the intent on the calling thread, blocking until done, and posts its
 * number and formatted expiry date to the add-card view model; a null card posts nothing.
 */
package ru.bradanor.tkpclient.ui.activities

import android.content.Intent

import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase

import io.github.tapcard.android.NFCCardReader

fun MainActivity.readNfcCard(cardReader: NFCCardReader, intent: Intent) {
    val card = cardReader.readCardBlocking(intent)

    card?.let { nfc ->
        with(viewModelProvider.addCardViewModel) {
            cardNumber.postValue(nfc.cardNumber)

            if (nfc.expireDate != null) {
                try {
                    expireDate.postValue(MainActivity.nfcResultFormatter.format(nfc.expireDate))
                } catch (exception: IllegalArgumentException) {
                    Firebase.crashlytics.log(nfc.toString())
                    expireDate.postValue("12/30")
                }
            } else {
                expireDate.postValue("")
                Firebase.crashlytics.log(nfc.toString())
            }
        }
    }
}
