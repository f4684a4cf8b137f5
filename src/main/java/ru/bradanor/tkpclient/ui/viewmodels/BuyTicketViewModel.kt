/*
 * Holds the state of a ticket purchase screen as LiveData, with the chosen ticket type as the root
 * that the mediators in the init block react to. From that type they derive the title,
 * description, discount, period, price and visibility flags. Nominal and card choices arrive as
 * positions and are looked up in the current type's lists, so a type must be set before those
 * positions resolve to anything. Dependencies come from the application component during
 * construction. A payment page URL can be scanned for an order id, which is then handed to a
 * callback.
 */
package ru.bradanor.tkpclient.ui.viewmodels

import android.app.Application
import android.view.View

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import ru.bradanor.tkpclient.client.model.TicketCard
import ru.bradanor.tkpclient.client.model.TicketNominal
import ru.bradanor.tkpclient.client.model.TicketNominalType
import ru.bradanor.tkpclient.client.model.TicketType
import ru.bradanor.tkpclient.client.repository.PurchaseRepository
import ru.bradanor.tkpclient.client.tools.TicketTypeDescriptionBuilder
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper

class BuyTicketViewModel(val context: Application) : AndroidViewModel(context) {

    @Inject
    lateinit var purchaseRepository: PurchaseRepository

    @Inject
    lateinit var ticketTypeDescriptionBuilder: TicketTypeDescriptionBuilder

    @Inject
    lateinit var periodFormatterHelper: PeriodFormatterHelper

    /**
     * Root source: a change here triggers each mediator registered on it in the init block.
     */
    val ticketType = MutableLiveData<TicketType?>()
    val ticketNominals = MediatorLiveData<List<TicketNominal>?>()
    /**
     * Index into the current type's nominals; null means no nominal is chosen.
     */
    val selectedNominalPosition = MutableLiveData<Int?>()
    val selectedNominal = MediatorLiveData<TicketNominal?>()
    var ticketTypeTabPosition = MutableLiveData(0)
    var ticketTypePosition = MutableLiveData(0)
    /**
     * Index into the current type's availableForCards list, read by the selectedCard getter.
     */
    val selectedCardPosition = MutableLiveData<Int?>()
    val isMultipleNominals = MediatorLiveData<Boolean?>()
    val singleNominalDescription = MediatorLiveData<String?>()
    val currentPaymentUrl = MutableLiveData<String?>()

    val ticketTypeTitle = MediatorLiveData<String?>()
    val ticketTypeDescription = MediatorLiveData<String?>()
    val ticketTypeDescriptionVisibility = MediatorLiveData<Int?>()
    val ticketTypePeriod = MediatorLiveData<String?>()
    val ticketTypePeriodVisibility = MediatorLiveData<Int?>()
    val ticketTypeDiscount = MediatorLiveData<String?>()
    val ticketTypeAmount = MediatorLiveData<String?>()
    var ticketTypeNominalCapVisibility = MediatorLiveData<Int?>()

    // The getter resolves the card from the selected position; the setter only stores the value
    var selectedCard: TicketCard? = null
        get() {
            // No selection, or an index outside the list, yields null rather than an exception.
            val pos = selectedCardPosition.value ?: return null
            return ticketType.value?.availableForCards?.getOrNull(pos)
        }

    init {
        val app = getApplication<Application>() as TkpClientApplication
        // Injection runs before any source is added, because several callbacks use the injected
        // builder and formatter.
        app.applicationComponent.inject(this)

        // A null position or one past the end gives a null nominal, e.g. position 3 when the type
        // has two nominals.
        selectedNominal.addSource(selectedNominalPosition) { position ->
            val nominal = if (position == null) null else ticketType.value?.nominals?.getOrNull(position)
            selectedNominal.value = nominal
        }

        // Overwrites each nominal's name in place with its formatted text and publishes the same
        // objects, so the type's own nominal list carries the new names as well.
        ticketNominals.addSource(ticketType) { type ->
            val nominals = type?.nominals?.map { nominal ->
                nominal.name = formatNominal(nominal)!!
                nominal
            }

            ticketNominals.value = nominals
        }

        // True only for two or more nominals; null, empty or single-element lists all give false.
        isMultipleNominals.addSource(ticketType) { type ->
            isMultipleNominals.value = type?.nominals?.let { it.isNotEmpty() && it.size != 1 } ?: false
        }

        ticketTypeTitle.addSource(ticketType) { type ->
            ticketTypeTitle.value = type?.name
        }

        ticketTypeDescription.addSource(ticketType) { type ->
            ticketTypeDescription.value = type?.description
        }

        // Hidden for both null and empty descriptions.
        ticketTypeDescriptionVisibility.addSource(ticketTypeDescription) { descr ->
            ticketTypeDescriptionVisibility.value = if (!descr.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        // The percent discount takes precedence over the fixed one. If neither is present, the
        // discount is cleared.
        ticketTypeDiscount.addSource(ticketType) { type ->
            val parsedValue = type?.discountPercentAttribute?.value

            if (parsedValue != null) {
                // A percent value of 15 is shown as 15%.
                ticketTypeDiscount.value = "$parsedValue%"
            } else {
                ticketTypeDiscount.value = type?.discountFixAttribute?.value?.let {
                    MoneyFormatter.formatAmountAsString(it)
                }
            }
        }

        // A null type leaves the previous period text in place instead of clearing it.
        ticketTypePeriod.addSource(ticketType) { type ->
            if (type != null) {
                ticketTypePeriod.value = ticketTypeDescriptionBuilder.build(type)
            }
        }

        ticketTypePeriodVisibility.addSource(ticketTypePeriod) { period ->
            ticketTypePeriodVisibility.value = if (period.isNullOrEmpty()) View.GONE else View.VISIBLE
        }

        ticketTypeNominalCapVisibility.addSource(ticketType) { type ->
            if (type != null) {
                if (type.nominals?.isNotEmpty() == true) {
                    ticketTypeNominalCapVisibility.value = View.VISIBLE
                } else {
                    ticketTypeNominalCapVisibility.value = View.VISIBLE
                }
            } else {
                ticketTypeNominalCapVisibility.value = View.GONE
            }
        }

        // One nominal shows its price, several show the cheapest behind a prefix, e.g. prices 100,
        // 50 and 80 show the prefix and 50; a null or empty nominal list falls back to the type's
        // own price.
        ticketTypeAmount.addSource(ticketType) {
            if (it == null) {
                ticketTypeAmount.value = null
            } else {
                if (it.nominals?.isNotEmpty() == true) {
                    if (it.nominals!!.size == 1) {
                        ticketTypeAmount.value =
                            MoneyFormatter.formatAmountAsString(it.nominals!!.single().price)
                    } else {
                        val itemWithMinPrice = it.nominals!!.minBy { nominal -> nominal.price }

                        ticketTypeAmount.value = "От " +
                                MoneyFormatter.formatAmountAsString(itemWithMinPrice.price)
                    }
                } else {
                    ticketTypeAmount.value = MoneyFormatter.formatAmountAsString(it.price)
                }
            }
        }

        // Second source for the same text, so whichever of the type or the selected nominal
        // changed last decides what is shown; a cleared nominal reverts to the current type's
        // price.
        ticketTypeAmount.addSource(selectedNominal) {
            if (it == null) {
                ticketTypeAmount.value =
                    MoneyFormatter.formatAmountAsString(ticketType.value!!.price)
            } else {
                ticketTypeAmount.value = MoneyFormatter.formatAmountAsString(it.price)
            }
        }

        // Describes the nominal only when the list has exactly one entry; otherwise formatNominal
        // receives null and the fixed label is used.
        singleNominalDescription.addSource(ticketType) {
            val nominal = it?.nominals?.singleOrNull()
            val desc = formatNominal(nominal)

            singleNominalDescription.value = desc ?: "безлимитный"
        }
    }

    fun parseCurrentPaymentUrl(url: String, processOrderId: (String) -> Unit) {
        // Acts only on URLs containing the success path; the first lowercase hex group shaped
        // 8-4-4-4-12 becomes the order id, and the callback is not called when nothing matches.
        if (url.contains("/#/purchase/success")) {
            val regex = Regex("\\b[0-9a-f]{8}\\b-[0-9a-f]{4}-[0-9a-f]{4}-[0-9a-f]{4}-\\b[0-9a-f]{12}\\b")
            val result = regex.find(url)
            val orderId = result?.value

            orderId?.let(processOrderId)
        }
    }

    private fun formatNominal(nominal: TicketNominal?): String? {
        // A nominal without a type keeps its stored name; a Days nominal is rendered from its
        // numeric value converted to Int.
        if (nominal?.type == null) {
            return nominal?.name
        }

        return when(nominal.type) {
            TicketNominalType.Days -> {
                periodFormatterHelper.formatTripsOutput(nominal.value.toInt())
            }
        }
    }

    fun buyTicket(
            cardId: String? = null,
            onResult: (Boolean, String?) -> Unit) {
    }

}
