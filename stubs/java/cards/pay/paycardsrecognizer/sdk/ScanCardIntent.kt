// Stand-in for PayCards' ScanCardIntent (cards.pay.paycardsrecognizer.sdk, not served here): the intent opens
// ScanCardActivity, which has no camera recognizer behind it and reports no card.
package cards.pay.paycardsrecognizer.sdk

import android.content.Context
import android.content.Intent
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity

class ScanCardIntent {
    class Builder(private val context: Context) {
        fun build() = Intent(context, ScanCardActivity::class.java)
    }
}
