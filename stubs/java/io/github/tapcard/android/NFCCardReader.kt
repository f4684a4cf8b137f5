// Stand-in for TapCard's NFCCardReader (io.github.tapcard, not served here): NFC dispatch to the activity is
// real; there is no EMV reader behind it, so no card is ever read.
package io.github.tapcard.android

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import io.github.tapcard.emvnfccard.model.EmvCard

class NFCCardReader(private val activity: Activity) {

    fun isSuitableIntent(intent: Intent): Boolean =
        intent.action == NfcAdapter.ACTION_TECH_DISCOVERED || intent.action == NfcAdapter.ACTION_TAG_DISCOVERED

    fun readCardBlocking(intent: Intent): EmvCard? = null

    fun enableDispatch() {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        NfcAdapter.getDefaultAdapter(activity)?.enableForegroundDispatch(activity,
            PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE), null, null)
    }

    fun disableDispatch() {
        NfcAdapter.getDefaultAdapter(activity)?.disableForegroundDispatch(activity)
    }
}
