/*
 * Amount entry screen for refilling a transport card. It binds its layout to the refill view model
 * and observes that model's maxAmount to enable or disable input and to fill the min/max hint. A
 * money text watcher validates the amount and drives the submit button's enabled state. On submit
 * it locks the UI and calls refillTransportCard. When the view model's isPaymentWebViewOpened
 * turns true, it opens RefillCardWebViewFragment.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentRefillTransportCardBinding
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.utils.MoneyFieldTextWatcher
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class RefillTransportCardFragment: FragmentWithActionBar() {

    override fun getActionBarView(): Toolbar = binding.defaultActionBar
    override val showBottomNavigationView = false
    override fun getActionBarTitle() = mainActivity.getText(R.string.refill_card_title).toString()

    private lateinit var binding: FragmentRefillTransportCardBinding
    /**
     * Holds the formatted maximum from the latest maxAmount emission, and stays empty until the
     * first emission.
     */
    var maxAvailable: String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRefillTransportCardBinding.inflate(inflater, container, false)
        // A lifecycle owner lets binding expressions on the view model's LiveData update the
        // views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelProvider.refillTransportCardViewModel

        return binding.root
    }

    /**
     * The home (up) button navigates back, and the item is still passed on to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home ->
                viewModelProvider.mainStateViewModel.goBack()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val watcher = MoneyFieldTextWatcher(binding.amountInputEditText, binding.amountInputLayout)

        // On each emission, a value of 0 disables both the field and the button, and the hint then
        // shows a formatted 0 as the minimum. For any other value, the watcher gets the new limit
        // and submit is enabled only if the field is non-empty.
        viewModelProvider.refillTransportCardViewModel.maxAmount.observe(viewLifecycleOwner) {
            maxAvailable = MoneyFormatter.formatAmountAsString(it)
            // This minimum is formatted the same way as maxAmount, so it must use the same unit.
            var minAvailable = 100
            if (it == 0) {
                binding.amountInputEditText.isEnabled = false
                binding.refillSubmitButton.isEnabled = false
                minAvailable = 0
            } else {
                binding.amountInputEditText.isEnabled = true
                watcher.maxAmount = it
                binding.refillSubmitButton.isEnabled = binding.amountInputEditText.text?.length!! > 0
            }
            binding.minMaxTextView.text = String.format(
                mainActivity.getString(R.string.refill_card_min_max_templates),
                MoneyFormatter.formatAmountAsString(minAvailable),
                maxAvailable
            )
        }

        binding.amountInputEditText.addTextChangedListener(watcher)

        val watchers = arrayOf(watcher)

        // The check is labelled so that return@call leaves only this lambda. It runs after every
        // text change and once right away, so the button matches the initial text.
        val onWatchedFieldValueChanged = call@ {
            if (binding.refillSubmitButton == null)
                return@call
            binding.refillSubmitButton.isEnabled = binding.amountInputEditText.text?.length!! > 0
            for (i in watchers)
                if (i.isError()) {
                    return@call
                }
        }

        watchers[0].onAfterTextChangedCall = onWatchedFieldValueChanged
        onWatchedFieldValueChanged.invoke()

        // Every watcher's checkOnError runs first, and the click is dropped if any of them reports
        // an error.
        binding.refillSubmitButton.setOnClickListener {
            for (i in watchers)
                i.checkOnError()

            for (i in watchers)
                if (i.isError())
                    return@setOnClickListener

            // The UI stays locked until the callback runs. Only a failed result navigates, to
            // NoRefill, and a success does not navigate here.
            lock()
            viewModelProvider.refillTransportCardViewModel.refillTransportCard {
                unlock()
                if (!it.success)
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoRefill)

            }
        }

        // RefillCardWebViewFragment posts false once a result arrives, so it opens again only when
        // the flag becomes true once more.
        viewModelProvider.refillTransportCardViewModel.isPaymentWebViewOpened.observe(viewLifecycleOwner) { isPaymentWebViewOpened ->
            if (isPaymentWebViewOpened) (requireActivity() as MainActivity).showFragment(RefillCardWebViewFragment())
        }


    }
}
