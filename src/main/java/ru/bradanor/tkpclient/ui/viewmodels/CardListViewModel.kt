/*
 * Holds the card, balance, trip, payment and ticket state for the client screens as LiveData, with
 * repositories and a cache manager injected when the view model is created. Most loaders follow
 * one path: read a cached record under a key built from a fixed prefix plus the login or card id,
 * show it at once, cancel the children of the previous job of that kind, then launch a coroutine
 * that fetches on the IO dispatcher and hands the result to a handler on the main dispatcher.
 * Mediators set up in init derive selection flags from the active card id, copy the ticket count
 * into the active card, and clear state and cache when the token turns null. Injection runs first
 * in init, so every lateinit repository is set before any loader can run.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.epam.coroutinecache.core.Record
import com.shashank.sony.fancytoastlib.FancyToast
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketRenewInfo
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.client.repository.AuthRepository
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.CardsRepository
import ru.bradanor.tkpclient.client.repository.PaymentsRepository
import ru.bradanor.tkpclient.client.repository.PurchaseRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.client.repository.TicketsRepository
import ru.bradanor.tkpclient.client.repository.TripsRepository
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication

/**
 * Created with the Application, which must be a TkpClientApplication, because init casts it to
 * reach the injection component.
 */
class CardListViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * The card list and single card keys get the current login appended, so each login has its own
     * records; a login value of "x" gives "cardListx", and a null login gives the suffix "null"
     * through string concatenation.
     */
    private val cardListCacheKey = "cardList"
    private val cardCacheKey = "card"
    /**
     * getTicketList extends this prefix with "-", the card id, "-" and the saved region id.
     */
    private val ticketsCacheKey = "ticketTickets"

    /**
     * Filled by the inject call in init; reading any of these before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var authDataManager: IAuthDataManager
    @Inject lateinit var purchaseRepository: PurchaseRepository
    @Inject lateinit var cardsRepository: CardsRepository
    @Inject lateinit var tripsRepository: TripsRepository
    @Inject lateinit var paymentsRepository: PaymentsRepository
    @Inject lateinit var ticketsRepository: TicketsRepository
    @Inject lateinit var authRepository: AuthRepository
    @Inject lateinit var preferencesRepository: IPreferenceRepository
    @Inject lateinit var cache: CacheManager

    /**
     * One job reference per kind of request. A repeated call cancels the coroutines launched
     * inside the running job with cancelChildren, then stores the new job in the same field.
     */
    private var getCardListJob: Job? = null
    private var getTicketsListJob: Job? = null
    private var updateCardJob: Job? = null
    private var fetchFreshCardListJob: Job? = null
    private var getPaymentsListJob: Job? = null
    private var getCardBalanceJob: Job? = null
    private var tripsRepositorySearchJob: Job? = null

    var wasRefresh: Boolean = false

    var firstRun = true

    companion object {
        @JvmStatic
        var tokenRefreshRunning = false
        @JvmStatic
        var tokenRefreshEnabled = true
    }

    val TAG = "CardListViewModel"

    var cardList = MutableLiveData<List<Card>>()
    var card = MutableLiveData<Card>()
    var freshCardList = MutableLiveData<List<Card>>()
    var activeCardId = MutableLiveData<String>()
    var activeCardPan = MutableLiveData<String>()
    var balance = MutableLiveData<Int>()
    var tripList = MutableLiveData<List<Trip>>()
    var currentTrip = MutableLiveData<Trip>()
    var paymentsList = MutableLiveData<List<PaymentData>>()
    var ticketList = MutableLiveData<List<Ticket>>()
    /**
     * Both flags are recomputed by the activeCardId source added in init; they are never set
     * anywhere else in this class.
     */
    var lastCardSelected = MediatorLiveData<Boolean>()
    var newCardSelected = MediatorLiveData<Boolean>()
    /**
     * Its source lambda updates cardList and the cache but never sets this mediator's own value.
     * Like the other mediators, it runs its sources only while it has an active observer.
     */
    val ticketCounterChanged = MediatorLiveData<Int>()
    val onLogOut = MediatorLiveData<Int>()
    var addCardFragmentSelected = MutableLiveData<Boolean>()
    var forceAddCardFragmentSelected = MutableLiveData<Boolean>()
    var forceSelectPage = MutableLiveData<Int>()
    val loadingTrips = MutableLiveData<Boolean>(false)
    var ticketCounterSize = MutableLiveData<Int>(0)
    val loadingPayments = MutableLiveData<Boolean>(false)
    val needUpdateAfterOnline = MutableLiveData<Boolean>(false)
    var isTripListActive = MutableLiveData<Boolean>(true)
    var isFromCalendar = MutableLiveData<Boolean>(false)
    var selectedDateType = MutableLiveData<Int>(0)
    var startDate = MutableLiveData<LocalDate?>(null)
    var endDate = MutableLiveData<LocalDate?>(null)
    var calendarDates = MutableLiveData<Pair<LocalDateTime, Pair<LocalDateTime, LocalDate>>>()
    var tokenRefreshPass: Int = 1
    var smthWrong: MutableLiveData<Boolean> = MutableLiveData()
    var firstVisibleTrip: MutableLiveData<Int?> = MutableLiveData(null)

    var type = Array<Card>::class.java

    /**
     * Injection must come first: the mediator sources below read cache and preferencesRepository.
     */
    init {
        (getApplication() as TkpClientApplication)
            .applicationComponent
            .inject(this)

        addCardFragmentSelected.value = false

        // the last card is the one right before the trailing "new card" entry
        lastCardSelected.addSource(this.activeCardId, { cardId ->
            this.lastCardSelected.value =
                    this.cardList.value?.let { list ->
                        val index = list.indexOfFirst { it.id == cardId }
                        // The list ends with the "new" entry, so the last real card sits at
                        // lastIndex - 1. For [A, B, new], lastIndex is 2, so selecting B (index 1)
                        // gives true, while A or "new" gives false. An empty list, an id missing
                        // from the list, or a null cardList all give false.
                        list.isNotEmpty() && index >= 0 && (list.lastIndex - 1) == index
                    } ?: false

            // Only the literal id "new" counts as the add-card entry.
            this.newCardSelected.value = cardId == "new"

            // Any change of the active card resets the date filter to type 0 with no start or end
            // date.
            selectedDateType.value = 0
            startDate.value = null
            endDate.value = null
        })

        ticketCounterChanged.addSource(this.ticketList, {
            if (it != null) {
                // Counts only tickets that are not hidden and pass isNotExpiredWithoutSocial;
                // three valid tickets with one hidden give 2.
                val ticketCount = it.count { ticket -> ticket.isNotExpiredWithoutSocial && !ticket.hidden }
                this.cardList.value?.let { list ->
                    if (list.any()) {
                        // Changes the matching Card object in place, then saves the whole list to
                        // the login-keyed cache and posts the same list again so observers see the
                        // new count. Nothing happens when no card matches activeCardId.
                        list.firstOrNull { it.id == activeCardId.value }?.let { it ->
                            it.ticketsCount = ticketCount
                            cache.cache.saveRecord(cardListCacheKey + preferencesRepository.login.value, Record(list.toTypedArray(), false), Array<Card>::class.java)
                            this.cardList.postValue(list)
                        }
                    }
                }
            }
        })

        // A null token is handled as a log-out. The values are cleared through postValue, so they
        // reach observers on a later main-thread pass, while cache.reset() runs at once.
        onLogOut.addSource(preferencesRepository.token) {
            if (it == null) {
                this.activeCardId.postValue(null)
                this.cardList.postValue(listOf())
                this.balance.postValue(null)
                this.tripList.postValue(null)
                this.paymentsList.postValue(null)
                this.ticketList.postValue(null)
                cache.reset()
            }
        }
    }

    /**
     * Reads the cache only, with no network request; it posts nothing when there is no record for
     * this login.
     */
    fun getCardListFromCache() {
        cache.cache.getRecord(cardListCacheKey + preferencesRepository.login.value, Array<Card>::class.java)?.data?.toList()?.let {
            cardList.postValue(it)
        }
    }

    fun getCardList(onResult: (BaseResponse<List<Card>>) -> (Unit)) {
        // The cached list is read up front so it can be shown before the request returns, and it
        // is also passed to the result handler.
        val presentedCacheData = cache.cache.getRecord(cardListCacheKey + preferencesRepository.login.value, Array<Card>::class.java)?.data?.toList()

        presentedCacheData?.let {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    cardList.postValue(it)
                }
            }
        } ?: Log.d(TAG, "card list cache is empty")

        if(getCardListJob?.isActive == true)
            getCardListJob?.cancelChildren()

        getCardListJob = viewModelScope.launch {

            // The request runs on the IO dispatcher; the handler below runs only after it returns.
            val data = withContext(Dispatchers.IO) { FetchCardList(this@CardListViewModel)() }

            // The handler keeps cached colour schemes, appends the "new" card, caches and posts
            // the list, then calls onResult.
            withContext(Dispatchers.Main) { CardListResultHandler(data, presentedCacheData, this@CardListViewModel, onResult)() }
        }
    }

    fun updateCard( cardId: String,
                    onResult: (BaseResponse<Card?>) -> (Unit)
                    ) {

        // The single card cache is keyed by login only, not by cardId, so the card shown first is
        // whichever card was saved last, even when it differs from cardId.
        val presentedCacheData = cache.cache.getRecord(cardCacheKey + preferencesRepository.login.value, Card::class.java)?.data

        presentedCacheData?.let {
            viewModelScope.launch {
                withContext(Dispatchers.Main) {
                    card.postValue(it)
                }
            }
        } ?: Log.d( TAG, "card cache is empty" )

        if( updateCardJob?.isActive == true )
            updateCardJob?.cancelChildren()

        updateCardJob = viewModelScope.launch {
            // The request runs on the IO dispatcher. The Success branch then launches a
            // main-thread coroutine that posts the card and saves it to the cache.
            val data = withContext( Dispatchers.IO ) { cardsRepository.getCard( cardId ) }

            withContext( Dispatchers.IO ) {

                when ( val result = data ) {
                    is Result.Success -> {
                        viewModelScope.launch( Dispatchers.Main ) {

                            result.data?.let {
                                card.postValue( it )

                                // Only a non-null card is posted and cached; a null result leaves
                                // both card and the cache unchanged.
                                cache.cache.saveRecord( key = cardCacheKey + preferencesRepository.login.value, Record( it ), Card::class.java )
                            }

                            // Callback on an empty cache or on changed data, none when the
                            // data is unchanged.
                            if ( presentedCacheData == null )
                                onResult( BaseResponse( result.code,
                                    data = result.data,
                                    message = "", status = true ) )

                            // Comparison uses Card.equals. Since the null case is handled just
                            // above, this check only fires for a non-null cached card that differs
                            // from the result.
                            if ( presentedCacheData?.equals( result.data ) == false )
                                onResult( BaseResponse( result.code,
                                    data = result.data,
                                    message = "", status = true ) )
                        }
                    }

                    is Result.Error -> {
                        // Errors reach the caller with status false and the repository message,
                        // and card and the cache stay as they were.
                        viewModelScope.launch( Dispatchers.Main ) { onResult( BaseResponse( result.code, message = result.message, status = false ) ) }
                    }
                }
            }
        }
    }

    /**
     * Fills freshCardList only, and only on success. Errors are dropped, and neither the cache nor
     * cardList is touched.
     */
    fun fetchFreshCardList() {
        if(fetchFreshCardListJob?.isActive == true)
            fetchFreshCardListJob?.cancelChildren()

        fetchFreshCardListJob = viewModelScope.launch {
            // Unlike the other loaders, this request is started on the main dispatcher.
            val result = withContext(Dispatchers.Main) { FetchCardListResult(this@CardListViewModel)() }
            if (result is Result.Success) {
                freshCardList.postValue(result.data)
            }
        }
    }

    /**
     * DeleteCardJob also drops the card from the cached list and reposts it; onResult runs on the
     * main thread.
     */
    fun deleteCard(id: String, onResult: ((BaseResponse<Boolean?>) -> Unit)) {
        viewModelScope.launch {
            DeleteCardJob(this@CardListViewModel, id, onResult).run()
        }
    }

    fun unblockCard(id: String, onResult: ((BaseResponse<Boolean>) -> Unit)) {
        viewModelScope.launch {
            // The unblock request and the follow-up update are both left to unblockCardAndUpdate;
            // this method only launches it in viewModelScope.
            unblockCardAndUpdate(id, onResult)
        }
    }

    /**
     * The card id falls back to activeCardId; when both are null, nothing after the loading flag
     * runs and onResult is never called.
     */
    fun getTripList(card_id: String? = null, onResult: (BaseResponse<List<Trip>?>) -> Unit) {
        loadingPayments.postValue(true)
        (card_id ?: activeCardId.value)?.let { cardId ->
            if (cardId == "new") return

            // The trip cache is keyed by card id alone, for example "tripList_42", without the
            // login.
            val cacheKey = "tripList_$cardId"
            val cachedTrips = cache.cache.getRecord(cacheKey, Array<Trip>::class.java)?.data?.toList()

            viewModelScope.launch {
                // With no cached trips a loading toast is shown. Otherwise the cached trips are
                // shown.
                if (cachedTrips.isNullOrEmpty()) {
                    FancyToast.makeText(getApplication(), "Идет загрузка данных", FancyToast.LENGTH_SHORT, FancyToast.WARNING, false).show()
                } else ShowCachedTrips(cachedTrips.toMutableList(), this@CardListViewModel)()
            }

            if (tripsRepositorySearchJob?.isActive == true)
                tripsRepositorySearchJob?.cancelChildren()

            tripsRepositorySearchJob = viewModelScope.launch {
                val result = withContext(Dispatchers.IO) { FetchTripList(this@CardListViewModel, cardId)() }

                withContext(Dispatchers.Main) {
                    // The handler gets both the cached trips and the cache key, so it can compare
                    // the fetched trips with the cache and save them.
                    TripListResultHandler(result, cachedTrips?.toMutableList(), cardId, this@CardListViewModel, cacheKey, onResult)()
                }
            }
        }
    }

    fun getPaymentsList(dateFrom: String?,
                        dateTo: String?,
                        card_id: String? = null,
                        useCache: Boolean = true,
                        noRequest: Boolean = false,
                        onResult: (BaseResponse<List<PaymentData>>) -> Unit) {
        // Set before any check, so the "new" branch below clears it again.
        loadingPayments.postValue(true)
        (card_id ?: activeCardId.value)?.let { cardId ->
            if (cardId == "new") {
                loadingPayments.postValue(false)
                return
            }

            val cacheKey = "paymentsList_$cardId"
            val fromCache = cache.cache.getRecord(cacheKey, Array<PaymentData>::class.java)?.data?.toList()

            // Cached payments are posted only when caching is allowed, the card is the active one
            // and a record exists. With noRequest set, the method stops there; without a cached
            // record, noRequest has no effect and the request still runs.
            if (useCache
                && cardId == activeCardId.value
                && fromCache != null) {
                paymentsList.postValue(fromCache)

                if (noRequest) {
                    loadingPayments.postValue(false)
                    return
                }
            }

            if (getPaymentsListJob?.isActive == true) getPaymentsListJob?.cancelChildren()

            getPaymentsListJob = viewModelScope.launch {
                // fromCache is passed even when useCache is false, so loadPaymentsList still
                // receives the cached list.
                loadPaymentsList(dateFrom, dateTo, cardId, fromCache, cacheKey, onResult)
            }
        }
    }

    fun getCardBalance() {
        (activeCardId.value ?: return).let { cardId ->
            if (cardId == "new") return

            // The cached card's balance is used only when its id matches the active card, since
            // that cache holds a single card for each login.
            cache.cache.getRecord(cardCacheKey + preferencesRepository.login.value, Card::class.java)?.data?.takeIf { it.id == cardId }?.let {
                balance.postValue(it.balance)
            } ?: Log.d(TAG, "getCardBalance: cache null")

            if (getCardBalanceJob?.isActive == true) getCardBalanceJob?.cancelChildren()

            getCardBalanceJob = viewModelScope.launch {
                CardBalanceUpdate(this@CardListViewModel, cardId)()
            }
        }
    }

    fun getTicketList(cardId: String, onResult: (BaseResponse<List<Ticket>>) -> (Unit)) {
        if (cardId == "new") return

        // For card "42" and region "7" this gives "ticketTickets-42-7", so a change of region
        // reads a different record.
        val cacheKey = ticketsCacheKey + "-" + cardId + "-" + preferencesRepository.savedRegionId.value
        // Unlike the card loaders, the cached tickets are not posted here; they are only passed on
        // to handleTicketList.
        val presentedCacheData = cache.cache.getRecord( cacheKey, Array<Ticket>::class.java)?.data?.toList()

        if (getTicketsListJob?.isActive == true) getTicketsListJob?.cancelChildren()

        getTicketsListJob = viewModelScope.launch {
            val data = withContext( Dispatchers.IO ) { FetchTicketList(this@CardListViewModel, cardId)() }

            withContext( Dispatchers.Main ) {
                handleTicketList(data, presentedCacheData, cacheKey, onResult, cardId)
            }
        }
    }

    fun hideTicket( ticketId: Long, onResult: ((BaseResponse<Unit?>) -> Unit) ) {
        viewModelScope.launch {
            hideTicketAndReload(ticketId, onResult)
        }
    }

    /**
     * Only clears the card repository's request queue; none of the jobs held above is cancelled.
     */
    fun cancelTasks() {
        cardsRepository.clearRequestQueue()
    }

    /**
     * Touches only the card list job; other loaders keep running.
     */
    fun cancelCardsUpdate() {
        if (getCardListJob?.isActive == true) getCardListJob?.cancelChildren()
    }

    fun prolongTicket(prolongInfo: TicketRenewInfo) {
    }

    /**
     * Holds the last job started by startTokenRefresh; it is only set there and never read within
     * this class.
     */
    var tokenRefreshJob: Job? = null
    
    fun startTokenRefresh(onResult: ((BaseResponse<String?>) -> Unit)) {

        // tokenRefreshRunning lives in the companion object, so it is shared by every instance.
        // While it is set, the call returns without invoking onResult.
        if(tokenRefreshRunning)
            return

        // The loop in CardListViewModelTokenRefreshLoop.kt; its callbacks run on the main thread.
        tokenRefreshJob = viewModelScope.launch { runTokenRefreshLoop(onResult) }
    }
}
