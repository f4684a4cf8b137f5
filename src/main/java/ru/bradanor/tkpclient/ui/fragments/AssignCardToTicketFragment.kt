/*
 * Lets the user choose which card a ticket type is assigned to, then starts the ticket purchase.
 * The ticket type and the selected card position are read from and written to the shared
 * buyTicketViewModel, so this screen and the list adapter share one selection. Pressing the button
 * locks the screen, checks the parameters and calls purchaseTicket; the lock is held until its
 * callback runs. A failed purchase sends navigation to NoRefill, and the payment web view opens
 * whenever isPaymentWebViewOpened becomes true.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.databinding.FragmentTicketAssignCardBinding
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.adapters.TicketAssignCardListAdapter
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class AssignCardToTicketFragment : FragmentWithActionBar() {
    /**
     * Assigned in onCreateView, so getActionBarView works only after the view has been inflated.
     */
    private lateinit var binding: FragmentTicketAssignCardBinding
    override fun getActionBarView(): Toolbar {
        return binding.defaultActionBar
    }

    override fun getActionBarTitle(): String {
        return mainActivity.getText(R.string.assign_card_title).toString()
    }

    override val showBottomNavigationView = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTicketAssignCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        // An active id of "new" skips pre-selection and keeps whatever position the view model
        // already holds.
        val isNewCard: Boolean = cardListViewModel.activeCardId.value == "new"
        if (!isNewCard) {
            // The position indexes the ticket type's cards, as selectedCard reads it. indexOfFirst
            // gives -1 when none has the active id, and no card is then pre-selected.
            viewModelProvider.buyTicketViewModel.selectedCardPosition.value = viewModelProvider.buyTicketViewModel.ticketType.value?.availableForCards?.indexOfFirst {
                it.id == cardListViewModel.activeCardId.value
            }
        }

        // ticketType must already be set, or the !! throws. A null position starts the list at 0.
        // Clicks post the new index back, so the view model holds the choice.
        binding.assignCardRecyclerView.adapter =
            TicketAssignCardListAdapter(viewModelProvider.buyTicketViewModel.ticketType.value!!.availableForCards, viewModelProvider.buyTicketViewModel.selectedCardPosition.value ?: 0) {
                viewModelProvider.buyTicketViewModel.selectedCardPosition.postValue(it)
            }

        binding.assignCardRecyclerView.layoutManager = LinearLayoutManager(requireContext())

        binding.assignCardButton.setOnClickListener {
            // The lock is released in the purchase callback, or at once on bad parameters.
            lock()

            val selectedCardId: String? = viewModelProvider.buyTicketViewModel.selectedCard?.id
            val selectedCard: Card? = viewModelProvider.cardListViewModel.cardList.value?.find {
                it.id == selectedCardId
            }
            // Checked after the lock is taken, so each early exit must unlock first or the screen
            // stays locked.
            if (selectedCardId.isNullOrEmpty() || viewModelProvider.buyTicketViewModel.ticketType.value == null) {
                unlock()
                showErrorDialog("Некорректные параметры покупки проездного")
                return@setOnClickListener
            }
            viewModelProvider.refillTransportCardViewModel.purchaseTicket(
                selectedCardId,
                viewModelProvider.buyTicketViewModel.ticketType.value!!,
                viewModelProvider.buyTicketViewModel.selectedNominal.value?.id
            ) {
                unlock()
                // On success nothing happens in this callback, and the screen stays as it is.
                if (!it.success) {
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(
                        NavigationPosition.NoRefill
                    )
                }
            }
        }

        // Bound to viewLifecycleOwner, so it stops when the view is destroyed. A null value would
        // throw at the !!.
        viewModelProvider.refillTransportCardViewModel.isPaymentWebViewOpened.observe(viewLifecycleOwner, Observer<Boolean> {
            if (it!!) {
                (requireActivity() as MainActivity).showFragment(BuyTicketWebViewFragment())
            }
        })
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's up arrow goes back through mainStateViewModel, and returning true
            // marks the event as handled.
            android.R.id.home -> {
                // Handle the back button
                viewModelProvider.mainStateViewModel.goBack()

                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
