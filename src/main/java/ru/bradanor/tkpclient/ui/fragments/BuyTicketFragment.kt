/*
 * Shows the purchase screen for the ticket type held in the buy-ticket view model. It rebuilds
 * button visibility and a benefit message whenever that type changes, and switches to the tickets
 * list when the type becomes null. onCreateView binds the layout and must run before
 * onViewCreated, which reads the binding. The buy button either records the chosen nominal and
 * moves navigation to card assignment, or shows a dialog with the same availability text the
 * screen already displays. The toolbar home item and the back button both leave through the main
 * state view model.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.afollestad.materialdialogs.MaterialDialog
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.TicketTypeAvailability
import ru.bradanor.tkpclient.databinding.FragmentBuyTicketBinding
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

class BuyTicketFragment : FragmentWithActionBar() {
    /**
     * Assigned only in onCreateView, so getActionBarView and every listener below depend on that
     * having run first.
     */
    private lateinit var binding: FragmentBuyTicketBinding
    override fun getActionBarView(): Toolbar = binding.defaultActionBar
    override fun getActionBarTitle(): String = mainActivity.getText(R.string.buy_ticket_title).toString()
    /**
     * Keeps the bottom navigation hidden while this screen is shown.
     */
    override val showBottomNavigationView: Boolean
        get() = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentBuyTicketBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout refresh with this fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.viewModel = this.viewModelProvider.buyTicketViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment instance survives.
        viewModelProvider.buyTicketViewModel.ticketType.observe(viewLifecycleOwner) { ticketType ->
            if (ticketType == null) {
                (requireActivity() as MainActivity).showFragment(TicketsFragment())
            } else {
                // Each branch sets visibility as a side effect and yields the text for
                // needBenefitName. Available yields an empty string because its whole block is
                // hidden.
                binding.needBenefitName.text = when (ticketType.availability) {
                    TicketTypeAvailability.Available -> {
                        // hide benefit section when the ticket is available
                        binding.needBenefitBlock.visibility = View.GONE
                        ""
                    }
                    // Every unavailable case shows the back button and hides the buy button, so
                    // the user can only leave the screen.
                    TicketTypeAvailability.NotAvailableForBlockedCard -> {
                        binding.backToTickets.visibility = View.VISIBLE
                        binding.buyTicketButton.visibility = View.GONE
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_not_available_for_blocked_card)
                    }
                    TicketTypeAvailability.AlreadyAssigned -> {
                        binding.backToTickets.visibility = View.VISIBLE
                        binding.buyTicketButton.visibility = View.GONE
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_already_assigned)
                    }
                    TicketTypeAvailability.NoCards -> {
                        binding.backToTickets.visibility = View.VISIBLE
                        binding.buyTicketButton.visibility = View.GONE
                        // With no cards at all, the caption is hidden and only the message
                        // remains.
                        binding.needBenefitCaptionName.visibility = View.GONE
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_no_cards)
                    }
                    TicketTypeAvailability.NoSuitableCards -> {
                        binding.backToTickets.visibility = View.VISIBLE
                        binding.buyTicketButton.visibility = View.GONE
                        // Here the hint is revealed because the message lists the required benefit
                        // types.
                        binding.needBenefitNameHint.visibility = View.VISIBLE
                        // The template receives the benefit names joined by commas; for example,
                        // two benefits A and B become "A,B".
                        String.format(
                            mainActivity.getText(R.string.buy_ticket_fail_dialog_no_suitable_cards_template)
                                .toString(),
                            ticketType.purchaseBenefitTypeAttribute?.value?.joinToString(",") { it.name }
                        )
                    }
                    // A missing availability is treated as invalid and throws.
                    null -> throw IllegalArgumentException()
                }
            }
        }
        binding.buyTicketButton.setOnClickListener {
            // Clears payment state left by an earlier payment so the next flow starts without an
            // open web view or stale URL.
            viewModelProvider.refillTransportCardViewModel.isPaymentWebViewOpened.postValue(false)
            viewModelProvider.refillTransportCardViewModel.currentPaymentUrl.postValue(null)
            val ticketType = viewModelProvider.buyTicketViewModel.ticketType.value!!
            // Any card listed as suitable takes the purchase path; otherwise a dialog explains
            // why.
            if (ticketType.availableForCards?.any()!!) {
                val ticketNominal =
                    viewModelProvider.buyTicketViewModel.ticketNominals.value ?: listOf()
                if (ticketNominal.isNotEmpty()) {
                    val selectedNominalPosition =
                        viewModelProvider.buyTicketViewModel.selectedNominalPosition.value ?: 0
                    val selectedNominal = ticketNominal[selectedNominalPosition]
                    // postValue delivers on the main thread later, so observers see the nominal
                    // after this click handler returns.
                    viewModelProvider.buyTicketViewModel.selectedNominal.postValue(selectedNominal)
                } else {
                    // An empty nominal list is stored as null.
                    viewModelProvider.buyTicketViewModel.selectedNominal.postValue(null)
                }
                viewModelProvider.mainStateViewModel.goToNavigationPosition(
                    NavigationPosition.BuyTicketAssignCard
                )
            } else {
                // Mirrors the messages from the observer so the dialog matches the text already on
                // screen.
                val dialogMessage = when (ticketType.availability) {
                    // Available throws here because this branch handles only the case where no
                    // card is suitable.
                    TicketTypeAvailability.Available -> throw IllegalArgumentException()
                    TicketTypeAvailability.NotAvailableForBlockedCard -> {
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_not_available_for_blocked_card)
                    }
                    TicketTypeAvailability.AlreadyAssigned -> {
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_already_assigned)
                    }
                    TicketTypeAvailability.NoCards -> {
                        mainActivity.getText(R.string.buy_ticket_fail_dialog_no_cards)
                    }
                    TicketTypeAvailability.NoSuitableCards -> {
                        String.format(
                            mainActivity.getText(R.string.buy_ticket_fail_dialog_no_suitable_cards_template)
                                .toString(),
                            ticketType.purchaseBenefitTypeAttribute?.value?.joinToString(",") { it.name }
                        )
                    }
                    null -> throw IllegalArgumentException()
                }
                MaterialDialog(requireContext()).show {
                    title(R.string.buy_ticket_dialog_title)
                    message(text = dialogMessage)
                    positiveButton(R.string.dialog_positive_button)
                }
            }
        }
        binding.backToTickets.setOnClickListener {
            viewModelProvider.mainStateViewModel.goBack()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home item goes back through the shared navigation state rather than the
        // activity back stack.
        return if (item.itemId == android.R.id.home) {
            viewModelProvider.mainStateViewModel.goBack()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

}
