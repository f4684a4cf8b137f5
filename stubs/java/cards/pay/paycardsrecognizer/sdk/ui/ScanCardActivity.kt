// Stand-in for PayCards' scanning activity (cards.pay.paycardsrecognizer.sdk, not served here): no camera
// recognizer, so it finishes at once with RESULT_CANCELED (no card).
package cards.pay.paycardsrecognizer.sdk.ui

import android.app.Activity
import android.os.Bundle

class ScanCardActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
