/*
 * Lists a card's payments in a RecyclerView, one row per PaymentData entry, showing its date,
 * amount and organization. On each bind the payment time is parsed into an instant and formatted
 * as a readable date and time. The amount is handed to MoneyFormatter. The init blocks inject
 * periodFormatterHelper and configure a two-decimal ruble currency format, and the companion's
 * date patterns are shared by all instances.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.datetime.toInstant
import ru.bradanor.tkpclient.client.model.response.PaymentData
import ru.bradanor.tkpclient.databinding.ListitemCardPaymentsHistoryBinding
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.utils.MoneyFormatter
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper
import ru.bradanor.tkpclient.ui.viewholders.PaymentHistoryViewHolder

/**
 * Адаптер для отображения списка платежей по карте
 */
class CardPaymentHistoryListAdapter(
    val context: Context,
    var payments: List<PaymentData> = listOf()): RecyclerView
        .Adapter<PaymentHistoryViewHolder>() {

    companion object {
        val requireDateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val paymentDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.getDefault())
        val paymentDateFormat2 = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }

    @Inject
    lateinit var periodFormatterHelper: PeriodFormatterHelper


    // Init blocks and property initializers run in declaration order, so injection completes
    // before format is created and configured.
    init {
        (context.applicationContext as TkpClientApplication).applicationComponent.inject(this)
    }

    // This is a default-locale currency format. The init below fixes it to exactly two fraction
    // digits in rubles, so 12.5 renders as 12.50 with the ruble symbol placed per locale.
    val format = NumberFormat.getCurrencyInstance()

    init {
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.currency = Currency.getInstance("RUB")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
        = PaymentHistoryViewHolder(ListitemCardPaymentsHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = payments.size

    override fun onBindViewHolder(holder: PaymentHistoryViewHolder, position: Int) {
        payments[position].also {
            // kotlinx-datetime parses the time string as an ISO-8601 instant, so a malformed or
            // offset-less value throws while binding.
            val paymentDate = it.time.toInstant().toEpochMilliseconds()
            @SuppressLint("SimpleDateFormat")
            val paymentDateString =
                SimpleDateFormat(
                    "d MMMM yyyy, HH:mm",
                    Locale.getDefault()
                ).format(Date(paymentDate))
            holder.paymentDate.text =
                paymentDateString
            holder.paymentAmount.text = MoneyFormatter.formatAmountAsString(it.sum)
            // The organization text is shown as it arrives, with no fallback for an empty value.
            holder.org.text = it.organization
        }
    }
}
