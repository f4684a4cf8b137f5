/*
 * Shows a screen of details for the currently selected trip: the fare, discount and paid amount,
 * route and carrier data, vehicle type and up to four receipt links. Every access to tripDetail
 * reads the trip from cardListViewModel. onCreateView fills all views from it in one pass, and
 * onViewCreated then sets the trip time as the toolbar subtitle. Each receipt link is shortened
 * display text carrying a URLSpanNoUnderline. Both LinkMovementMethod and the per-view click
 * listeners take the full address from that span. The binding is only created in onCreateView, so
 * anything that reads binding must run after that call.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Currency
import java.util.Locale
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Trip
import ru.bradanor.tkpclient.databinding.FragmentChequeDetailsBinding

class ChequeDetailsFragment : FragmentWithActionBar() {

    /**
     * Reads the lateinit binding, so calling this before onCreateView has assigned it throws
     * UninitializedPropertyAccessException.
     */
    override fun getActionBarView(): Toolbar = binding.defaultActionBar

    override val showBottomNavigationView: Boolean
        get() = false

    /**
     * Assigned once per view creation in onCreateView and never cleared here.
     */
    lateinit var binding: FragmentChequeDetailsBinding

    /**
     * Not cached: each use reads currentTrip again and throws a NullPointerException if it holds
     * null. Every view filled in onCreateView therefore shows whichever trip is current at that
     * moment.
     */
    private val tripDetail: Trip
        get() = cardListViewModel.currentTrip.value!!

    override fun getActionBarTitle(): String =
        mainActivity.getText(R.string.cheque_details_title).toString()

    /**
     * Created from the default locale, so the currency sign and the decimal separator follow the
     * device locale, while the currency itself is fixed to RUB below.
     */
    val format: NumberFormat = NumberFormat.getCurrencyInstance()

    /**
     * Setting both the minimum and the maximum fraction digits to 2 forces exactly two decimals.
     * For example, 45.5 prints as 45.50 and 12.345 rounds to two places, each with the locale's
     * sign for RUB.
     */
    init {
        format.maximumFractionDigits = 2
        format.minimumFractionDigits = 2
        format.currency = Currency.getInstance("RUB")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection runs before the binding is inflated and before any trip field is read.
        mainActivity.applicationComponent.inject(this)
        binding = FragmentChequeDetailsBinding.inflate(inflater, container, false)
        // Gives the data binding a lifecycle owner, so any observed bindings declared in the
        // layout can update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.apply {
            tarifVal.text = format.format(tripDetail.terminalValue) ?: "0"
            // The discount is the difference between terminalValue and value. For example, 50.0
            // minus 45.5 shows 4.50. A trip whose value is larger than terminalValue shows a
            // negative amount.
            discountVal.text = format.format(tripDetail.terminalValue - tripDetail.value)
            valueVal.text = format.format(tripDetail.value)
            // The status and payment type are fixed string resources and do not depend on the
            // trip.
            statusVal.text = mainActivity.getString(R.string.status_msg)
            paymentTypeVal.text = mainActivity.getString(R.string.paymenttype_msg)
            routeVal.text = tripDetail.routeId
            carrierVal.text = tripDetail.companyName
            enterVal.text = tripDetail.from
            exitVal.text = tripDetail.to
            tripVal.text = tripDetail.routeNumber

            // The vehicle type is shown whenever fiscalDocuments is non-null. The text is
            // vehicleTypeName, falling back to the first document's vehicleType; for an empty list
            // getOrNull(0) gives null. A null list hides both views.
            if (tripDetail.fiscalDocuments != null) {
                // When vehicleTypeName is null and the list is empty, the text is set to null, but
                // both views are still made visible.
                vehicleTypeVal.text =
                    (tripDetail.vehicleTypeName ?: tripDetail.fiscalDocuments?.getOrNull(0)?.vehicleType)
                vehicleTypeVal.visibility = View.VISIBLE
                vehicleTypeLbl.visibility = View.VISIBLE
            } else {
                vehicleTypeVal.visibility = View.GONE
                vehicleTypeLbl.visibility = View.GONE
            }

            // Receipt rows appear only when hasFiscalDocument is true and either the list is null
            // or its first document has a receiptUrl. An empty list fails this test, because
            // getOrNull(0) gives null, and falls through to the branch that hides all eight views.
            if (tripDetail.hasFiscalDocument &&
                (tripDetail.fiscalDocuments == null || tripDetail.fiscalDocuments!!.getOrNull(0)?.receiptUrl != null)
            ) {
                chequeVal.visibility = View.VISIBLE
                // Opens the first URLSpan found in the view's current text with an ACTION_VIEW
                // intent. A view whose text has no URLSpan ignores the click.
                chequeVal.setOnClickListener {
                    val url =
                        (it as TextView).urls.firstOrNull()?.url ?: return@setOnClickListener
                    val i =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    startActivity(i)
                }
                // The second, third and fourth slots use the same handler. Each one reads its own
                // view's span, so a slot opens whatever link the when block below puts into its
                // text.
                chequeVal2.setOnClickListener {
                    val url =
                        (it as TextView).urls.firstOrNull()?.url ?: return@setOnClickListener
                    val i =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    startActivity(i)
                }
                chequeVal3.setOnClickListener {
                    val url =
                        (it as TextView).urls.firstOrNull()?.url ?: return@setOnClickListener
                    val i =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    startActivity(i)
                }
                chequeVal4.setOnClickListener {
                    val url =
                        (it as TextView).urls.firstOrNull()?.url ?: return@setOnClickListener
                    val i =
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(url)
                        )
                    startActivity(i)
                }
                // All four slots and labels start visible, and the when block then hides the ones
                // it does not fill. A null list, or a list with more than four documents, matches
                // no branch, so all four stay visible with their layout text.
                chequeVal2.visibility = View.VISIBLE
                chequeVal3.visibility = View.VISIBLE
                chequeVal4.visibility = View.VISIBLE
                chequeLbl.visibility = View.VISIBLE
                chequeLbl2.visibility = View.VISIBLE
                chequeLbl3.visibility = View.VISIBLE
                chequeLbl4.visibility = View.VISIBLE
                // The branch is chosen by document count. For example, three documents fill slots
                // one to three and hide the fourth slot and its label.
                when (tripDetail.fiscalDocuments?.count()) {
                    1 -> {
                        // The list was already checked to have a non-null first receiptUrl, so
                        // this extra test mainly rejects the literal text "null". When it is
                        // rejected, every receipt view and label is hidden.
                        if ((tripDetail.fiscalDocuments?.get(0)?.receiptUrl != null) && (tripDetail.fiscalDocuments?.get(
                                0
                            )?.receiptUrl != "null")
                        ) {
                            // The display text is the first 16 characters, "...", then the last 16
                            // characters. For example, a 40-character URL shows characters 0 to 15
                            // and 24 to 39. A URL of 16 characters or fewer appears whole on both
                            // sides of the dots.
                            val text1 = "${
                                tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.take(
                                    16
                                )
                            }..." +
                                    "${
                                        tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.takeLast(
                                            16
                                        )
                                    }"
                            val spannable1 =
                                SpannableString(text1)
                            // The span covers the whole shortened text but holds the full
                            // receiptUrl, so a click opens the complete address and not the text
                            // shown.
                            spannable1.setSpan(
                                URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(0)?.receiptUrl),
                                0,
                                spannable1.length,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )
                            chequeVal.text = spannable1
                            // LinkMovementMethod is what lets a TextView pass touches on to its
                            // spans. Without it, the span is only drawn and is not clickable.
                            chequeVal.movementMethod = LinkMovementMethod.getInstance()
                            chequeVal.linksClickable = true
                            // With one document, only the first slot and its label stay visible.
                            chequeVal2.visibility = View.GONE
                            chequeVal3.visibility = View.GONE
                            chequeVal4.visibility = View.GONE
                            chequeLbl2.visibility = View.GONE
                            chequeLbl3.visibility = View.GONE
                            chequeLbl4.visibility = View.GONE
                        } else {
                            // This hides every row, so the click listeners set above are never
                            // reached.
                            chequeVal.visibility = View.GONE
                            chequeVal2.visibility = View.GONE
                            chequeVal3.visibility = View.GONE
                            chequeVal4.visibility = View.GONE
                            chequeLbl.visibility = View.GONE
                            chequeLbl2.visibility = View.GONE
                            chequeLbl3.visibility = View.GONE
                            chequeLbl4.visibility = View.GONE
                        }
                    }
                    // A null receiptUrl here interpolates as "null...null" and gives a span with a
                    // null URL. The loop after the when block hides such slots.
                    2 -> {
                        val text1 = "${
                            tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable1 =
                            SpannableString(text1)
                        spannable1.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(0)?.receiptUrl),
                            0,
                            spannable1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal.text = spannable1
                        chequeVal.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal.linksClickable = true
                        val text2 = "${
                            tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable2 =
                            SpannableString(text2)
                        spannable2.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(1)?.receiptUrl),
                            0,
                            spannable2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal2.text = spannable2
                        chequeVal2.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal2.linksClickable = true
                        // Labels one and two are set visible again explicitly, although they are
                        // already visible from the step before the when block.
                        chequeVal3.visibility = View.GONE
                        chequeVal4.visibility = View.GONE
                        chequeLbl.visibility = View.VISIBLE
                        chequeLbl2.visibility = View.VISIBLE
                        chequeLbl3.visibility = View.GONE
                        chequeLbl4.visibility = View.GONE
                    }
                    // Same pattern as the two-document case, extended to a third slot. Only the
                    // fourth slot and its label are hidden.
                    3 -> {
                        val text1 = "${
                            tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable1 =
                            SpannableString(text1)
                        spannable1.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(0)?.receiptUrl),
                            0,
                            spannable1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal.text = spannable1
                        chequeVal.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal.linksClickable = true
                        val text2 = "${
                            tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable2 =
                            SpannableString(text2)
                        spannable2.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(1)?.receiptUrl),
                            0,
                            spannable2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal2.text = spannable2
                        chequeVal2.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal2.linksClickable = true
                        val text3 = "${
                            tripDetail.fiscalDocuments?.get(2)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(2)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable3 =
                            SpannableString(text3)
                        spannable3.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(2)?.receiptUrl),
                            0,
                            spannable3.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal3.text = spannable3
                        chequeVal3.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal3.linksClickable = true
                        chequeVal4.visibility = View.GONE
                        chequeLbl.visibility = View.VISIBLE
                        chequeLbl2.visibility = View.VISIBLE
                        chequeLbl3.visibility = View.VISIBLE
                        chequeLbl4.visibility = View.GONE
                    }
                    // All four slots are filled and all four labels are shown. Fifth and later
                    // documents have no slot and are not displayed.
                    4 -> {
                        val text1 = "${
                            tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(0)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable1 =
                            SpannableString(text1)
                        spannable1.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(0)?.receiptUrl),
                            0,
                            spannable1.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal.text = spannable1
                        chequeVal.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal.linksClickable = true
                        val text2 = "${
                            tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(1)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable2 =
                            SpannableString(text2)
                        spannable2.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(1)?.receiptUrl),
                            0,
                            spannable2.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal2.text = spannable2
                        chequeVal2.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal2.linksClickable = true
                        val text3 = "${
                            tripDetail.fiscalDocuments?.get(2)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(2)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable3 =
                            SpannableString(text3)
                        spannable3.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(2)?.receiptUrl),
                            0,
                            spannable3.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal3.text = spannable3
                        chequeVal3.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal3.linksClickable = true
                        val text4 = "${
                            tripDetail.fiscalDocuments?.get(3)?.receiptUrl?.take(
                                16
                            )
                        }..." +
                                "${
                                    tripDetail.fiscalDocuments?.get(3)?.receiptUrl?.takeLast(
                                        16
                                    )
                                }"
                        val spannable4 =
                            SpannableString(text4)
                        spannable4.setSpan(
                            URLSpanNoUnderline(tripDetail.fiscalDocuments?.get(3)?.receiptUrl),
                            0,
                            spannable4.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        chequeVal4.text = spannable4
                        chequeVal4.movementMethod = LinkMovementMethod.getInstance()
                        chequeVal4.linksClickable = true
                        chequeLbl.visibility = View.VISIBLE
                        chequeLbl2.visibility = View.VISIBLE
                        chequeLbl3.visibility = View.VISIBLE
                        chequeLbl4.visibility = View.VISIBLE
                    }
                }
                // A document without a receiptUrl gets no link, so its slot and label are hidden.
                tripDetail.fiscalDocuments?.forEachIndexed { index, document ->
                    if (document?.receiptUrl == null) {
                        // getOrNull skips indexes past the fourth document, so longer lists cannot
                        // index outside the four views.
                        listOf(chequeVal, chequeVal2, chequeVal3, chequeVal4).getOrNull(index)?.visibility = View.GONE
                        listOf(chequeLbl, chequeLbl2, chequeLbl3, chequeLbl4).getOrNull(index)?.visibility = View.GONE
                    }
                }
            } else {
                // Reached when hasFiscalDocument is false, when the list is empty, or when the
                // first document has no receiptUrl.
                chequeVal.visibility = View.GONE
                chequeVal2.visibility = View.GONE
                chequeVal3.visibility = View.GONE
                chequeVal4.visibility = View.GONE
                chequeLbl.visibility = View.GONE
                chequeLbl2.visibility = View.GONE
                chequeLbl3.visibility = View.GONE
                chequeLbl4.visibility = View.GONE
            }
        }

        // Returns the inflated root; onViewCreated later receives this view.
        return binding.root
    }

    /**
     * The toolbar's home button asks mainStateViewModel to go back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> viewModelProvider
                .mainStateViewModel.goBack()
        }
        // The base class is still called for every item, including home, and its result is
        // returned, so this method never consumes the event on its own.
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after onCreateView, so binding is assigned by now. The subtitle has a two-digit
        // day, month, four-digit year, the literal word, and then 24-hour time, so 9:05 shows as
        // 09:05. The month names and digits follow the device locale.
        getActionBarView().subtitle =
            SimpleDateFormat("dd.MM.yyyy в HH:mm", Locale.getDefault()).format(tripDetail.date)
    }

    /**
     * A URLSpan that keeps the inherited click behaviour and only changes how the link text is
     * drawn.
     */
    class URLSpanNoUnderline(url: String?) : URLSpan(url) {

        /**
         * Colours the text with the paint's link colour and turns off the underline. This replaces
         * the inherited drawing instead of calling it, so only these two settings are applied.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.color = ds.linkColor
            ds.isUnderlineText = false
        }
    }
}
