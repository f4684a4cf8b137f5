/*
 * Collects card details to add a bank card and then buy a ticket with it, and keeps the NFC scan
 * button in step with the device's NFC state. Formatting text watchers check each field, and a
 * shared callback hides the add button while any of them reports an error. A click starts a chain
 * of view-model calls: add the card for purchase, confirm it from the returned URL, confirm the
 * purchase, wait for a fresh card list holding the new card, and buy the ticket with that card's
 * id. The NFC button is set up in onViewCreated and again in onResume, and a broadcast receiver
 * keeps it current between those calls. That receiver is registered in onViewCreated and
 * unregistered in onDestroyView.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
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
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class NewCardBuyTicketFragment: FragmentWithActionBar() {
    private lateinit var binding: FragmentAddCardBinding
    /**
     * Only STATE_ON makes the NFC button fully opaque and clickable; STATE_OFF, STATE_TURNING_OFF
     * and STATE_TURNING_ON dim it to 0.3 and remove its listener. A missing state extra counts as
     * STATE_OFF. The receiver touches binding, so it must only be registered after onCreateView
     * has set it.
     */
    private val mReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED == action) {
                when (intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF)) {
                    NfcAdapter.STATE_OFF -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                    NfcAdapter.STATE_ON -> {
                        binding.cardAddNfcButton.alpha = 1.0f
                        binding.cardAddNfcButton.setOnClickListener {
                            mainActivity.showDialogFragment(CardNfcScanDialogFragment())
                        }
                    }
                    NfcAdapter.STATE_TURNING_OFF -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                    NfcAdapter.STATE_TURNING_ON -> {
                        binding.cardAddNfcButton.alpha = 0.3f
                        binding.cardAddNfcButton.setOnClickListener(null)
                    }
                }
            }
        }
    }
    override val showBottomNavigationView: Boolean = false
    override fun getActionBarTitle(): String = mainActivity.getText(R.string.add_card_title2).toString()
    override fun getActionBarView(): Toolbar = binding.defaultActionBar
    /**
     * The inflated binding gets this fragment as lifecycle owner and the shared add-card view
     * model for data binding. It is stored in the lateinit field before anything else reads
     * binding.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = FragmentAddCardBinding.inflate(inflater, container, false).also{ it.lifecycleOwner = this@NewCardBuyTicketFragment;it.viewModel= viewModelProvider.addCardViewModel;binding=it }.root

    /**
     * The home arrow triggers the activity's back handling, and the result of super is still
     * returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            mainActivity.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each input field gets a watcher tied to its edit text and its layout, so a field's error
        // is shown on its own layout.
        val cardNumberInputLayoutFormattingTextWatcher =
            CreditCardNumberFormattingTextWatcher(
                binding.cardNumberInputEditText,
                binding.cardNumberInputLayout
            )
        binding.cardNumberInputEditText.addTextChangedListener(
                cardNumberInputLayoutFormattingTextWatcher
        )
        val expireDateInputLayoutFormattingTextWatcher =
            ExpireDateFormattingTextWatcher(
                binding.expireDateInputEditText,
                binding.expireDateInputLayout
            )
        binding.expireDateInputEditText.addTextChangedListener(
                expireDateInputLayoutFormattingTextWatcher
        )
        val cvcInputLayoutFormattingTextWatcher =
            CVCFormattingTextWatcher(
                binding.cvcInputEditText,
                binding.cvcInputLayout
            )
        // The CVC field uses a transformation method that hides the typed digits.
        binding.cvcInputEditText.transformationMethod = ReallyHideMyPassword()
        binding.cvcInputEditText.addTextChangedListener(cvcInputLayoutFormattingTextWatcher)
        val cardNameInputLayoutFormattingTextWatcher =
            CreditCardNameFormattingTextWatcher(
                binding.cardNameInputEditText,
                binding.cardNameInputLayout
            )
        binding.cardNameInputEditText.addTextChangedListener(
                cardNameInputLayoutFormattingTextWatcher
        )
        // One array of watchers is shared by the visibility callback and the click handler, so a
        // field added later must go here to take part in both checks.
        val formattingTextWatchers: Array<FormattingTextWatcherBase> = arrayOf(
                cardNumberInputLayoutFormattingTextWatcher,
                expireDateInputLayoutFormattingTextWatcher,
                cvcInputLayoutFormattingTextWatcher,
                cardNameInputLayoutFormattingTextWatcher
        )
        // The button is first made visible and then hidden if any watcher reports an error. For
        // example, an invalid expiry date alone hides it.
        val onAfterTextChangedCall: () -> Unit = {
            binding.addCardButton.let { btn ->
                if (btn != null) {
                    btn.visibility = View.VISIBLE
                    formattingTextWatchers.forEach {
                        if (it.isError())
                            btn.visibility = View.GONE
                    }
                }
            }
        }
        formattingTextWatchers.forEach {
            it.onAfterTextChangedCall = onAfterTextChangedCall
        }
        // This runs once at setup so the button's first state matches the current field contents.
        onAfterTextChangedCall()
        // checkOnError runs on every watcher before the any() test, so each invalid field flags
        // itself, not just the first one found.
        binding.addCardButton.setOnClickListener {
            formattingTextWatchers.forEach {
                it.checkOnError()
            }
            if (formattingTextWatchers.any { it.isError() })
                return@setOnClickListener

            val defaultError = mainActivity.getString(R.string.dialog_default_error_text)
            // The screen stays locked until the add-card callback returns, and that callback
            // unlocks it on both success and failure.
            lock()
            viewModelProvider.addCardViewModel.addCardForPurchase { success, result ->
                unlock()
                // On failure the add-card root and add-card view models are reset, and the
                // add-card fragment flag is cleared. The server message is shown, or the default
                // error text if it is null.
                if (!success) {
                    viewModelProvider.addCardRootViewModel.reset()
                    cardListViewModel.apply {
                        addCardFragmentSelected.value = false
                    }
                    viewModelProvider.addCardViewModel.reset()
                    showFailResult(result ?: defaultError)
                }
                else {
                    // On success, result is treated as a URL. The transaction id is the first GUID
                    // match in it, and the order id is the last segment of its path, e.g. a path
                    // "/pay/123" gives "123". The next steps run only if the URL contains
                    // "success".
                    val transactionId = PaymentWebViewFragmentBase.GuidRegex.find(result!!)?.value
                    val d = Uri.parse(result).path
                    val orderId = d?.substring(d.lastIndexOf('/')+1)
                    if (result.contains("success")) {
                        // If confirmation fails, its message or a generic error is shown and the
                        // chain stops there.
                        viewModelProvider.addCardViewModel.confirmCard(transactionId!!, orderId) {
                            if (!it.success) {
                                showErrorDialog(it.message ?: mainActivity.getText(R.string.common_unexpected_error))
                                return@confirmCard
                            }
                            // The masked number keeps the first six and last four digits around
                            // six asterisks, e.g. "4276 1234 5678 9012" becomes
                            // "427612******9012". It must match the panMasked form of the fetched
                            // cards exactly.
                            val cardNumberStr = viewModelProvider.addCardViewModel.cardNumber.value?.replace(" ", "")
                            val cardNumber = "${cardNumberStr?.take(6)}******${cardNumberStr?.takeLast(4)}"
                            // A ticket type must already be chosen in the buy-ticket view model at
                            // this point.
                            val ticketType = viewModelProvider.buyTicketViewModel.ticketType.value!!
                            confirmPurchase(ticketType.name, cardNumber, false) {
                                lock()
                                // An earlier list is cleared, so only the fetched one is looked
                                // up. A fetched list without the new card ends the wait with an
                                // error.
                                cardListViewModel.freshCardList.value = null
                                // A null value is skipped by both branches, so only a real list
                                // ends the wait. removeObservers drops every observer this view
                                // lifecycle has on freshCardList, not just this one.
                                cardListViewModel.freshCardList.observe(viewLifecycleOwner) { list ->
                                    list?.firstOrNull {
                                        it.panMasked == cardNumber
                                    }?.let { card ->
                                        viewModelProvider.buyTicketViewModel.buyTicket(card.id) { success, message ->
                                            unlock()
                                            if (success) {
                                                viewModelProvider.mainStateViewModel.goToNavigationPosition(
                                                    NavigationPosition.CardsList)
                                            }
                                            else {
                                                showErrorDialog(message ?: mainActivity.getText(R.string.assign_card_purchase_error_message))
                                            }
                                            cardListViewModel.freshCardList.removeObservers(viewLifecycleOwner)
                                        }
                                    } ?: list?.let {
                                        unlock()
                                        showErrorDialog(mainActivity.getText(R.string.assign_card_purchase_error_message))
                                        cardListViewModel.freshCardList.removeObservers(viewLifecycleOwner)
                                    }
                                }
                                // The fetch starts only after the observer is attached, so its
                                // result reaches the lookup above.
                                cardListViewModel.fetchFreshCardList()
                            }
                        }
                    }
                }
            }
        }
        // The logo is picked from the leading digits. A first digit of 2, 3, 6, 8 or 9 gives Mir,
        // and 4 gives Visa. A 5 is checked by two digits: 51 to 55 give Mastercard, 50 and 56 to
        // 58 give Maestro. A blank number or any other prefix clears the image.
        viewModelProvider.addCardViewModel.cardNumber.observe(viewLifecycleOwner) {
            val imageRes: Int? = if (it.isNullOrBlank())
                null
            else
                when(it.take(1)) {
                    "2", "3", "6", "8", "9" -> R.drawable.ic_paysystem_mir_128
                    "4" -> R.drawable.ic_paysystem_visa_128
                    "5" -> {
                        when(it.take(2)) {
                            "51", "52", "53", "54", "55" -> R.drawable.ic_paysystem_mastercard_128
                            "50", "56", "57", "58", "63", "67" -> R.drawable.ic_paysystem_maestro_128
                            else -> null
                        }
                    }
                    else -> null
                }
            imageRes?.let {
                binding.cardLogoImageView.setImageResource(it)
            } ?: run {
                binding.cardLogoImageView.setImageDrawable(null)
            }
        }
        // The payment web view fragment is opened each time this flag is emitted as true.
        viewModelProvider.addCardViewModel.isPaymentWebViewOpened.observe(viewLifecycleOwner) {
            if (it)
                mainActivity.showFragment(AddCardWebViewFragment())
        }
        // The scanner is started from the activity, so its result goes to the activity under
        // CARD_SCAN_REQUEST_CODE and not to this fragment.
        binding.cardScanButton.setOnClickListener {
            val scanIntend = ScanCardIntent.Builder(requireContext()).build()
            requireActivity().startActivityForResult(
                scanIntend,
                MainActivity.CARD_SCAN_REQUEST_CODE
            )
        }

        // The adapter is stored on the activity and is null on devices without NFC, which leaves
        // the button dimmed.
        mainActivity.nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        if (mainActivity.nfcAdapter != null && mainActivity.nfcAdapter!!.isEnabled) {
            binding.cardAddNfcButton.alpha = 1.0f
            binding.cardAddNfcButton.setOnClickListener {
                mainActivity.showDialogFragment(CardNfcScanDialogFragment())
            }
        } else {
            binding.cardAddNfcButton.alpha = 0.3f
            binding.cardAddNfcButton.setOnClickListener(null)
        }

        val mFilter = IntentFilter(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED)
        // This is registered on every view creation and unregistered in onDestroyView.
        requireContext().registerReceiver(mReceiver, mFilter)
    }

    /**
     * Unregistering here pairs with each registration in onViewCreated, so a recreated view never
     * leaves two registrations.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        requireContext().unregisterReceiver(mReceiver)
    }

    /**
     * Each resume reads the default adapter again and applies the same rule: fully opaque and
     * clickable only when NFC is enabled, otherwise dimmed and without a listener.
     */
    override fun onResume() {
        super.onResume()

        val mNfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        if (mNfcAdapter != null && mNfcAdapter.isEnabled) {
            binding.cardAddNfcButton.alpha = 1.0f
            binding.cardAddNfcButton.setOnClickListener {
                mainActivity.showDialogFragment(CardNfcScanDialogFragment())
            }
        } else {
            binding.cardAddNfcButton.alpha = 0.3f
            binding.cardAddNfcButton.setOnClickListener(null)
        }
    }
}
