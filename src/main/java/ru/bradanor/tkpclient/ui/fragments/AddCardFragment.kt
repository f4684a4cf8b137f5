/*
 * Builds the add-card screen: it binds the add-card view model to the layout and puts a formatting
 * watcher on each of the four card fields. The add button is shown only while none of those
 * watchers reports an error. Pressing it re-checks every field, locks the UI and calls the view
 * model's addCard; the callback unlocks and, on failure, resets state and shows a message.
 * Observers pick the brand logo from the card number and open the payment web view fragment. The
 * NFC button's look and click action follow the adapter state at view creation, at each resume and
 * on each state broadcast; the receiver is registered in onViewCreated and must be unregistered in
 * onDestroyView.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import cards.pay.paycardsrecognizer.sdk.ScanCardIntent

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAddCardBinding
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.utils.CVCFormattingTextWatcher
import ru.bradanor.tkpclient.ui.utils.CreditCardNameFormattingTextWatcher
import ru.bradanor.tkpclient.ui.utils.CreditCardNumberFormattingTextWatcher
import ru.bradanor.tkpclient.ui.utils.ExpireDateFormattingTextWatcher
import ru.bradanor.tkpclient.ui.utils.FormattingTextWatcherBase
import ru.bradanor.tkpclient.ui.utils.ReallyHideMyPassword

class AddCardFragment : FragmentWithActionBar() {
    /**
     * Set in onCreateView; getActionBarView, the observers and the receiver all read it, so none
     * of them may run before the view is created.
     */
    private lateinit var binding: FragmentAddCardBinding

    override val showBottomNavigationView = false

    override fun getActionBarView(): Toolbar {
        return binding.defaultActionBar
    }

    override fun getActionBarTitle(): String {
        return mainActivity.getText(R.string.add_card_title2).toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        this.binding = FragmentAddCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.viewModel = viewModelProvider.addCardViewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up arrow is routed to the activity's back handling, but the result still falls
            // through to super, so the return value is whatever super returns.
            android.R.id.home -> mainActivity.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val cardNumberFormattingTextWatcher =
            CreditCardNumberFormattingTextWatcher(binding.cardNumberInputEditText, binding.cardNumberInputLayout)
        binding.cardNumberInputEditText.addTextChangedListener(cardNumberFormattingTextWatcher)

        // Only touches the companion object; the value is unused
        ExpireDateFormattingTextWatcher

        val expireDateFormattingTextWatcher =
            ExpireDateFormattingTextWatcher(binding.expireDateInputEditText, binding.expireDateInputLayout)
        binding.expireDateInputEditText.addTextChangedListener(expireDateFormattingTextWatcher)

        val cvcFormattingTextWatcher = CVCFormattingTextWatcher(binding.cvcInputEditText, binding.cvcInputLayout)

        binding.cvcInputEditText.transformationMethod = ReallyHideMyPassword()
        binding.cvcInputEditText.addTextChangedListener(cvcFormattingTextWatcher)

        val namePesonNameFormattingTextWatcher =
            CreditCardNameFormattingTextWatcher(binding.cardNameInputEditText, binding.cardNameInputLayout)
        binding.cardNameInputEditText.addTextChangedListener(namePesonNameFormattingTextWatcher)

        // Collects the four watchers so that the visibility check and the click validation walk
        // the same set.
        val watchers = arrayOf<FormattingTextWatcherBase>(
            cardNumberFormattingTextWatcher,
            expireDateFormattingTextWatcher,
            cvcFormattingTextWatcher,
            namePesonNameFormattingTextWatcher
        )

        // Starts from VISIBLE and hides the button if any watcher reports an error; for example,
        // if only the CVC field is in error, the button ends up GONE.
        val afterTextChangedCall: () -> Unit = {
            if (binding.addCardButton != null) {
                binding.addCardButton.visibility = View.VISIBLE
                for (w in watchers) {
                    if (w.isError()) {
                        binding.addCardButton.visibility = View.GONE
                    }
                }
            }
        }

        // Each watcher calls this after its text changes. The immediate call sets the button's
        // state before the user types anything.
        watchers.forEach { it.onAfterTextChangedCall = afterTextChangedCall }
        afterTextChangedCall()

        binding.addCardButton.setOnClickListener {
            // checkOnError runs on all four watchers before the loop below, so no field goes
            // unchecked even when an earlier one fails.
            watchers.forEach { it.checkOnError() }
            for (w in watchers) {
                if (w.isError()) {
                    return@setOnClickListener
                }
            }

            // The lock is released in the addCard callback on both outcomes; on success this
            // fragment does nothing more.
            lock()
            viewModelProvider.addCardViewModel.addCard { success, errorMessage ->
                unlock()
                // On failure both add-card view models are reset and addCardFragmentSelected is
                // cleared before the message is shown. A null message falls back to the no-network
                // string.
                if (!success) {
                    viewModelProvider.addCardRootViewModel.reset()
                    cardListViewModel.addCardFragmentSelected.value = false
                    viewModelProvider.addCardViewModel.reset()
                    showFailResult(
                        errorMessage ?: mainActivity.getString(R.string.auth_no_network_message),
                        null,
                        false,
                        null
                    )
                }
            }
        }

        viewModelProvider.addCardViewModel.cardNumber.observe(viewLifecycleOwner, { cardNumber ->
            if (cardNumber.isNullOrBlank()) {
                binding.cardLogoImageView.setImageDrawable(null)
            } else {
                // The first digit decides first: 4 gives Visa, and 2, 3, 6, 8 or 9 gives Mir.
                // Other first digits fall through to the two-digit check, so "5412…" matches "54"
                // (Mastercard), "50…" gives Maestro and "1…" clears the logo.
                when (cardNumber.take(1)) {
                    "4" -> binding.cardLogoImageView.setImageResource(R.drawable.ic_paysystem_visa_128)
                    "2", "8", "9", "3", "6" -> binding.cardLogoImageView.setImageResource(R.drawable.ic_paysystem_mir_128)
                    else -> {
                        when (cardNumber.take(2)) {
                            "50", "56", "57", "58", "63", "67" -> binding.cardLogoImageView.setImageResource(R.drawable.ic_paysystem_maestro_128)
                            "51", "52", "53", "54", "55" -> binding.cardLogoImageView.setImageResource(R.drawable.ic_paysystem_mastercard_128)
                            else -> binding.cardLogoImageView.setImageDrawable(null)
                        }
                    }
                }
            }
        })

        // Only a true value acts, pushing the web view fragment; false is ignored.
        viewModelProvider.addCardViewModel.isPaymentWebViewOpened.observe(viewLifecycleOwner, { opened ->
            if (opened) {
                mainActivity.showFragment(AddCardWebViewFragment())
            }
        })

        binding.cardScanButton.setOnClickListener {
            val scanIntent: Intent = ScanCardIntent.Builder(requireContext())
                .build()
            // Started from the activity, so the scan result and
            // MainActivity.CARD_SCAN_REQUEST_CODE go to the activity's result handling, not to
            // this fragment.
            requireActivity().startActivityForResult(
                scanIntent,
                MainActivity.CARD_SCAN_REQUEST_CODE
            )
        }


        // getDefaultAdapter returns null on devices without NFC, and the `== true` check below
        // treats that the same as disabled.
        mainActivity.nfcAdapter = NfcAdapter.getDefaultAdapter(
            requireContext()
        )

        // Enabled gives full alpha and a click that opens CardNfcScanDialogFragment; otherwise the
        // button is dimmed to 0.3 and its click listener is removed.
        if (mainActivity.nfcAdapter?.isEnabled == true) {
            binding.cardAddNfcButton.alpha = 1f
            binding.cardAddNfcButton.setOnClickListener {
                mainActivity.showDialogFragment(CardNfcScanDialogFragment())
            }
        } else {
            binding.cardAddNfcButton.alpha = 0.3f
            binding.cardAddNfcButton.setOnClickListener(null)
        }

        // Register broadcast receiver that listens for NFC enable/disable event
        val filter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // Registered again on every view creation; the matching unregister in onDestroyView keeps
        // the registrations paired.
        requireContext().registerReceiver(
            mReceiver,
            filter
        )
    }

    /**
     * Only STATE_ON enables the button; STATE_OFF, STATE_TURNING_OFF and STATE_TURNING_ON all dim
     * it and drop its listener.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            val action = intent.action
            if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED == action) {
                // An intent without the state extra is read as STATE_OFF, which dims the button.
                val state = intent.getIntExtra(
                    NfcAdapter.EXTRA_ADAPTER_STATE,
                    NfcAdapter.STATE_OFF
                )
                when (state) {
                    NfcAdapter.STATE_OFF -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                    NfcAdapter.STATE_TURNING_OFF -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                    NfcAdapter.STATE_ON -> {
                        binding.cardAddNfcButton.alpha = 1f
                        binding.cardAddNfcButton.setOnClickListener {
                            mainActivity.showDialogFragment(CardNfcScanDialogFragment())
                        }
                    }
                    NfcAdapter.STATE_TURNING_ON -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering a receiver that is not registered throws IllegalArgumentException, so this
        // relies on exactly one registration per view.
        requireContext().unregisterReceiver(mReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Looks the adapter up again on each resume, apart from the receiver, and does not store
        // it on mainActivity as onViewCreated does.
        val adapter: NfcAdapter? = NfcAdapter.getDefaultAdapter(requireContext())
        if (adapter != null && adapter.isEnabled) {
            binding.cardAddNfcButton.alpha = 1f
            binding.cardAddNfcButton.setOnClickListener {
                mainActivity.showDialogFragment(CardNfcScanDialogFragment())
            }

        } else {
            binding.cardAddNfcButton.alpha = 0.3f
            binding.cardAddNfcButton.setOnClickListener(null)
        }
    }

}
