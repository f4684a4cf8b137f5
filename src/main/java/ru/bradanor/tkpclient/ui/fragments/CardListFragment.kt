/*
 * Shows the user's cards in a swipeable pager, with a balance line, a blocked-card banner, a
 * refill button and two tabs: trips, and payments that can be filtered by week, month or a
 * calendar range. Almost all state lives in cardListViewModel LiveData, and onViewCreated wires
 * observers to it. A page swipe calls setActiveCard, which posts activeCardId; its observer then
 * loads the balance and tickets and calls processTabs, which picks tripListClick or
 * paymentsListClick to load the right list. The id "new" marks the add-card page, which swaps the
 * card blocks for the add-card block. isTripListActive (which tab), selectedDateType (0 none, 1
 * week, 2 month, 3 calendar range) and firstRun are shared between these paths. onCreateView must
 * run first because it injects the dependencies and creates binding.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.google.android.material.chip.Chip
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.kizitonwose.calendarview.utils.yearMonth

import java.time.LocalDate
import java.time.format.DateTimeFormatter

import javax.inject.Inject

import kotlin.jvm.internal.Ref

import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketStatus
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.repository.BaseRepository.Companion.RESPONSE_CODE_UNAUTHORIZED
import ru.bradanor.tkpclient.databinding.FragmentCardListV2Binding
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.adapters.CardListRootFragmentPagerAdapter.Companion.ADD_CARD_POSITION
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter
import ru.bradanor.tkpclient.ui.adapters.CardPaymentHistoryListAdapter
import ru.bradanor.tkpclient.ui.adapters.TripListAdapter
import ru.bradanor.tkpclient.ui.listeners.MySimpleOnPageChangeListener
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.utils.NetworkErrorVisualizer
import ru.bradanor.tkpclient.ui.viewmodels.CardListViewModel
import ru.bradanor.tkpclient.ui.viewmodels.NavigationPosition

/**
 * Fragment for the card list screen; the injected fields and binding are only usable after
 * onCreateView has run.
 */
class CardListFragment : BuyTicketFragmentBase() {
    private val TAG = "CardListFragment"

    /**
     * Reset to zero on every tab switch in tripListClick and paymentsListClick.
     */
    private var scrollCounter = 0

    /**
     * Filled by applicationComponent.inject(this) in onCreateView, so reading any injected field
     * before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var colorSchemeManager: ColorSchemeManager

    @Inject
    lateinit var networkErrorVisualizer: NetworkErrorVisualizer

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    /**
     * Tells the base class to keep the bottom navigation bar visible on this screen.
     */
    override val showBottomNavigationView: Boolean
        get() = true

    /**
     * Created in onCreateView and used by every method below, so none of them may run before the
     * view exists.
     */
    internal lateinit var binding: FragmentCardListV2Binding

    /**
     * Constant switch that gates both recording and restoring the scroll offset.
     */
    private val fixScroll = true
    /**
     * Last vertical scroll offset of the root view. When it is 0, the tab switch methods leave the
     * scroll position alone.
     */
    private var scroll: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        (mainActivity.application as TkpClientApplication).applicationComponent.inject(this)
        binding = FragmentCardListV2Binding.inflate(inflater, container, false)

        // Запоминаем прокрутку, чтобы восстанавливать её при переключении вкладок
        if (fixScroll && Build.VERSION.SDK_INT > 23) {
            // View.setOnScrollChangeListener exists from API 23, but the check above only passes
            // from API 24. Each scroll event overwrites the stored offset.
            binding.root.setOnScrollChangeListener { _, _, scrollY, _, _ ->
                scroll = scrollY
            }
        }

        return binding.root
    }

    /**
     * Returns the card whose id equals activeCardId. It is null when the list is not loaded yet or
     * when singleOrNull finds zero or more than one match.
     */
    private fun getCurrentCard(): Card? =
        (cardListViewModel.cardList.value)?.filter { it.id == cardListViewModel.activeCardId.value }?.singleOrNull()

    /**
     * Re-applies the active card before super.onResume. For the same id, setActiveCard takes its
     * "equal" branch, which only restores the tab that isTripListActive asks for.
     */
    override fun onResume() {
        getCurrentCard()?.let {
            setActiveCard(it)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The pager's click callback opens social benefits, but showCardSocialBenefits acts only
        // if the clicked card is already the active one.
        val cardListAdapter = CardPagerAdapter(mainActivity) { showCardSocialBenefits(it) }
        binding.viewPager.adapter =
            cardListAdapter
        // Binds the dots indicator to the pager so it follows page changes.
        binding.dotsIndicator.setViewPager(binding.viewPager)

        // Runs on each page change. It clears the trips shown for the previous card and cancels
        // pending loads, so a late response cannot fill the new page with old data.
        binding.viewPager.addOnPageChangeListener(MySimpleOnPageChangeListener { position ->

            cardListViewModel.tripList.postValue(emptyList())
            cardListViewModel.cancelTasks()

            // Switches back to the trips tab on a normal swipe. reloadingTab is a one-shot flag,
            // cleared on the next line, so only one page change skips this reset; a return from
            // the calendar also keeps the current tab.
            if (!(viewModelProvider.mainStateViewModel.reloadingTab) && cardListViewModel.isFromCalendar.value == false) {
                cardListViewModel.isTripListActive.value = true
            }
            viewModelProvider.mainStateViewModel.reloadingTab = false
            val cards = cardListViewModel.cardList.value
            Log.d(TAG, "Page position: $position, cardlist size: ${cards?.size}")
            // A null card list gives a null id, which is not "new", so the card layout is shown
            // but setActiveCard is skipped by the isNullOrEmpty check.
            val id = cards?.get(position)?.id
            if (id != "new") {
                binding.commonCardBlock.visibility = View.VISIBLE
                binding.tripsAndPays.visibility = View.VISIBLE
                binding.addCardBlock.visibility = View.GONE
                binding.lastPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_plus,
                        mainActivity.theme
                    )
                )
                if (!cards.isNullOrEmpty()) {
                    setActiveCard(cards[position])
                }
            } else {
                binding.lastPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_plus_fat_new,
                        mainActivity.theme
                    )
                )
                // The accent tint marks the add-card page; the forceAddCardFragmentSelected
                // observer clears it again with a null filter.
                binding.lastPlus.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorAccent,
                        mainActivity.theme
                    )
                )
                binding.commonCardBlock.visibility = View.GONE
                binding.tripsAndPays.visibility = View.GONE
                binding.addCardBlock.visibility = View.VISIBLE
                if (!cards.isNullOrEmpty()) {
                    setActiveCard(cards[position])
                    // Posting the flag lets the forceAddCardFragmentSelected observer apply the
                    // same add-card layout, so both paths agree.
                    cardListViewModel.forceAddCardFragmentSelected.postValue(true)
                }
            }
        })

        // saveStateDate runs after the tab switch so a stored calendar range keeps the date chip
        // checked.
        binding.tripsTitle.setOnClickListener {
            tripListClick()
            saveStateDate()
        }

        binding.paymentsTitle.setOnClickListener {
            paymentsListClick()
            saveStateDate()
        }

        // Drops any observer this view's owner already has on cardList, so only one card list
        // observer is attached.
        cardListViewModel.cardList.removeObservers(viewLifecycleOwner)
        cardListViewModel.cardList.observe(
            viewLifecycleOwner,
            cardListObserver(cardListAdapter, this@CardListFragment)
        )

        // When a card arrives and the add-card page is not active, refreshes the blocked banner
        // and refill button, then makes sure the visible list matches isTripListActive. The click
        // functions run only if that list is hidden, which avoids a second load.
        cardListViewModel.card.observe(viewLifecycleOwner) {
            it?.let {
                if (cardListViewModel.activeCardId.value != "new") {
                    cardListAdapter.cardItems?.indexOfFirst { item -> item.id == it.id }
                        ?.let { pos ->
                            initCurrentCardSync()
                            if (cardListViewModel.isTripListActive.value == true) {
                                if (binding.tripsRecyclerView.visibility != View.VISIBLE) {
                                    tripListClick()

                                }
                            } else if (cardListViewModel.isTripListActive.value == false) {
                                if (binding.paymentsRecyclerView.visibility != View.VISIBLE) {
                                    paymentsListClick()

                                }
                            }
                        }
                }
            }
        }

        //Загружаем баланс, выводим табы транзакций/поездки
        //Подгружаем для карты билеты
        cardListViewModel.activeCardId.observe(viewLifecycleOwner) { id ->
            if (id != null) {
                // activeCardId is posted from setActiveCard, so this runs after that call returns.
                // Here processTabs runs with needUpdate at its default of true, which is the call
                // that actually loads trips; setActiveCard's own call only switches views.
                cardListViewModel.getCardBalance()
                (cardListViewModel.cardList.value)?.firstOrNull { it.id == id }?.let { card ->
                    processTabs(card)
                    viewModelProvider.cardListViewModel.getTicketList(
                        card.id,
                        ticketListCallback(this@CardListFragment)
                    )
                }
                initCurrentCardSync()

            } else {
                // With no active card, clears the balance, trips and tickets and hides the
                // controls that need a card.
                cardListViewModel.balance.postValue(null)
                cardListViewModel.tripList.postValue(emptyList())
                cardListViewModel.ticketList.postValue(emptyList())
                binding.balanceTextView.visibility = View.GONE
                binding.refillTransportCardButton.visibility = View.GONE
            }
        }

        //Настройки тап табов
        val paymentsAdapterItems = emptyList<PaymentData>()
        // Starts empty; the paymentsList observer replaces the items and refreshes the list.
        val paymentsAdapter =
            CardPaymentHistoryListAdapter(mainActivity, paymentsAdapterItems)
        binding.paymentsRecyclerView.adapter = paymentsAdapter
        binding.paymentsRecyclerView.layoutManager = LinearLayoutManager(mainActivity)

        // A null balance hides the line. Otherwise the amount is formatted into the
        // card_list_balance string.
        cardListViewModel.balance.observe(viewLifecycleOwner) { value ->
            value?.let {
                binding.balanceTextView.visibility = View.VISIBLE
                binding.balanceTextView.text = String.format(
                    mainActivity.getString(R.string.card_list_balance),
                    MoneyFormatter.formatAmountAsString(it, false, false, true)
                )
            } ?: let {
                binding.balanceTextView.visibility = View.GONE
            }
        }

        // A three-state flag: null leaves the spinner as it is, while true and false show or hide
        // it.
        cardListViewModel.loadingPayments.observe(viewLifecycleOwner) { show ->
            if (show == true) {
                binding.paymentsLoading.visibility = View.VISIBLE
            } else if (show == false) {
                binding.paymentsLoading.visibility = View.GONE
            }
        }

        // tripListFilter is declared further down, but property initializers run when the fragment
        // is constructed, so it is set before onViewCreated reads it.
        val tripListAdapter = TripListAdapter(
            requireContext(),
            emptyList(),
            tripListFilter
        )
        tripListAdapter.setOnItemClickListener(object : TripListAdapter.OnItemClickListener {
            override fun onItemClick(view: View, obj: Trip, position: Int) {
                // Details are shown for the current active card together with the tapped trip.
                val card = getCurrentCard()!!
                showTripDetails(card, obj)
            }
        })

        binding.tripsRecyclerView.adapter = tripListAdapter
        // A single-column staggered grid, so showTripDetails needs only a one-element array to
        // read the first visible position.
        binding.tripsRecyclerView.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        // Any trip list result ends the loading state. A null list shows an empty list, and the
        // trips take the active card's color scheme when it has one.
        cardListViewModel.tripList.observe(viewLifecycleOwner) { tripList ->
            cardListViewModel.loadingPayments.postValue(false)
            if (tripList != null) {
                tripListAdapter.trips = tripList
                getCurrentCard()?.colorSchemeToApply?.let {
                    tripListAdapter.colorScheme =
                        colorSchemeManager.getColorScheme(it)
                }
            } else {
                tripListAdapter.trips = emptyList()
            }
            tripListAdapter.notifyDataSetChanged()
            // Restores the position saved by showTripDetails, then clears it so the restore
            // happens only once, on the first list after returning from trip details.
            cardListViewModel.firstVisibleTrip.value?.let {
                val mLayoutManager = binding.tripsRecyclerView.layoutManager
                        as StaggeredGridLayoutManager
                mLayoutManager.scrollToPosition(cardListViewModel.firstVisibleTrip.value!!)
                cardListViewModel.firstVisibleTrip.postValue(null)
            }
        }

        // Same pattern as the trips observer: the spinner is turned off and a null list becomes
        // empty.
        cardListViewModel.paymentsList.observe(viewLifecycleOwner) { payments ->
            viewModelProvider.cardListViewModel.loadingPayments.postValue(false)
            if (payments != null) {
                paymentsAdapter.payments = payments
            } else {
                paymentsAdapter.payments = emptyList()
            }
            paymentsAdapter.notifyDataSetChanged()
        }

        preferenceRepository.savedRegionId.observe(viewLifecycleOwner) {
        }

        // Hands the current card, which may be null, to the refill view model before navigating,
        // so the refill screen opens with that card.
        binding.refillTransportCardButton.setOnClickListener {
            viewModelProvider.refillTransportCardViewModel.initRefill(getCurrentCard())
            viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.RefillTransportCard)
        }

        // Runs the first-run token refresh when the view is created. It is repeated when
        // needUpdateAfterOnline turns true, so a start while offline can still refresh once the
        // network is back.
        checkFirstRunUpdate()



        // isChecked has already been toggled by the Chip when this listener runs, so it holds the
        // new state.
        binding.chipWeek.setOnClickListener {
            val checked = (it as Chip).isChecked
            if (checked) {
                cardListViewModel.selectedDateType.value = 1
                val currDate = LocalDate.now()
                // LocalDateTime.toString gives ISO text and omits zero seconds. The start of the
                // range ends in "T00:00" exactly seven days before today, and the end ends in
                // "T23:59:59" today.
                val endDate = currDate.atTime(23, 59, 59)
                val startDate = currDate.minusWeeks(1).atTime(0, 0, 0)
                cardListViewModel.getPaymentsList(
                    startDate.toString(),
                    endDate.toString(),
                    null,
                    false,
                    false,
                    weekFilterCallback(this@CardListFragment)
                )
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
            } else {
                // Unchecking drops the filter: the type goes back to 0, an unfiltered list is
                // requested and any calendar range is cleared.
                cardListViewModel.selectedDateType.value = 0
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
                cardListViewModel.getPaymentsList(null, null, null, false, false, weekResetCallback(this@CardListFragment))
                cardListViewModel.calendarDates.postValue(null)
            }
        }

        binding.chipMonth.setOnClickListener {
            val checked = (it as Chip).isChecked
            if (checked) {
                cardListViewModel.selectedDateType.value = 2
                val currDate = LocalDate.now()
                val endDate = currDate.atTime(23, 59, 59)
                // minusMonths clamps to the last valid day. On day 31, when the previous month has
                // 30 days, the range starts on day 30 of that month.
                val startDate = currDate.minusMonths(1).atTime(0, 0, 0)
                cardListViewModel.getPaymentsList(
                    startDate.toString(),
                    endDate.toString(),
                    null,
                    false,
                    false,
                    monthFilterCallback(this@CardListFragment)
                )
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
            } else {
                cardListViewModel.selectedDateType.value = 0
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
                cardListViewModel.getPaymentsList(null, null, null, false, false, monthResetCallback(this@CardListFragment))
                cardListViewModel.calendarDates.postValue(null)
            }
        }


        // Checking this chip does not load anything here. It only opens the calendar screen, and
        // the chosen range comes back through calendarDates.
        binding.chipDates.setOnClickListener {
            if (binding.chipDates.isChecked) {
                cardListViewModel.selectedDateType.value = 3
                viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.Calendar)
            } else {
                cardListViewModel.selectedDateType.value = 0
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
                binding.chipDates.isSelected = false
                cardListViewModel.getPaymentsList(null, null, null, false, false, datesResetCallback(this@CardListFragment))
                cardListViewModel.calendarDates.postValue(null)
            }
        }

        // Expects a pair of start date and an inner pair. The inner first value is the end used in
        // the query, and the inner second value is the end shown on the chip label.
        cardListViewModel.calendarDates.observe(viewLifecycleOwner) { date ->
            date?.let {
                // The range can arrive from the calendar screen while the chip is unchecked, so
                // the chip is checked here to match.
                if (!binding.chipDates.isChecked) binding.chipDates.isChecked = true
                val fromDate = date.first
                val toDate = date.second.first
                cardListViewModel.getPaymentsList(
                    fromDate.toString(),
                    toDate.toString(),
                    null,
                    false,
                    cardListViewModel.isFromCalendar.value ?: false,
                    calendarFilterCallback(this@CardListFragment)
                )
                //снятие фильтра с календаря
                cardListViewModel.isFromCalendar.value = false
                // The "dd MMM yyyy" pattern uses the default locale, so month abbreviations follow
                // the device language.
                val dtf = DateTimeFormatter.ofPattern("dd MMM yyyy")

                binding.chipDates.text =
                    dtf.format(date.first) + " - " + dtf.format(date.second.second)
            } ?: let {
                binding.chipDates.text = mainActivity.getString(R.string.chipDate)
                binding.chipDates.isChecked = false
            }
        }




        /*Кнопки добавления карты*/
        binding.addNewCardBtn.setOnClickListener {
            // Marks the add-card flow as started from this screen and asks the pager to jump to
            // the add-card page.
            viewModelProvider.addCardRootViewModel.isAddCardRoot = 1
            cardListViewModel.forceSelectPage.postValue(ADD_CARD_POSITION)
        }

        cardListViewModel.forceAddCardFragmentSelected.observe(viewLifecycleOwner) {
            val cards = cardListViewModel.cardList.value
            // True when the current page is the "new" item, or when the list is loaded but empty.
            // A null list counts as false.
            val addCardBlockSelected = (!cards.isNullOrEmpty() && cards[binding.viewPager.currentItem].id == "new") || cards?.isEmpty() == true
            if (it || addCardBlockSelected){
                binding.lastPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_plus_fat_new,
                        mainActivity.theme
                    )
                )
                binding.lastPlus.setColorFilter(
                    ResourcesCompat.getColor(
                        resources,
                        R.color.colorAccent,
                        mainActivity.theme
                    )
                )
                binding.commonCardBlock.visibility = View.GONE
                binding.tripsAndPays.visibility = View.GONE
                binding.addCardBlock.visibility = View.VISIBLE
            } else {
                binding.lastPlus.setImageDrawable(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.ic_plus,
                        mainActivity.theme
                    )
                )
                // Removes the accent tint set on the add-card page so the normal plus icon keeps
                // its own colors.
                binding.lastPlus.setColorFilter(null)
                binding.commonCardBlock.visibility = View.VISIBLE
                binding.tripsAndPays.visibility = View.VISIBLE
                binding.addCardBlock.visibility = View.GONE
            }
        }

        // The refresh spinner stops at once. lockCardList runs before the reload and is paired
        // with cardListRefreshCallback.
        binding.swiperefresh.setOnRefreshListener {
            binding.swiperefresh.isRefreshing = false
            lockCardList()
            cardListViewModel.getCardList(cardListRefreshCallback(this@CardListFragment))
        }

        cardListViewModel.needUpdateAfterOnline.observe(viewLifecycleOwner) {
            if (it) {
                checkFirstRunUpdate()
            }
        }
    }

    /**
     * Runs only with network and on the first run. It observes the token with its value before the
     * refresh, so the observer can compare against it.
     */
    private fun checkFirstRunUpdate() {
        if (mainActivity.isNetAvailable && cardListViewModel.firstRun) {
            val tokenPrev = preferenceRepository.token.value
            preferenceRepository.token.observe(
                viewLifecycleOwner,
                tokenObserver(tokenPrev, this@CardListFragment)
            )
            lockCardList()
            // A flag on CardListViewModel's companion, so it is shared by all instances.
            CardListViewModel.tokenRefreshEnabled = true
            cardListViewModel.startTokenRefresh { tokenResponse ->
                unlockCardList()
                when (tokenResponse.code) {
                    // These codes are recorded to Crashlytics and end in logout. 403 only clears
                    // firstRun, with no dialog. Any other code shows the response message, or a
                    // generic error when the message is null.
                    400, RESPONSE_CODE_UNAUTHORIZED, 10 -> {
                        Firebase.crashlytics.recordException(Exception(tokenResponse.message))
                        viewModelProvider.mainStateViewModel.goToNavigationPosition(
                            NavigationPosition.Logout
                        )

                    }
                    403 -> cardListViewModel.firstRun = false

                    else -> {

                        val errorMessage =
                            tokenResponse.message
                                ?: mainActivity.getText(R.string.common_unexpected_error)
                        showErrorDialog(errorMessage)
                    }
                }
            }
        }
    }


    /**
     * Works only for a real card, not the "new" page. It considers active tickets that have an
     * image URL, and only when a region is saved and none of those tickets belong to another
     * region.
     */
    private fun getTicketImage(tickets: List<Ticket>) {
        val id = cardListViewModel.activeCardId.value
        if (id != null && id != "new") {
            var ticketImage: String? = null
            val ticketList = tickets.filter {
                it.ticketType.imageUrl != null && it.status == TicketStatus.Active
            }

            preferenceRepository.savedRegionId.value?.also { regionId ->
                ticketList.filter {
                    it.ticketType.regionId != regionId
                }.let {
                    if (it.isEmpty()) {
                        ticketList.filter {
                            it.ticketType.regionId == regionId
                        }.let { list ->
                            if (list.isNotEmpty()) {
                                // Example: with region 5 saved, suppose the tickets are A (region
                                // 5) and B (region 5, with a social benefit). The other-region
                                // list is empty, so B's image URL is taken. Adding an active
                                // ticket from region 7 makes the method do nothing.
                                ticketImage =
                                    list.firstOrNull { item -> item.socialBenefitId != null }?.ticketType?.imageUrl
                                // If no benefit ticket has an image, ticket types for this card
                                // and region are requested, and the holder is handed to
                                // ticketImageCallback while still null.
                                if (ticketImage == null) {
                                    viewModelProvider.ticketsViewModel.getTicketTypeListByCardAndRegion(
                                        cardListViewModel.activeCardId.value!!,
                                        regionId,
                                        ticketImageCallback(ticketImage, this@CardListFragment)
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Tab switches leave the date chip's check state alone, so this re-checks it whenever a
     * calendar range is still stored.
     */
    private fun saveStateDate() {
        if (cardListViewModel.calendarDates.value != null) binding.chipDates.isChecked = true
    }

    /**
     * card is null for plain tab clicks, so the view model receives a null id. With needUpdate
     * false only the views switch and nothing loads.
     */
    internal fun tripListClick(card: Card? = null, needUpdate: Boolean = true) {

        scrollCounter = 0
        cardListViewModel.isTripListActive.value = true
        binding.paymentsTitle.isClickable = true
        binding.tripsRecyclerView.visibility = View.VISIBLE
        // The payments list's offset is read before the list is hidden. It is given to the trips
        // list only when a root scroll offset has been recorded.
        val paymentsRVScrollY = binding.paymentsRecyclerView.scrollY
        binding.paymentsRecyclerView.visibility = View.GONE
        binding.chipps.visibility = View.GONE
        binding.chipDates.text = mainActivity.getString(R.string.chipDate)
        // Unchecks the week and month chips but keeps selectedDateType. paymentsListClick later
        // replays that filter because of this.
        binding.chipMonth.isChecked = false
        binding.chipWeek.isChecked = false
        binding.paymentsTitleTxt.isSelected = false

        if (fixScroll && scroll != 0) {
            binding.nestedScroll.scrollY = scroll
            binding.tripsRecyclerView.scrollY = paymentsRVScrollY
        }

        binding.tripsTitleTxt.setTextColor(resources.getColor(R.color.colorTextBlack))
        binding.paymentsTitleTxt.setTextColor(resources.getColor(R.color.colorGrayTextLine))
        binding.paymentsUnderline.setBackgroundResource(R.color.colorGrayTextLine)
        binding.tripsUnderline.setBackgroundResource(R.color.colorAccent)
        if (needUpdate) {
            cardListViewModel.getTripList(card?.id) { response ->
                if (!response.success) {
                    when (response.code) {
                        // A 403 is ignored silently. Any other failure shows its message, or the
                        // generic error text.
                        403 -> {}
                        else -> {
                            val errorMessage =
                                response.message
                                    ?: mainActivity.getText(R.string.common_unexpected_error)
                            showErrorDialog(errorMessage)
                        }
                    }
                }
            }
        }
    }

    /**
     * The old items are cleared first, so the previous card's payments do not show while the new
     * list loads.
     */
    internal fun paymentsListClick(card: Card? = null) {
        (binding.paymentsRecyclerView.adapter as CardPaymentHistoryListAdapter).let {adapter ->
            adapter.payments = emptyList()
            adapter.notifyDataSetChanged()
        }
        scrollCounter = 0
        cardListViewModel.isTripListActive.value = false
        binding.paymentsTitle.isClickable = false
        val tripsRVScrollY = binding.tripsRecyclerView.scrollY
        binding.tripsRecyclerView.visibility = View.GONE
        binding.paymentsRecyclerView.visibility = View.VISIBLE
        binding.chipps.visibility = View.VISIBLE
        binding.paymentsTitleTxt.setTextColor(resources.getColor(R.color.colorTextBlack))
        binding.tripsTitleTxt.setTextColor(resources.getColor(R.color.colorGrayTextLine))
        binding.tripsUnderline.setBackgroundResource(R.color.colorGrayTextLine)
        binding.paymentsUnderline.setBackgroundResource(R.color.colorAccent)

        if (fixScroll && scroll != 0) {
            binding.nestedScroll.scrollY = scroll
            binding.paymentsRecyclerView.scrollY = tripsRVScrollY
        }

        // Reloads according to the saved filter. Type 0 loads the unfiltered list, but only when
        // no calendar range is stored.
        when (cardListViewModel.selectedDateType.value) {
            0 -> {
                if (cardListViewModel.calendarDates.value == null) {
                    cardListViewModel.getPaymentsList(
                        null,
                        null,
                        card?.id
                    ) {
                        if (!it.success) {
                            when (it.code) {
                                403 -> {}
                                else -> {
                                    val errorMessage =
                                        it.message
                                            ?: mainActivity.getText(R.string.common_unexpected_error)
                                    showErrorDialog(errorMessage)
                                }
                            }
                        }
                    }
                }
            }
            // performClick toggles the Chip before its listener runs. This needs the chip to be
            // unchecked, as tripListClick leaves it, so the click checks it again and requests the
            // range. A chip that is already checked would be unchecked and the filter reset
            // instead.
            1 -> binding.chipWeek.performClick()
            2 -> binding.chipMonth.performClick()
            // Rebuilds the label from the stored range, using the inner second date when it exists
            // and the query end otherwise. It skips the reload while isFromCalendar is true,
            // because the calendarDates observer loads that range itself.
            3 -> {
                val dtf = DateTimeFormatter.ofPattern("dd MMM yyyy")
                val fromDate = cardListViewModel.calendarDates.value?.first
                val toDate = cardListViewModel.calendarDates.value?.second?.first
                if (fromDate != null && toDate != null) {
                    binding.chipDates.isChecked = true
                    binding.chipDates.text =
                        dtf.format(fromDate) + " - " + dtf.format(cardListViewModel.calendarDates.value?.second?.second ?: toDate)
                    if (cardListViewModel.isFromCalendar.value == false) {
                        cardListViewModel.getPaymentsList(
                            fromDate.toString(),
                            toDate.toString()
                        ) {
                            if (!it.success) {
                                when (it.code) {
                                    403 -> {}
                                    else -> {
                                        val errorMessage =
                                            it.message
                                                ?: mainActivity.getText(R.string.common_unexpected_error)
                                        showErrorDialog(errorMessage)
                                    }
                                }
                            }
                        }
                    }
                }


            }
        }
    }


    /**
     * The banner and the unblock click are set up only for a blocked card. The click locks the
     * screen before unblockCard, and the lock is paired with unblockCallback.
     */
    internal fun initCurrentCardSync() {
        if (getCurrentCard()?.isBlocked == true) {
            binding.blockedCardCardView.visibility = View.VISIBLE
            binding.unblockCardTextView.setOnClickListener {
                lock()
                cardListViewModel.unblockCard(
                    getCurrentCard()!!.id,
                    unblockCallback(this@CardListFragment)
                )
            }
        } else {
            binding.blockedCardCardView.visibility = View.GONE
        }

        // The refill button is shown only for transport cards. With no current card it is hidden.
        binding.refillTransportCardButton.visibility =
            if (getCurrentCard()?.type == CardType.TransportCard) View.VISIBLE else View.GONE

    }


    /**
     * When start and end fall in the same month the result is false, and an inDate in the start
     * month gives true. Otherwise the first day of the following month must lie in the range
     * without being the start. Example: the start is day 10 of month M and the end is day 5 of
     * month M+2. An inDate in M+1 gives day 1 of M+2, which lies inside the range, so the result
     * is true.
     */
    private fun isInDateBetween(inDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        return if (startDate.yearMonth == endDate.yearMonth)
            false
        else if (inDate.yearMonth == startDate.yearMonth)
            true
        else {
            val currMonthStart = inDate.plusMonths(1).yearMonth.atDay(1)
            (currMonthStart >= startDate && currMonthStart <= endDate
                    && startDate != currMonthStart)
        }
    }

    /**
     * Mirror of isInDateBetween for the end of a range. It checks the last day of the month before
     * outDate, and that day must not be the end itself.
     */
    private fun isOutDateBetween(outDate: LocalDate, startDate: LocalDate, endDate: LocalDate): Boolean {
        return if (startDate.yearMonth == endDate.yearMonth)
            false
        else if (outDate.yearMonth == endDate.yearMonth)
            true
        else {
            val currMonthEnd = outDate.minusMonths(1).yearMonth.atEndOfMonth()
            (currMonthEnd >= startDate && currMonthEnd <= endDate
                    && endDate != currMonthEnd)
        }
    }

    /**
     * Ignores taps on cards that are not the active one, so only the card already in focus opens
     * benefits.
     */
    private fun showCardSocialBenefits(card: Card) {
        Log.d(TAG, "showCardSocialBenefits: ${card.id}")
        if (card.id == cardListViewModel.activeCardId.value) {
            viewModelProvider.mainStateViewModel.goToNavigationPosition(
                NavigationPosition.ShowSocialBenefitsInfo
            )
        }
    }

    /**
     * For a new card, the id and PAN are posted, so their observers run later. The calendar range
     * is cleared at once, the filters and buy-ticket positions are reset, and only the views
     * switch here (needUpdate false). The load happens when the activeCardId observer calls
     * processTabs.
     */
    internal fun setActiveCard(card: Card) {
        if (cardListViewModel.activeCardId.value != card.id) {
            cardListViewModel.activeCardId.postValue(card.id)
            cardListViewModel.activeCardPan.postValue(card.panMasked)
            cardListViewModel.calendarDates.value = null
            binding.chipDates.isChecked = false
            binding.chipMonth.isChecked = false
            binding.chipWeek.isChecked = false
            binding.paymentsTitleTxt.isEnabled = false
            viewModelProvider.buyTicketViewModel.ticketTypePosition.value = 0
            viewModelProvider.buyTicketViewModel.ticketTypeTabPosition.value = 0
            processTabs(card, needUpdate = false)
            if (cardListViewModel.firstRun) cardListViewModel.firstRun = false
        } else {
            Log.d(TAG, "Cards are equal")
            // For the same card on the first run, processTabs loads data. Later calls only restore
            // the hidden list that isTripListActive asks for, and return right after the click
            // function so its styling is not applied twice.
            if (cardListViewModel.firstRun) {
                cardListViewModel.firstRun = false
                processTabs(card)
            } else {
                if (cardListViewModel.isTripListActive.value == true) {
                    if (binding.tripsRecyclerView.visibility != View.VISIBLE) {
                        tripListClick()
                        return
                    }
                } else if (cardListViewModel.isTripListActive.value == false) {
                    if (binding.paymentsRecyclerView.visibility != View.VISIBLE) {
                        paymentsListClick()
                        return
                    }
                }
                // When the payments list is already visible, only its tab styling is re-applied,
                // with no reload.
                if (cardListViewModel.isTripListActive.value == false) {
                    if (binding.paymentsRecyclerView.visibility == View.VISIBLE) {
                        binding.paymentsTitle.isClickable = false



                        binding.tripsRecyclerView.visibility = View.GONE
                        binding.paymentsRecyclerView.visibility = View.VISIBLE
                        binding.chipps.visibility = View.VISIBLE

                        binding.paymentsTitleTxt.setTextColor(resources.getColor(R.color.colorTextBlack))
                        binding.tripsTitleTxt.setTextColor(resources.getColor(R.color.colorGrayTextLine))
                        binding.tripsUnderline.setBackgroundResource(R.color.colorGrayTextLine)
                        binding.paymentsUnderline.setBackgroundResource(R.color.colorAccent)
                    }
                }
            }

        }
    }

    /**
     * Bank cards have no payments tab: it is hidden, disabled and made unfocusable, and the trips
     * tab is forced. needUpdate applies only to the trips path, because paymentsListClick always
     * loads.
     */
    private fun processTabs(card: Card, fromResume: Boolean = false, needUpdate: Boolean = true) {
        if (card.type == CardType.BankCard) {
            //Скрываем транзакции
            binding.paymentsTitleTxt.visibility = View.INVISIBLE
            binding.paymentsUnderline.visibility = View.INVISIBLE
            binding.chipps.visibility = View.GONE
            binding.paymentsTitle.isClickable = false

            // View.setFocusable(int) exists only from API 26 (O).
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.paymentsTitle.focusable = View.NOT_FOCUSABLE
            }
            binding.paymentsTitle.isEnabled = false
            tripListClick(card, needUpdate)
        } else {
            if (!fromResume) {
                // Only an explicit false opens payments; true or null opens trips.
                if (cardListViewModel.isTripListActive.value == false) {
                    paymentsListClick(card)
                } else {
                    tripListClick(card, needUpdate)
                }
                binding.paymentsTitleTxt.visibility = View.VISIBLE
                binding.paymentsUnderline.visibility = View.VISIBLE

                binding.paymentsTitle.isClickable = true
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    binding.paymentsTitle.focusable = View.FOCUSABLE
                }
                binding.paymentsTitle.isEnabled = true
            }

        }
        // Clears the one-shot flag that the page change listener checks.
        viewModelProvider.mainStateViewModel.reloadingTab = false
    }


    /**
     * Saves the trip for the details screen, and the first fully visible position so the trips
     * observer can scroll back to it on return.
     */
    private fun showTripDetails(card: Card, trip: Trip) {
        cardListViewModel.currentTrip.postValue(trip)
        val firstVisibleInts = IntArray(1)
        val mLayoutManager =
            binding.tripsRecyclerView.layoutManager as StaggeredGridLayoutManager
        mLayoutManager.findFirstCompletelyVisibleItemPositions(firstVisibleInts)
        cardListViewModel.firstVisibleTrip.postValue(firstVisibleInts[0])
        viewModelProvider.mainStateViewModel.goToNavigationPosition(NavigationPosition.ShowTripDetails)
    }

    /**
     * Each factory wraps a handler class around this fragment, so the handlers can call back into
     * it.
     */
    private fun cardListObserver(adapter: CardPagerAdapter, fragment: CardListFragment) = Observer(CardsLoadedListener(adapter, fragment))
    private fun ticketListCallback(fragment: CardListFragment) = TicketResponseHandler(fragment)
    private val tripListFilter = TripListAdapterListener
    private fun weekFilterCallback(fragment: CardListFragment) = WeekFilterPaymentsErrorHandler(fragment)
    private fun weekResetCallback(fragment: CardListFragment) = WeekResetPaymentsErrorHandler(fragment)
    private fun monthFilterCallback(fragment: CardListFragment) = MonthFilterPaymentsErrorHandler(fragment)
    private fun monthResetCallback(fragment: CardListFragment) = MonthResetPaymentsErrorHandler(fragment)
    private fun datesResetCallback(fragment: CardListFragment) = DatesResetPaymentsErrorHandler(fragment)
    private fun calendarFilterCallback(fragment: CardListFragment) = CalendarFilterPaymentsErrorHandler(fragment)
    private fun cardListRefreshCallback(fragment: CardListFragment) = CardListRefreshHandler(fragment)
    private fun tokenObserver(initialToken: String?, fragment: CardListFragment) = CheckFirstRunUpdateObserver(initialToken, fragment)
    /**
     * The URL goes into a Ref.ObjectRef, a mutable single-element holder, before it is passed to
     * the handler.
     */
    private fun ticketImageCallback(url: String?, fragment: CardListFragment) =
        TicketImageHandler(Ref.ObjectRef<String>().apply { element = url }, fragment)
    private fun unblockCallback(fragment: CardListFragment) = CurrentCardSyncResultHandler(fragment)


    companion object {
        // Lives in the companion object, so one value is shared by all instances for the life of
        // the process.
        private var regionSelectorAlreadyShown = false
    }

}
