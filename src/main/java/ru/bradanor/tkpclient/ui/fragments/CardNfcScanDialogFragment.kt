/*
 * Dialog shown while waiting for an NFC card tap; it stores the NFC adapter and card reader on
 * MainActivity, enables reader dispatch while resumed and disables it on pause. It dismisses
 * itself when the add-card view model's card number changes from the value seen at resume.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment

import io.github.tapcard.android.NFCCardReader

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.activities.MainActivity

class CardNfcScanDialogFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // getDefaultAdapter returns null on devices without NFC, and the reader is created only
        // when an adapter exists, so later code checks the adapter before using the reader with
        // !!.
        mainActivity.nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        if (mainActivity.nfcAdapter != null){
            mainActivity.nfcCardReader = NFCCardReader(mainActivity)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_fragment_nfc_scanning, container, false)

        return view
    }

    override fun onResume() {
        super.onResume()
        if (mainActivity.nfcAdapter != null){
            // With NFC switched off, dispatch is not enabled and the dialog stays open without
            // reading.
            if (mainActivity.nfcAdapter!!.isEnabled){
                mainActivity.nfcCardReader!!.enableDispatch()
            }
        }
        // Close the dialog once a scanned card number replaces the current one
        val valueNumber = mainActivity.viewModelProvider.addCardViewModel.cardNumber.value
        // Old observers are removed so repeated resumes do not stack them; the first delivery
        // carries the current value, which equals valueNumber, so the dialog is not dismissed at
        // once.
        mainActivity.viewModelProvider.addCardViewModel.cardNumber.removeObservers(this)
        mainActivity.viewModelProvider.addCardViewModel.cardNumber.observe(this) {
            if (valueNumber != it) {
                dismiss()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if (mainActivity.nfcAdapter != null){
            // Dispatch is disabled whenever an adapter exists, even if NFC was off at resume and
            // dispatch was never enabled.
            mainActivity.nfcCardReader!!.disableDispatch()
        }
    }

    /**
     * requireActivity throws if the dialog is not attached, and the cast assumes MainActivity
     * hosts it.
     */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity
}
