/*
 * Collects a transport card CVC in one formatted input and submits it through the
 * add-transport-card view model. After each edit, the watcher's callback re-validates the field
 * and toggles the add button and the error text. A click submits only when every watcher passes.
 * It locks the screen until the result arrives, then clears the add-card state and shows the
 * outcome.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.FragmentAddTransportCardActivateByCvcBinding
import ru.bradanor.tkpclient.ui.utils.CVC4DigitsFormattingTextWatcher
import ru.bradanor.tkpclient.ui.utils.ReallyHideMyPassword

class AddTransportCardActivateByCvcFragment : FragmentWithActionBar() {
    override fun getActionBarView(): Toolbar = binding.defaultActionBar

    override fun getActionBarTitle(): String = mainActivity.getText(R.string.add_transport_card_title).toString()

    override val showBottomNavigationView = false

    private lateinit var binding: FragmentAddTransportCardActivateByCvcBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the fragment as lifecycle owner lets LiveData bound in the layout update the
        // views.
        this.binding = FragmentAddTransportCardActivateByCvcBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            it.viewModel = viewModelProvider.addTransportCardViewModel
        }
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Clears the entered CVC before going back, so the shared view model does not keep
                // it for the next visit.
                viewModelProvider.addTransportCardViewModel.cvc.postValue("")
                mainActivity.onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var cvcFormattingTextWatcher: CVC4DigitsFormattingTextWatcher = CVC4DigitsFormattingTextWatcher(binding.cvcInputEditText,
            binding.cvcInputLayout)

        binding.cvcInputEditText.transformationMethod = ReallyHideMyPassword()
        binding.cvcInputEditText.addTextChangedListener(cvcFormattingTextWatcher)

        // Both the change callback and the click handler iterate this array, so every watcher in
        // it gates the add button; it currently holds only the CVC watcher.
        val watchers: Array<CVC4DigitsFormattingTextWatcher> = arrayOf(cvcFormattingTextWatcher)

        // The button starts enabled, and any watcher with an error disables it and writes its
        // message into the CVC layout. With several watchers, the last one would decide the error
        // text.
        val onAfterTextChangedCall: () -> Unit = {
            if (binding.addCardButton != null) {
                binding.addCardButton.isEnabled = true

                for (watcher in watchers) {
                    if (watcher.isError()) {
                        binding.addCardButton.isEnabled = false

                        binding.cvcInputLayout.error = watcher.checkOnErrorInternal()
                    } else {
                        binding.cvcInputLayout.error = ""
                    }
                }
            }
        }

        cvcFormattingTextWatcher.onAfterTextChangedCall = onAfterTextChangedCall

        // This direct call makes the button state match the initial text before any typing.
        onAfterTextChangedCall()

        binding.addCardButton.setOnClickListener {
            for (watcher in watchers) {
                watcher.checkOnError()
            }

            // Counts watchers up to the first error. The count equals watchers.size only when none
            // fails; for example, one valid watcher gives 1 == 1 and the card is submitted.
            var listCounter = 0
            for (watcher in watchers) {
                if (watcher.isError()) {
                    break
                } else {
                    listCounter++
                }
            }

            if (listCounter == watchers.size) {
                // The matching unlock() runs first in the result callback, on success and failure
                // alike.
                lock()

                viewModelProvider.addTransportCardViewModel.addTransportCard(onResult = { success, failMessage ->
                    unlock()

                    viewModelProvider.addCardRootViewModel.reset()
                    cardListViewModel.addCardFragmentSelected.postValue(false)
                    viewModelProvider.addTransportCardViewModel.reset()

                    if (success == true) {
                        // Closing the result reloads the card list. A failed reload shows its
                        // message or a generic error; otherwise navigation returns to the current
                        // position.
                        showSucceedResult(mainActivity.getString(R.string.add_transport_card_result_message_succeed),
                            onClose = {
                                lockCardList()
                                cardListViewModel.getCardList {
                                    unlockCardList()
                                    if (it.success == false) {
                                        showErrorDialog(it.message
                                            ?: mainActivity.getText(R.string.common_unexpected_error))
                                    } else {
                                        viewModelProvider.mainStateViewModel.goToCurrentNavigationPosition()
                                    }
                                }
                            },
                            delay = 0)
                    } else {
                        // A null failMessage falls back to the default error text.
                        showFailResult(failMessage ?: mainActivity.getString(R.string.dialog_default_error_text),
                            showAdditionalInfo = true)
                    }

                })
            }
        }
    }
}
