/*
 * Shows the active card's number, type, social benefit names and pass names, then swaps the pass
 * names for valid ticket types once the tickets view model delivers a list for that card.
 * onCreateView fills the fields from the card's activeSocialBenefits and seeds ticketsList.
 * onViewCreated registers a ticket observer and then requests the card's tickets. The observer
 * checks each emission against cachedList, so an empty list, an unchanged list, or one whose first
 * ticket has another cardId does not rebuild the adapter. The pass label and text are hidden while
 * the RecyclerView shows names, and shown with the dialog_no_button string when there are none.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.databinding.FragmentShowCardBenefitsBinding
import ru.bradanor.tkpclient.ui.adapters.TicketTypeBenefitsListAdapter

class ShowSocialBenefitsFragment : FragmentWithActionBar() {

    private lateinit var binding: FragmentShowCardBenefitsBinding

    override fun getActionBarView(): Toolbar {
        return binding.defaultActionBar
    }

    override fun getActionBarTitle(): String {
        return mainActivity.getText(R.string.card_benefits_title).toString()
    }

    override val showBottomNavigationView = false

    /**
     * singleOrNull returns null when the card list is unset, when no card has activeCardId, or
     * when more than one does. It is looked up on every call, so each caller sees the current
     * active card.
     */
    private fun getCard(): Card? {
        return cardListViewModel.cardList.value?.singleOrNull { it.id == cardListViewModel.activeCardId.value }
    }

    /**
     * Set to the number of active benefits, only when the card has at least one.
     */
    var ticketsSize: Int = 0

    /**
     * The last raw ticket list the observer applied. onCreateView resets it, so the first matching
     * emission after the view is recreated is always applied.
     */
    var cachedList = emptyList<Ticket>()
    /**
     * Names given to the adapter. At first these are benefit ticket-type names; the observer later
     * replaces them with names of valid tickets.
     */
    val ticketsList = mutableListOf<String>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Injection must come first, before any injected member is read below.
        mainActivity.applicationComponent.inject(this)
        binding = FragmentShowCardBenefitsBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        binding.cardVal.text = getCard()?.formattedPanFull
        // Both texts are cleared first. A card with benefits but no ticket names therefore leaves
        // proezdnoyVal blank rather than showing earlier text.
        binding.benefitNameVal.text = ""
        binding.proezdnoyVal.text = ""

        // For NewCard or a missing card, the type text keeps whatever the layout inflated.
        with(binding.cardTypeVal) {
            when (getCard()?.type) {
                CardType.BankCard -> {
                    text = mainActivity.getString(R.string.card_details_card_type_atm)
                }
                CardType.TransportCard -> {
                    text = mainActivity.getString(R.string.card_details_card_type_trans)
                }
                CardType.NewCard -> {
                }
                null -> {
                }
            }
        }

        // Both lists are reset so names or cached tickets from a previous view of this fragment do
        // not carry over.
        ticketsList.clear()
        cachedList = emptyList()
        val activeSocialBenefits = getCard()?.activeSocialBenefits
        if (activeSocialBenefits.isNullOrEmpty()) {
            binding.benefitNameVal.text = mainActivity.getString(R.string.dialog_no_button)
            binding.proezdnoyVal.text = mainActivity.getString(R.string.dialog_no_button)
        } else {
            // The separator is a blank line and there is a trailing newline, so benefits "A" and
            // "B" give "A\n\nB\n".
            binding.benefitNameVal.text = activeSocialBenefits.joinToString("\n\n", "", "\n") {
                it.benefitTypeName
            }

            // Benefits with a null or empty ticket name are dropped. If none remain, proezdnoyVal
            // stays blank.
            val ticketNames = activeSocialBenefits.filter { !it.ticketTypeName.isNullOrEmpty() }
            if (ticketNames.isNotEmpty()) {
                binding.proezdnoyVal.text = ticketNames.joinToString("\n\n", "", "\n") {
                    it.ticketTypeName.toString()
                }
            }

            // This step skips only null names, so an empty ticket name still enters ticketsList,
            // unlike the filter above.
            activeSocialBenefits.forEach { ben ->
                ben.ticketTypeName?.let { ticketsList.add(it) }
            }

            ticketsSize = activeSocialBenefits.size
        }

        // The layout manager is always set, but the adapter is attached only when there are names
        // to show.
        binding.newTicketsList.layoutManager = LinearLayoutManager(getContext())
        // Проверка на то, что список не пустой
        if (ticketsList.isNotEmpty()) {
            // Установка адаптера
            val adapter = TicketTypeBenefitsListAdapter(requireContext(), ticketsList)
            binding.newTicketsList.adapter = adapter

            binding.proezdnoyVal.visibility = View.GONE
            binding.proezdnoyLbl.visibility = View.GONE
            binding.newTicketsList.visibility = View.VISIBLE
        }

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home button goes back, yet the call is still passed to super.
        if (item.itemId == android.R.id.home)
            mainActivity.onBackPressed()
        return super.onOptionsItemSelected(item)
    }

    private val TAG: String = "ShowSocialBenefits"
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.nameCard.text = getCard()?.name

        val ticketListLiveData = viewModelProvider.ticketsViewModel.ticketList
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed.
        ticketListLiveData.observe(viewLifecycleOwner) { ticketList: List<Ticket> ->
            Log.d(TAG, "ticketList ${ticketList}")
            Log.d(TAG, "cachedList ${cachedList}")
            Log.d(TAG, "tickets!!!List ${ticketsList}")
            Log.d(TAG, "cachedList != ticketList ${cachedList != ticketList}")

            // Если список пуст, не изменился или относится к другой карте, новые данные не применяются
            if (!((ticketList.isNotEmpty()) && cachedList != ticketList && ticketList.first().cardId == getCard()?.id)) {
                // Log when the ticket list belongs to another card
                if (ticketList.isNotEmpty() && ticketList.first().cardId != getCard()?.id) {
                    Log.d(TAG, "wrong card")
                }
                // Only before any list has been applied does a rejected emission change the
                // display, showing either the benefit names or the "no" text. After that, a
                // rejected emission leaves the current list in place.
                if (cachedList.isEmpty()) {
                    // Проверка на то, что список не пустой
                    if (ticketsList.isNotEmpty()) {
                        // Установка адаптера
                        val adapter = TicketTypeBenefitsListAdapter(requireContext(), ticketsList)
                        binding.newTicketsList.adapter = adapter

                        binding.proezdnoyVal.visibility = View.GONE
                        binding.proezdnoyLbl.visibility = View.GONE
                        binding.newTicketsList.visibility = View.VISIBLE
                    } else {
                        binding.proezdnoyVal.visibility = View.VISIBLE
                        binding.proezdnoyLbl.visibility = View.VISIBLE

                        binding.proezdnoyVal.text = mainActivity.getString(R.string.dialog_no_button)

                        binding.newTicketsList.visibility = View.GONE
                    }
                }
                return@observe
            }

            // The raw list is cached before filtering, so the next emission is compared by list
            // equality with this unfiltered list.
            cachedList = ticketList

            // Keep only tickets that are not expired and not hidden
            val filteredTickets = ticketList.filter { ticket ->
                ticket.isNotExpiredWithoutSocial && !ticket.hidden
            }

            // The rebuild starts from an empty list, so benefit-derived names are replaced and
            // never merged in.
            ticketsList.clear()
            // Sorted ascending by expireDate, so the ticket that expires soonest comes first.
            for (ticket in filteredTickets.sortedBy { it.expireDate }) {
                ticketsList.add(ticket.ticketType.name)
            }

            // Проверка на то, что список не пустой
            if (ticketsList.isNotEmpty()) {
                // Установка адаптера
                val adapter = TicketTypeBenefitsListAdapter(requireContext(), ticketsList)
                binding.newTicketsList.adapter = adapter

                binding.proezdnoyVal.visibility = View.GONE
                binding.proezdnoyLbl.visibility = View.GONE
                binding.newTicketsList.visibility = View.VISIBLE
            } else {
                binding.proezdnoyVal.visibility = View.VISIBLE
                binding.proezdnoyLbl.visibility = View.VISIBLE

                binding.proezdnoyVal.text = mainActivity.getString(R.string.dialog_no_button)

                binding.newTicketsList.visibility = View.GONE
            }
        }

        // The request is sent after the observer is registered, so its data reaches the view
        // through ticketList. This callback handles only failures, and a 403 code shows no dialog.
        with(viewModelProvider.ticketsViewModel) {
            getTicketList(getCard()?.id) { result: BaseResponse<List<Ticket>> ->
                if (!result.success) {
                    if (result.code != 403) {
                        showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                    }
                }
            }
        }
    }

    /**
     * The texts are set back to the "no" string, and observers for this view's lifecycle are
     * removed before super tears the view down.
     */
    override fun onDestroyView() {
        binding.benefitNameVal.text =
            mainActivity.getString(R.string.dialog_no_button)
        binding.proezdnoyVal.text =
            mainActivity.getString(R.string.dialog_no_button)
        viewModelProvider.ticketsViewModel.ticketList.removeObservers(viewLifecycleOwner)

        super.onDestroyView()
    }
    /**
     * Draws mDivider below every visible child except the last. It runs across the RecyclerView's
     * width minus its left and right padding.
     */
    class DividerItemDecorator(private val mDivider: Drawable) : RecyclerView.ItemDecoration() {

        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val dividerLeft = parent.paddingLeft
            val dividerRight = parent.width - parent.paddingRight
            val childCount = parent.childCount
            // The range stops at childCount - 2, so no divider follows the last child. With 3
            // children, dividers are drawn under children 0 and 1; with 0 or 1 child, the range is
            // empty.
            for (i in 0..childCount - 2) {
                val child = parent.getChildAt(i)
                val params = child.layoutParams as RecyclerView.LayoutParams
                // The divider starts just past the child's bottom margin and is as tall as the
                // drawable's intrinsicHeight. For example, bottom 100, margin 8 and height 2 give
                // 108 to 110.
                val dividerTop = child.bottom + params.bottomMargin
                val dividerBottom = dividerTop + mDivider.intrinsicHeight
                mDivider.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
                mDivider.draw(c)
            }
        }
    }

}
