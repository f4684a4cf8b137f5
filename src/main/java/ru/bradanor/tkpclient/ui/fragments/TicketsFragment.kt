/*
 * Shows the user's tickets grouped by transport card, the ticket types for sale grouped into tabs,
 * and a region selector that decides which types are offered. onViewCreated cancels pending
 * view-model tasks, starts the region, ticket and ticket-type requests, and attaches observers
 * that rebuild the adapters each time ticketsViewModel publishes a list. Expanded sections and the
 * active/archive choice are kept in ticketsViewModel. onResume replays them without toggling, and
 * onDestroyView saves scroll and tab positions into buyTicketViewModel so the list opens where it
 * was left. Choosing a region stores it in preferenceRepository and calls updateRegionSelector,
 * which requests the ticket types again.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import ru.bradanor.tkpclient.BuildConfig
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.helperAnim.Utils
import ru.bradanor.tkpclient.client.helperAnim.ViewAnimationUtils
import ru.bradanor.tkpclient.client.model.Region
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.databinding.FragmentTicketsV2Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.adapters.TicketTypeListAdapter
import ru.bradanor.tkpclient.ui.adapters.TicketTypeListPagerAdapter
import ru.bradanor.tkpclient.ui.adapters.TicketsCardListAdapter
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * A screen with a bottom navigation bar built on BuyTicketFragmentBase; mainActivity,
 * viewModelProvider, cardListViewModel, confirmPurchase and showErrorDialog all come from the base
 * class.
 */
class TicketsFragment : BuyTicketFragmentBase() {

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException, so
     * every use sits in onViewCreated or later callbacks.
     */
    internal lateinit var binding: FragmentTicketsV2Binding
    /**
     * Counts every emission of the ticket list observer, empty ones included. It is never reset,
     * so it keeps counting after the view is recreated within the same fragment instance.
     */
    private var myTicketsLoadingCounter = 0

    /**
     * Filled by applicationComponent.inject in onCreateView, which runs before onViewCreated reads
     * it.
     */
    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    private val TAG = "TicketsFragment"

    /**
     * Holds the most recent region dialog; each click on the selector replaces it with a new one.
     */
    var regionsDialog: MaterialDialog? = null

    /**
     * Tells the base class to keep the bottom navigation bar visible and to highlight the tickets
     * item.
     */
    override val showBottomNavigationView: Boolean
        get() = true

    override val activeNavigationViewItem: Int?
        get() = R.id.navigationTickets

    /**
     * Injection comes first so that preferenceRepository is ready once the view exists.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (mainActivity.application as TkpClientApplication).applicationComponent.inject(this)

        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        binding = FragmentTicketsV2Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stops card and ticket requests left over from an earlier view before new ones start
        // below.
        cardListViewModel.cancelTasks()
        viewModelProvider.ticketsViewModel.cancelTasks()

        // Загрузка списка регионов
        viewModelProvider.profileViewModel.getRegionList() { result ->
            if (!result.success) {
                if (result.code != null && result.code == 403) {
                    //Считаем что сессия разлогинена, интерфейс перейдет в нужное состояние сам
                } else {
                    // Any failure other than 403 shows the server message, or the generic error
                    // text when the message is null.
                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
            }
        }

        // Отображение списка моих билетов
        viewModelProvider.ticketsViewModel.ticketList.observe(viewLifecycleOwner) { ticketList ->
            myTicketsLoadingCounter++
            var showList: List<Ticket> = if (viewModelProvider.ticketsViewModel.activeTicketsActive.value == true) {
                // The active tab keeps tickets flagged isNotExpiredWithoutSocial. The whole list
                // is fetched for both tabs and only this filter differs.
                ticketList.filter { it.isNotExpiredWithoutSocial }
            } else {
                // The archive keeps expired and cancelled tickets. onEach changes the Ticket
                // objects themselves, so the flag also stays cleared in the list held by the view
                // model.
                ticketList.filter { it.expiredAndCancelled }.onEach { it.forceShowAdditionalBlock = false }
            }
            // The card list is drawn only when tickets are enabled and the cards are loaded.
            // Without the cards, the !! reads below would throw.
            if (showList.isNotEmpty() && BuildConfig.TICKETS_ENABLED && cardListViewModel.cardList.value != null) {
                binding.ticketsCardView.visibility = View.VISIBLE
                binding.noTicketsTextView.visibility = View.GONE
                // Builds the label shown in the prolong confirmation. renew!! throws for a ticket
                // with no renewal, and single throws unless exactly one card matches renew.cardId.
                // Example: a card whose panMasked ends in 7890 gives "**** 7890".
                fun getCardNumberSuffix(ticket: Ticket) : String {
                    return "**** " + cardListViewModel.cardList.value!!.single { it.id == ticket.renew!!.cardId }.panMasked.takeLast(4)
                }
                // There is one row per card: tickets on cards A, A and B give two rows, keeping
                // the first ticket of each card. ticketsFull still passes all three. openCard and
                // openCardId are read once, when the adapter is built.
                val adapter = TicketsCardListAdapter(
                        context = requireContext(),
                        cards = cardListViewModel.cardList.value!!,
                        tickets = showList.distinctBy { it.cardId },
                        ticketsFull = showList,
                        onProlong = { ticket: Ticket ->
                            confirmPurchase(
                                    ticketName = ticket.ticketType.name,
                                    cardName = getCardNumberSuffix(ticket),
                                    isProlong = true
                            ) {
                                // prolongTicket is passed to confirmPurchase as its action and is
                                // not called here directly. Payment then goes on as in the buy flow.
                                viewModelProvider.ticketsViewModel.prolongTicket(ticket.renew!!) { result ->
                                    if (result.success) {
                                        // On success data!! is treated as present. The payment URL
                                        // is handed over through refillTransportCardViewModel
                                        // before the web view fragment opens and reads it.
                                        viewModelProvider.refillTransportCardViewModel.currentPaymentUrl.value = result.data!!.redirectUrl
                                        mainActivity.showFragment(BuyTicketWebViewFragment())
                                    } else {
                                        // A failed prolong request goes to the NoRefill position
                                        // instead of showing an error dialog.
                                        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.NoRefill)
                                    }
                                }
                            }
                        },
                        onHideProlong = { ticketId ->
                            viewModelProvider.ticketsViewModel.hideTicket(ticketId) { result ->
                                if (!result.success) {
                                    // A failed hide request shows an error; success does nothing
                                    // here, and any change to the list comes through the
                                    // ticketList observer.
                                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                                }
                            }
                        },
                        client = mainActivity.client,
                        openCard = viewModelProvider.ticketsViewModel.fromTicketPurchase.value == true,
                        openCardId = viewModelProvider.buyTicketViewModel.selectedCard?.id
                )


                // The purchase flag, which keeps the card opened, is cleared only on the third
                // emission and only when the list is shown. If that emission goes to the else
                // branch, the counter moves past 3 and this code never clears it.
                if (viewModelProvider.ticketsViewModel.fromTicketPurchase.value == true && myTicketsLoadingCounter == 3) {
                    viewModelProvider.ticketsViewModel.fromTicketPurchase.postValue(false)
                }

                // A new adapter and layout manager are installed on every emission instead of
                // updating the old adapter.
                binding.cardsWithTicketsRecyclerView.adapter = adapter
                binding.cardsWithTicketsRecyclerView.layoutManager = LinearLayoutManager(requireContext())

            } else {
                // Used for an empty list, disabled tickets or cards not yet loaded; the text
                // depends on the selected tab.
                binding.ticketsCardView.visibility = View.GONE
                if (viewModelProvider.ticketsViewModel.activeTicketsActive.value == true) {
                    binding.noTicketsTextView.text = mainActivity.getString(R.string.tickets_no_tickets_placeholder)
                } else {
                    binding.noTicketsTextView.text = mainActivity.getString(R.string.tickets_no_archive_tickets_placeholder)
                }
                binding.noTicketsTextView.visibility = View.VISIBLE
            }
        }

        // Everything starts hidden, and the branches below show only what applies.
        binding.noRegionSelectedInProfileTextView.visibility = View.GONE
        binding.ticketTypeTabsWrapper.visibility = View.GONE
        binding.ticketTypesViewPager.visibility = View.GONE
        binding.ticketsDisabledTextView.visibility = View.GONE
        // With tickets disabled, the region selector, the type tabs and the ticket list stay
        // hidden, and only the disabled message is shown.
        if (!BuildConfig.TICKETS_ENABLED) {
            binding.ticketsDisabledTextView.visibility = View.VISIBLE
            binding.regionSelectorWrapperTickets.visibility = View.GONE
            binding.ticketTypeTabsWrapper.visibility = View.GONE
            binding.ticketsRV.visibility = View.GONE
        } else if (cardListViewModel.cardList.value.isNullOrEmpty()) {
            // noop
        } else {
            // With cards present, types are requested for the active card, and the result arrives
            // through the filteredTicketTypeList observer.
            binding.ticketTypeTabsWrapper.visibility = View.VISIBLE
            binding.ticketTypesViewPager.visibility = View.VISIBLE
            val selectedCardId = cardListViewModel.activeCardId.value
            viewModelProvider.ticketsViewModel.getFilteredTicketTypeList(selectedCardId) { result ->
                if (!result.success) {
                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
            }
        }

        //Если регион не выбран, показываем выбор региона и скрываем вкладки типов билетов
        if (preferenceRepository.savedRegionId.value == null) {
            // This runs after the block above, so its choice of tab visibility wins in every
            // branch.
            binding.regionSelectorWrapperTickets.visibility = View.VISIBLE
            binding.ticketTypeTabsWrapper.visibility = View.GONE
        } else {
            binding.ticketTypeTabsWrapper.visibility = View.VISIBLE
        }

        //Отображение списка типов билетов
        viewModelProvider.ticketsViewModel.filteredTicketTypeList.observe(viewLifecycleOwner) { ticketTypeList ->
            viewModelProvider.ticketsViewModel.ticketTypeList.removeObservers(viewLifecycleOwner)
            // Together with removing the observers added in updateRegionSelector, posting null
            // stops a stale empty list from being handled again.
            viewModelProvider.ticketsViewModel.ticketTypeList.postValue(null)
            // A null map only hides the progress indicators and keeps the previous tabs.
            if (ticketTypeList != null) {
                binding.ticketTypeTabsWrapper.visibility = View.VISIBLE
                // The pager adapter acts as the source of tab titles for setupWithViewPager. The
                // pager itself is hidden below, so its click handler is unlikely to fire.
                val adapter = TicketTypeListPagerAdapter(requireContext(), ticketTypeList) { ticketType, _ ->
                    viewModelProvider.buyTicketViewModel.ticketType.postValue(ticketType)
                    viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.BuyTicketDetails)
                }
                binding.ticketTypesViewPager.adapter = adapter

                //Set up the tab layout and synchronise with pager adapter
                binding.ticketTypesTabLayout.setupWithViewPager(binding.ticketTypesViewPager)

                // The tab index is used as an index into this key list, so the tabs are assumed to
                // follow the map's key order.
                val list = ticketTypeList.keys.toList()
                // Определяем, какой таб открывать: сохраненный, а если сохранен -1, то первый
                val tabPosition: Int = if (viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value != -1)
                    // -1 means no saved tab and opens the first one. Keys [A, B, C] with saved 2
                    // give C, and with -1 give A. A saved index equal to or above the key count
                    // makes list[tabPosition] throw, and a null value makes !! throw.
                    viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value!! else 0

                // A key with no list shows an empty tab.
                val ticketTypes = ticketTypeList[list[tabPosition]] ?: emptyList()

                // The rows actually shown come from this adapter, which starts with the saved
                // tab's types.
                val ticketTypeAdapter = TicketTypeListAdapter(
                        context = requireContext(),
                        ticketTypes = ticketTypes,
                        onSelected = { ticketType, _ ->
                            // сохраняем позицию на экране
                            viewModelProvider.buyTicketViewModel.ticketTypePosition.value =
                                binding.ticketsScroll.scrollY
                            viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value =
                                binding.ticketTypesTabLayout.selectedTabPosition
                            viewModelProvider.buyTicketViewModel.ticketType.postValue(ticketType)
                            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.BuyTicketDetails)
                        }
                )
                // The first tab's content is set directly, because the listener is attached only
                // after the tab is selected.
                binding.ticketTypesRecyclerView2.adapter = ticketTypeAdapter
                binding.ticketTypesRecyclerView2.layoutManager = LinearLayoutManager(requireContext())

                // Only the tabs and ticketTypesRecyclerView2 are shown; the pager stays hidden.
                binding.ticketTypesViewPager.visibility = View.GONE

                // Selecting the tab before the listener is added fires no onTabSelected for it.
                // getTabAt returns null when the position is out of range, and nothing is selected
                // then.
                binding.ticketTypesTabLayout.getTabAt(tabPosition)?.select()

                //Set a listener for tab changing
                binding.ticketTypesTabLayout.clearOnTabSelectedListeners()
                // Old listeners are cleared first so that listeners from earlier emissions do not
                // stack up on the same TabLayout.
                binding.ticketTypesTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        val position = tab.position
                        // Swaps the list's contents for the tapped tab's types; a key with no list
                        // gives an empty list.
                        val selectedTicketTypeList = ticketTypeList[list[position]] ?: emptyList()
                        ticketTypeAdapter.setData(selectedTicketTypeList)
                    }

                    // Leaving or tapping the current tab again keeps the list as it is.
                    override fun onTabUnselected(tab: TabLayout.Tab) {}

                    override fun onTabReselected(tab: TabLayout.Tab) {}

                })
                // The types have been drawn, so both loading indicators are hidden.
                binding.ticketsListProgress.visibility = View.GONE
                binding.ticketLayoutExpandProgress.visibility = View.GONE
            } else {
                binding.ticketsListProgress.visibility = View.GONE
                binding.ticketLayoutExpandProgress.visibility = View.GONE
            }
        }

        // Clicks do nothing until the region list has loaded.
        binding.profileRegionSelectorWrapperTickets.setOnClickListener { _ ->
            val availableRegions = viewModelProvider.profileViewModel.regionList.value ?: return@setOnClickListener

            // show builds and displays the dialog; the result is kept in regionsDialog.
            regionsDialog = MaterialDialog(requireContext()).show {
                val regionNames = availableRegions.map { region -> region.name }
                val savedRegionId = preferenceRepository.savedRegionId.value
                // -1 when no region is saved or the saved id is not in the list.
                val savedRegionIndex = availableRegions.indexOfFirst { region -> region.id == savedRegionId }
                listItemsSingleChoice(
                        items = regionNames,
                        initialSelection = savedRegionIndex
                ) { _, index, _ ->
                    val selectedRegion = availableRegions[index]

                    // Only a real change resets the saved scroll and tab to the first tab.
                    // postValue is asynchronous, but updateRegionSelector sets the same id right
                    // away through value.
                    if (selectedRegion.id != preferenceRepository.savedRegionId.value) {
                        //При смене региона юзер переносится на вкладку первого типа билета
                        viewModelProvider.buyTicketViewModel.ticketTypePosition.value = 0
                        viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value = 0
                        preferenceRepository.savedRegionId.postValue(selectedRegion.id)
                        preferenceRepository.savedRegionName.postValue(selectedRegion.name)
                    }

                    // Called even when the same region is chosen, so the ticket types are always
                    // requested again.
                    updateRegionSelector(availableRegions, selectedRegion.id)
                }
                title(R.string.profile_region_hint)
            }
        }

        // Restores the tab chosen before the view was recreated; each branch also requests the
        // ticket list.
        if (viewModelProvider.ticketsViewModel.activeTicketsActive.value == true) {
            activeTicketsTitleClick()
        } else {
            archiveTicketsTitleClick()
        }

        //При изменении списка регионов обновляем выбор региона
        viewModelProvider.profileViewModel.regionList.observe(viewLifecycleOwner, { regionList ->
            regionList?.let {
                // Runs on every non-null region list, including the current value when the
                // observer is attached, so the saved region is shown and its types are loaded.
                updateRegionSelector(regionList, preferenceRepository.savedRegionId.value)
            }
        })

        // свернуть/развернуть мои билеты
        binding.ticketLayout.visibility = View.GONE
        // Both sections start collapsed, and onResume expands them again from the saved flags.
        binding.rubLayout.visibility = View.GONE

        binding.myTicketsHeader.setOnClickListener {
            // true means a user tap: flip the section and animate the arrow.
            myTicketsClick(true)
        }

        binding.buyTicketsHeader.setOnClickListener {
            buyTicketsClick(true)
        }

        binding.activeTicketsTitle.setOnClickListener {
            activeTicketsTitleClick()
        }

        binding.archiveTicketsTitle.setOnClickListener {
            archiveTicketsTitleClick()
        }
    }

    /**
     * With onClick true it flips the stored state and animates the arrow. With false it applies
     * the stored state, setting the arrow rotation directly when expanded. postValue updates the
     * flag asynchronously, so reading it again in the same frame can return the old value.
     */
    private fun myTicketsClick(onClick: Boolean) {
        val state = viewModelProvider.ticketsViewModel.myTicketsExpanded.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.ticketsImageButton)
            if (!state) {
                ViewAnimationUtils.expand(binding.ticketLayout)
                binding.tvTicket.typeface = Typeface.DEFAULT_BOLD
                viewModelProvider.ticketsViewModel.myTicketsExpanded.postValue(true)
            } else {
                ViewAnimationUtils.collapse(binding.ticketLayout)
                binding.tvTicket.typeface = Typeface.DEFAULT
                viewModelProvider.ticketsViewModel.myTicketsExpanded.postValue(false)
            }
        } else {
            if (state) {
                // Matches the arrow to the expanded state without animating it.
                binding.ticketsImageButton.rotation = 90f
                ViewAnimationUtils.expand(binding.ticketLayout)
                binding.tvTicket.typeface = Typeface.DEFAULT_BOLD
                viewModelProvider.ticketsViewModel.myTicketsExpanded.postValue(true)
            } else {
                ViewAnimationUtils.collapse(binding.ticketLayout)
                binding.tvTicket.typeface = Typeface.DEFAULT
                viewModelProvider.ticketsViewModel.myTicketsExpanded.postValue(false)
            }
        }
    }

    /**
     * Same scheme as myTicketsClick, applied to the purchase section, its arrow and its title.
     */
    private fun buyTicketsClick(onClick: Boolean) {
        val state = viewModelProvider.ticketsViewModel.buyTicketsExpanded.value == true
        if (onClick) {
            Utils.toggleUpDownWithAnimation(binding.ticketsImageButtonRub)
            if (!state) {
                ViewAnimationUtils.expand(binding.rubLayout)
                binding.tvRub.typeface = Typeface.DEFAULT_BOLD
                viewModelProvider.ticketsViewModel.buyTicketsExpanded.postValue(true)
            } else {
                // When collapsing by tap, the layout is hidden before collapse is called, unlike
                // the other collapse branches.
                binding.rubLayout.visibility = View.GONE
                binding.tvRub.typeface = Typeface.DEFAULT
                viewModelProvider.ticketsViewModel.buyTicketsExpanded.postValue(false)
                ViewAnimationUtils.collapse(binding.rubLayout)
            }
        } else {
            if (state) {
                // Matches the arrow to the expanded state without animating it.
                binding.ticketsImageButtonRub.rotation = 90f
                ViewAnimationUtils.expand(binding.rubLayout)
                binding.tvRub.typeface = Typeface.DEFAULT_BOLD
                viewModelProvider.ticketsViewModel.buyTicketsExpanded.postValue(true)
            } else {
                ViewAnimationUtils.collapse(binding.rubLayout)
                binding.tvRub.typeface = Typeface.DEFAULT
                viewModelProvider.ticketsViewModel.buyTicketsExpanded.postValue(false)
            }
        }
    }

    private fun activeTicketsTitleClick() {
        // Set synchronously through value, because the ticketList observer reads it when filtering
        // the next emission.
        viewModelProvider.ticketsViewModel.activeTicketsActive.value = true
        // Only the other title is made clickable; this title's own clickable state is left as it
        // is.
        binding.archiveTicketsTitle.isClickable = true
        binding.activeTicketsTitleTxt.setTextColor(resources.getColor(R.color.colorTextBlack))
        binding.archiveTicketsTitleTxt.setTextColor(resources.getColor(R.color.colorGrayTextLine))
        binding.archiveTicketsUnderline.setBackgroundResource(R.color.colorGrayTextLine)
        binding.activeTicketsUnderline.setBackgroundResource(R.color.colorAccent)

        // The list is requested again, and the observer filters it by the flag set above.
        viewModelProvider.ticketsViewModel.getTicketList { result ->
            if (!result.success) {
                if (result.code != null && result.code == 403) {
                    //Считаем что сессия разлогинена, интерфейс перейдет в нужное состояние сам
                } else {
                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
            }
        }
    }

    /**
     * Mirror of activeTicketsTitleClick, selecting the archive tab and its colours.
     */
    private fun archiveTicketsTitleClick() {
        viewModelProvider.ticketsViewModel.activeTicketsActive.value = false
        binding.activeTicketsTitle.isClickable = true
        binding.archiveTicketsTitleTxt.setTextColor(resources.getColor(R.color.colorTextBlack))
        binding.activeTicketsTitleTxt.setTextColor(resources.getColor(R.color.colorGrayTextLine))
        binding.activeTicketsUnderline.setBackgroundResource(R.color.colorGrayTextLine)
        binding.archiveTicketsUnderline.setBackgroundResource(R.color.colorAccent)

        viewModelProvider.ticketsViewModel.getTicketList { result ->
            if (!result.success) {
                if (result.code != null && result.code == 403) {
                    //Считаем что сессия разлогинена, интерфейс перейдет в нужное состояние сам
                } else {
                    showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                }
            }
        }
    }

    /**
     * Отображение выбранного региона и загрузка списка типов билетов для него
     */
    internal fun updateRegionSelector(regionList: List<Region>, selectedRegionId: Int?) {
        if (selectedRegionId != null) {
            val selectedRegion = regionList.firstOrNull { region -> region.id == selectedRegionId }
            selectedRegion?.let {
                binding.ticketsRegionSelectorTextView.text = it.name
                binding.ticketsRegionSelectorTextView.alpha = 1.0f
                // Written through value, so this must run on the main thread; it also repeats the
                // id posted by the dialog.
                preferenceRepository.savedRegionId.value = it.id

                //Если список типов билетов пуст, очищаем его и скрываем индикатор загрузки
                viewModelProvider.ticketsViewModel.ticketTypeList.observe(viewLifecycleOwner) {
                    // Each call adds an observer; it reacts only to an empty, non-null list, then
                    // removes itself and hides the progress indicator.
                    if (it != null && it.isEmpty()) {
                        viewModelProvider.ticketsViewModel.ticketTypeList.removeObservers(viewLifecycleOwner)
                        viewModelProvider.ticketsViewModel.ticketTypeList.postValue(null)
                        binding.ticketsListProgress.visibility = View.GONE
                    }
                }
                // Stays visible until the filteredTicketTypeList observer or the empty-list
                // observer above hides it.
                binding.ticketsListProgress.visibility = View.VISIBLE
                val selectedCardId = viewModelProvider.cardListViewModel.activeCardId.value
                viewModelProvider.ticketsViewModel.getFilteredTicketTypeList(selectedCardId) { result ->
                    if (!result.success) {
                        showErrorDialog(result.message ?: mainActivity.getText(R.string.common_unexpected_error))
                    }
                }
            }
        } else {
            binding.ticketsRegionSelectorTextView.text = mainActivity.getString(R.string.profile_region_no_region_spinner_value)
            // 0.4 alpha dims the placeholder, and 1.0 restores it once a region is found.
            binding.ticketsRegionSelectorTextView.alpha = 0.4f
        }
    }

    /**
     * Pending requests are cancelled so their callbacks do not touch the binding of a destroyed
     * view.
     */
    override fun onDestroyView() {
        viewModelProvider.ticketsViewModel.cancelTasks()
        viewModelProvider.cardListViewModel.cancelTasks()

        // Saved before super, while the binding views still exist; the tab list and the region
        // dialog read these values later.
        viewModelProvider.buyTicketViewModel.ticketTypePosition.value = binding.ticketsScroll.scrollY
        viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value =
            binding.ticketTypesTabLayout.selectedTabPosition

        super.onDestroyView()
    }

    override fun onResume() {
        // After a purchase the section is replayed from its flag. Otherwise, when expanded,
        // openMyTicket(false) runs and then myTicketsClick(false) below, so the layout is expanded
        // twice and the arrow is rotated.
        if (viewModelProvider.ticketsViewModel.fromTicketPurchase.value == true) {
            myTicketsClick(false)
        } else if (viewModelProvider.ticketsViewModel.myTicketsExpanded.value == true) {
            openMyTicket(false)
        }
        if (viewModelProvider.ticketsViewModel.myTicketsExpanded.value == true) {
            myTicketsClick(false)
        }
        // Replays the purchase section when its flag is set; a collapsed section needs no work,
        // since the view starts collapsed.
        if (viewModelProvider.ticketsViewModel.buyTicketsExpanded.value == true)
            buyTicketsClick(false);

        super.onResume()
    }

    /**
     * Раскрытие/сворачивание блока моих билетов
     */
    fun openMyTicket(onClick: Boolean) {
        val state = viewModelProvider.ticketsViewModel.myTicketsExpanded.value == true
        if (onClick) {
            if (!state) {
                ViewAnimationUtils.expand(binding.ticketLayout)
                binding.ticketsSecondLine.visibility = View.GONE
                binding.tvTicket.typeface = Typeface.DEFAULT_BOLD
            } else {
                ViewAnimationUtils.collapse(binding.ticketLayout)
                binding.ticketsSecondLine.visibility = View.VISIBLE
                binding.tvTicket.typeface = Typeface.DEFAULT
            }
        } else {
            if (state) {
                ViewAnimationUtils.expand(binding.ticketLayout)
                binding.ticketsSecondLine.visibility = View.GONE
                binding.tvTicket.typeface = Typeface.DEFAULT_BOLD
            } else {
                ViewAnimationUtils.collapse(binding.ticketLayout)
                binding.ticketsSecondLine.visibility = View.VISIBLE
                binding.tvTicket.typeface = Typeface.DEFAULT
            }
        }
    }

}
