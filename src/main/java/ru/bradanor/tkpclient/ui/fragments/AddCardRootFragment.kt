/*
 * First screen of the add-card flow, where the user picks a bank card or a transport card. Tapping
 * an option only posts the type to the shared selectedCardType LiveData, and initByCardType
 * redraws the radio buttons and the continue button from that value. The continue button resets
 * both per-type add view models before moving to the next step, and Up navigation clears the
 * selection before going back.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.databinding.FragmentAddCardRootBinding

class AddCardRootFragment : FragmentWithActionBar() {
    private lateinit var binding: FragmentAddCardRootBinding

    override fun getActionBarView(): Toolbar = binding.defaultActionBar

    override fun getActionBarTitle() = mainActivity.getText(R.string.add_card_root_title).toString()

    /**
     * Hides the bottom navigation while this screen is open.
     */
    override val showBottomNavigationView: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddCardRootBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home) {
            // Clears the choice so that the next visit starts with nothing selected.
            viewModelProvider.addCardRootViewModel.selectedCardType.postValue(null)
            mainActivity.onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.newBankCardSelectedLayout.setOnClickListener {
            viewModelProvider.addCardRootViewModel.selectedCardType.postValue(CardType.BankCard)
        }

        binding.newTransportCardSelectedLayout.setOnClickListener {
            viewModelProvider.addCardRootViewModel.selectedCardType.postValue(CardType.TransportCard)
        }

        binding.selectCardTypeButton.setOnClickListener {
            // Both view models are reset whatever type was picked, so the next step starts from
            // fresh state.
            viewModelProvider.addCardViewModel.reset()
            viewModelProvider.addTransportCardViewModel.reset()
            viewModelProvider.addCardRootViewModel.goNext()
        }

        // Applies any stored selection at once, e.g. when the user comes back to this screen.
        initByCardType(viewModelProvider.addCardRootViewModel.selectedCardType.value)

        viewModelProvider.addCardRootViewModel.selectedCardType.observe(viewLifecycleOwner) {
            initByCardType(it)
        }
    }

    private fun initByCardType(cardType: CardType?) {
        // Null leaves the continue button disabled and both radio buttons unchecked.
        binding.selectCardTypeButton.isEnabled = cardType != null

        binding.newBankCardSelectedRadioButton.isChecked = cardType == CardType.BankCard
        binding.newTransportCardSelectedRadioButton.isChecked = cardType == CardType.TransportCard
    }
}
