/*
 * Backs the ticket screens by loading a card's or a region's tickets and the purchasable ticket
 * types, registering ticket renewals and hiding tickets, with results delivered through LiveData
 * fields and callbacks. Ticket and ticket-type loads first read a region-keyed record from the
 * injected CacheManager and publish it at once. They then launch a viewModelScope coroutine whose
 * fresh result goes to helper functions that receive this view model. The repositories and cache
 * are injected in init, and every method depends on that. Ticket types are split into quantity,
 * period and benefit groups for the buy screen.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.bradanor.tkpclient.client.cache.CacheManager
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketRenewInfo
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.model.request.RegisterPurchaseRequest
import ru.bradanor.tkpclient.client.model.response.RegisterPurchaseResponseBody
import ru.bradanor.tkpclient.client.repository.BaseResponse
import ru.bradanor.tkpclient.client.repository.PurchaseRepository
import ru.bradanor.tkpclient.client.repository.Result
import ru.bradanor.tkpclient.client.repository.TicketsRepository
import ru.bradanor.tkpclient.preferences.IPreferenceRepository
import ru.bradanor.tkpclient.ui.TkpClientApplication
import javax.inject.Inject

class TicketsViewModel(context: Application) : AndroidViewModel(context) {

    /**
     * The two string keys are only prefixes: region and card ids are appended per request. The
     * three group constants also serve as the keys of filteredTicketTypeList.
     */
    companion object {
        private const val TicketsCacheKey = "ticketTickets"
        private const val TicketTypesCacheKey = "ticketTypes"
        const val TICKET_TYPE_QUANTITY: Int = 0
        const val TICKET_TYPE_PERIOD: Int = 1
        const val TICKET_TYPE_BENEFIT: Int = 2
    }

    @Inject
    lateinit var cache: CacheManager

    @Inject
    lateinit var ticketsRepository: TicketsRepository

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var preferenceRepository: IPreferenceRepository

    var ticketList: MutableLiveData<List<Ticket>> = MutableLiveData<List<Ticket>>()
    var ticketTypeList: MutableLiveData<List<TicketType>> = MutableLiveData<List<TicketType>>()
    var filteredTicketTypeList: MutableLiveData<Map<Int, List<TicketType>>> =
        MutableLiveData<Map<Int, List<TicketType>>>()

    /**
     * Each holds the last cache read made by its loader and is overwritten on every call. It is
     * null when no record exists for the key.
     */
    var fromCacheTicketTypes: List<TicketType>? = null
    var fromCacheTicket: List<Ticket>? = null

    /**
     * These jobs are kept so that a new request can cancel the children of the previous one.
     * getTicketTypeListJob is shared by both ticket-type loaders, so either one can cancel the
     * other's work.
     */
    var getTicketsListJob: Job? = null
    var getTicketTypeListJob: Job? = null

    /**
     * These flags get their starting values in init rather than at declaration: active tickets
     * shown, both sections collapsed.
     */
    var activeTicketsActive: MutableLiveData<Boolean>
    var myTicketsExpanded: MutableLiveData<Boolean>
    var buyTicketsExpanded: MutableLiveData<Boolean>

    var isBackAllowed: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    var fromTicketPurchase: MutableLiveData<Boolean>

    var fromCacheTicketTypesCardRegion: List<TicketType>? = null

    /**
     * isBackAllowed is already built by its declaration initializer when this block runs, because
     * property initializers and init blocks execute in source order.
     */
    init {
        activeTicketsActive = MutableLiveData<Boolean>(true)
        myTicketsExpanded = MutableLiveData<Boolean>(false)
        buyTicketsExpanded = MutableLiveData<Boolean>(false)
        fromTicketPurchase = MutableLiveData<Boolean>(false)


        (getApplication<Application>() as TkpClientApplication)
            .applicationComponent
            .inject(this)

        this.isBackAllowed.postValue(true)
    }

    /**
     * activeTicketsActive is posted null and then true, so when the main thread drains the posts
     * it ends on true. ticketList becomes an empty list, while both type lists are cleared to
     * null.
     */
    fun reset() {

        this.activeTicketsActive.postValue(null)
        this.myTicketsExpanded.postValue(null)
        this.buyTicketsExpanded.postValue(null)
        this.activeTicketsActive.postValue(true)

        this.ticketList.postValue(emptyList())

        this.ticketTypeList.postValue(null)
        this.filteredTicketTypeList.postValue(null)
    }

    /**
     * A cached list is published first when it is usable. Then a new job fetches fresh data
     * through getTicketListBody, which receives onResult.
     */
    fun getTicketList(cardId: String? = null, onResult: (BaseResponse<List<Ticket>>) -> Unit) {
        // The "new" card id returns at once without calling onResult.
        if(cardId == "new") {
            return
        }
        if (cardId != null) { //Билеты для конкретной карты
            // With cardId "42" and saved region 5 the key is "ticketTickets-42-5". A null region
            // is concatenated as the text "null".
            val cacheKey = TicketsCacheKey + "-" + cardId + "-" + preferenceRepository.savedRegionId.value

            this.fromCacheTicket = cache.cache.getRecord(cacheKey, Array<Ticket>::class.java)
                ?.data
                ?.toList()

            // The cached list is shown only when it is non-empty and its first ticket belongs to
            // the requested card.
            if (fromCacheTicket?.isEmpty() == false && fromCacheTicket?.first()?.cardId == cardId) {
                this.ticketList.postValue(fromCacheTicket)
            }
        } else { //Билеты для всех карт в регионе
            // With no card, the key is only prefix and region, for example "ticketTickets-5".
            val cacheKey = TicketsCacheKey + "-" + preferenceRepository.savedRegionId.value

            this.fromCacheTicket = cache.cache
                .getRecord(cacheKey, Array<Ticket>::class.java)?.data
                ?.toList()

            if (fromCacheTicket?.isEmpty() == false) {
                this.ticketList.postValue(fromCacheTicket)
            }
        }

        // Only the previous job's children are cancelled before the new job is stored in the same
        // field.
        if (getTicketsListJob?.isActive == true) {
            getTicketsListJob?.cancelChildren()
        }

        getTicketsListJob = viewModelScope.launch {
            getTicketListBody(cardId, onResult)
        }
    }

    /**
     * Registers the purchase of the ticket's next period, as the buy flow does for a chosen type
     * and card. Only resultCode 0 counts as success; onResult runs on the main thread.
     */
    fun prolongTicket(prolongInfo: TicketRenewInfo, onResult: (BaseResponse<RegisterPurchaseResponseBody>) -> Unit) {
        // registerPurchase runs on the IO dispatcher, and the launch then resumes on
        // viewModelScope's main dispatcher to call onResult.
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                purchaseRepository.registerPurchase(RegisterPurchaseRequest(prolongInfo.ticketTypeId,
                    prolongInfo.regionalStartDate, "", prolongInfo.cardId, prolongInfo.nominalId))
            }
            // A transport success with a nonzero or missing resultCode still yields status false.
            // It keeps the server's resultMessage as the message.
            onResult(when (result) {
                is Result.Success -> BaseResponse(result.code, result.data, message = result.data?.resultMessage,
                    status = result.data?.resultCode == 0)
                is Result.Error -> BaseResponse(result.code, message = result.message, status = false)
            })
        }
    }

    /**
     * The whole hideTicketAndReload call runs inside the IO context, so onResult is handed off
     * from there.
     */
    fun hideTicket(ticketId: Long, onResult: (BaseResponse<Unit>) -> Unit) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                hideTicketAndReload(this@TicketsViewModel, ticketId, onResult = onResult)
            }
        }
    }

    /**
     * onResult can be called twice: once with cached types and again after the fetch.
     */
    private fun getTicketTypeList(
        onResult: (BaseResponse<List<TicketType>>) -> Unit,
        cardId: String?
    ) {
        if (getTicketTypeListJob?.isActive == true) {
            getTicketTypeListJob!!.cancelChildren()
        }

        val cacheKey = TicketTypesCacheKey + "-" + preferenceRepository.savedRegionId.value
        fromCacheTicketTypes = cache.cache
            .getRecord(cacheKey, Array<TicketType>::class.java)
            ?.data
            ?.toList()

        // Any non-null cached record counts, so an empty cached list is still reported with code
        // 200 and status true.
        if (fromCacheTicketTypes != null) {
            onResult(BaseResponse(200, fromCacheTicketTypes, status = true))
        }

        getTicketTypeListJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                getTicketTypeListResult(model = this@TicketsViewModel, cardId = cardId)
            }
            // The fetched result goes to the getTicketTypeList overload that takes result and
            // model, switched to Main first.
            withContext(Dispatchers.Main) {
                getTicketTypeList(
                    result = result,
                    model = this@TicketsViewModel,
                    onResult = onResult,
                )
            }
        }
    }


    /**
     * Calls made while a previous call is still in progress return without ever invoking onResult.
     */
    fun getTicketTypeListByCardAndRegion(
        cardId: String,
        regionId: Int,
        onResult: (BaseResponse<List<TicketType>>) -> Unit
    ) {
        if (this.getTicketTypeListInProgress) {
            return
        }

        this.getTicketTypeListInProgress = true

        // The key uses the saved region, not the regionId argument, for example "ticketTypes-5-42"
        // for saved region 5 and card "42". The regionId argument goes only to
        // fetchTicketTypeList.
        val cacheKey = TicketTypesCacheKey + "-" + preferenceRepository.savedRegionId.value + "-" + cardId
        fromCacheTicketTypesCardRegion = cache.cache
            .getRecord(cacheKey, Array<TicketType>::class.java)?.data?.toList()

        // The cached list is reported at once, and handleTicketTypeList later reports the fetched
        // one.
        fromCacheTicketTypesCardRegion?.let {
            onResult(
                BaseResponse(
                    200,
                    fromCacheTicketTypesCardRegion,
                    status = true
                )
            )
        }

        getTicketTypeListJob = viewModelScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetchTicketTypeList(this@TicketsViewModel, cardId, regionId)
            }

            withContext(Dispatchers.Main) {
                handleTicketTypeList(
                    result,
                    this@TicketsViewModel,
                    cardId,
                    onResult
                )
            }
        }
        // getTicketTypeList may cancel this job mid-request, so the flag is cleared however it ends.
        getTicketTypeListJob?.invokeOnCompletion { getTicketTypeListInProgress = false }

    }

    @Volatile
    var getTicketTypeListInProgress: Boolean = false

    /**
     * The result always has all three group keys, even when a group's list is empty. Types from
     * any region other than regionId are dropped.
     */
    private fun filterTicketTypes(
        ticketTypes: List<TicketType>,
        regionId: Int
    ): Map<Int, List<TicketType>> {
        val groupedTypes = mutableMapOf<Int, List<TicketType>>()

        for (item in listOf(TICKET_TYPE_QUANTITY, TICKET_TYPE_PERIOD, TICKET_TYPE_BENEFIT)) {
            groupedTypes[item] =
                ticketTypes.filter { it.regionId == regionId && item == getTicketTypeGroup(it) }
        }

        return groupedTypes
    }

    fun getFilteredTicketTypeList(cardId: String?, onResult: (BaseResponse<Any>) -> Unit) {
        // With no saved region the call returns silently and onResult is never called.
        val regionId = preferenceRepository.savedRegionId.value ?: return

        getTicketTypeList(
            onResult = { response ->
                if (response.success && response.data != null) {
                    this@TicketsViewModel.filteredTicketTypeList.postValue(
                        filterTicketTypes(
                            response.data,
                            regionId
                        )
                    )
                } else {
                    onResult(response)
                }
            },
            cardId
        )
    }

    /**
     * The order of checks decides ties. A type with a benefit attribute and nominals goes to
     * TICKET_TYPE_BENEFIT (2). A type with neither falls through to TICKET_TYPE_PERIOD (1).
     */
    private fun getTicketTypeGroup(ticketType: TicketType): Int {
        return when {
            ticketType.purchaseBenefitTypeAttribute != null -> TICKET_TYPE_BENEFIT
            ticketType.nominals?.isNotEmpty() == true -> TICKET_TYPE_QUANTITY
            else -> TICKET_TYPE_PERIOD
        }
    }

    /**
     * Only the repository's request queue is cleared; getTicketsListJob and getTicketTypeListJob
     * are not cancelled here.
     */
    fun cancelTasks() {
        ticketsRepository.clearRequestQueue()
    }
}
