/*
 * Builds the screen for entering a transport card's name and number and sends the entry to the
 * view model held by viewModelProvider. onCreateView creates the binding, which onViewCreated
 * needs before it attaches the field watchers and the button listener. After each text change, the
 * watchers' error state decides whether the add button is shown. On submit, every field is
 * validated, the screen is locked, and the callbacks passed to addTransportCard unlock it. They
 * then either report the result or move the add-card flow to CVC activation.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAddTransportCardBinding
import ru.bradanor.tkpclient.ui.utils.FormattingTextWatcherBase
import ru.bradanor.tkpclient.ui.utils.InputMethodHelper
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.utils.NotEmptyFieldTextWatcher
import ru.bradanor.tkpclient.ui.utils.TransportCardNumberFormattingTextWatcher
import ru.bradanor.tkpclient.ui.viewmodels.AddCardNavigationPosition

class AddTransportCardFragment : FragmentWithActionBar() {

    @Inject
    lateinit var networkErrorVisualizer: NetworkErrorVisualizer

    override val showBottomNavigationView = false

    override fun getActionBarView(): Toolbar = binding.defaultActionBar

    override fun getActionBarTitle(): String = mainActivity.getText(R.string.add_transport_card_title).toString()

    private lateinit var binding: FragmentAddTransportCardBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddTransportCardBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
        // update the views.
        binding.lifecycleOwner = this
        binding.viewModel = viewModelProvider.addTransportCardViewModel
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow uses the activity's back handling, and the call still falls through
                // to super for the return value.
                mainActivity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cardNameInputEditText.inputType = InputMethodHelper.getInputTypeForNoSuggestsInput()

        val cardNameTextWatcher = NotEmptyFieldTextWatcher(binding.cardNameInputEditText, binding.cardNameInputLayout)
        binding.cardNameInputEditText.addTextChangedListener(cardNameTextWatcher)

        val transportCardNumberTextWatcher =
            TransportCardNumberFormattingTextWatcher(
                binding.transportCardNumberInputEditText,
                binding.transportCardNumberInputLayout
            )
        binding.transportCardNumberInputEditText.addTextChangedListener(transportCardNumberTextWatcher)

        // Both watchers go into one array so the button state and the submit check treat them the
        // same way. A new validated field must be added here too.
        val watchers =
            arrayOf<FormattingTextWatcherBase>(cardNameTextWatcher, transportCardNumberTextWatcher)

        // The add button is only shown while none of the watched fields reports an error
        fun updateButtonState() {
            if (binding.addCardButton != null) {
                // The button starts visible and is hidden if any watcher reports an error. For
                // example, an empty name hides it even when the card number is valid.
                binding.addCardButton.visibility = View.VISIBLE
                watchers.forEach {
                    if (it.isError()) {
                        binding.addCardButton.visibility = View.GONE
                    }
                }
            }
        }

        watchers.forEach { it.onAfterTextChangedCall = ::updateButtonState }
        // Runs once before any typing, so the initial visibility matches the watchers' starting
        // error state.
        updateButtonState()

        binding.addCardButton.setOnClickListener {
            // Every watcher is checked before any result is tested, so each field can show its own
            // error instead of the check stopping at the first.
            watchers.forEach { it.checkOnError() }

            watchers.forEach {
                if (it.isError()) {
                    return@setOnClickListener
                }
            }

            // The screen stays locked during the asynchronous request, and each callback below
            // calls unlock.
            lock()
            viewModelProvider.addTransportCardViewModel.addTransportCard(
                { success, errorMessage ->
                    unlock()
                    // Add-card state is cleared and add-card mode is left before the result is
                    // shown, whether the request succeeded or failed.
                    viewModelProvider.addCardRootViewModel.reset()
                    cardListViewModel.addCardFragmentSelected.postValue(false)
                    viewModelProvider.addTransportCardViewModel.reset()
                    if (success) {
                        val message = mainActivity.getString(R.string.add_transport_card_result_message_succeed)
                        // When the success dialog closes, the card list is reloaded under its own
                        // lock. A failed reload shows its message or a generic error, and a
                        // successful one returns to the current navigation position.
                        showSucceedResult(
                            message,
                            onClose = {
                                lockCardList()
                                cardListViewModel.getCardList { status ->
                                    unlockCardList()
                                    if (!status.success) {
                                        val msg = status.message ?: mainActivity.getText(R.string.common_unexpected_error)
                                        showErrorDialog(msg)
                                    } else {
                                        viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
                                    }
                                }
                            },
                            delay = 0
                        )
                    } else {
                        val msg =
                            errorMessage ?: mainActivity.getString(R.string.auth_no_network_message)
                        showFailResult(msg)
                    }
                },
                {
                    unlock()
                    // This second callback keeps the entered data and moves the add-card flow to
                    // the CVC activation screen.
                    viewModelProvider.addCardRootViewModel.openedAddCardFragment.postValue(
                        AddCardNavigationPosition.AddTransportCardActivateByCvc
                    )
                }
            )
        }

    }

}
