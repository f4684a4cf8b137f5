/*
 * Builds the rows of a RecyclerView list of card tickets, one row per item in tickets, showing
 * title, region, discount, remaining trips or days, expiry date and optional prolong and hide
 * buttons. onBindViewHolder resets what a recycled row may still hold, then sorts the ticket into
 * cancelled, ended, unlimited or active and hands it to formatActiveTicket or setUpTicketInfo to
 * fill the texts and dot color. setColorToTicketText then colors the counters against the
 * expiresSoonCount of the current balance. The title colors captured from the first created holder
 * are shared across binds to undo the gray title of ended tickets.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlinx.datetime.Clock
import okhttp3.OkHttpClient
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.auth.IAuthDataManager
import ru.bradanor.tkpclient.client.model.Ticket
import ru.bradanor.tkpclient.client.model.TicketCurrentBalanceType
import ru.bradanor.tkpclient.client.model.TicketStatus
import ru.bradanor.tkpclient.databinding.ListitemCardTicketViewBinding
import ru.bradanor.tkpclient.ui.TkpClientApplication
import ru.bradanor.tkpclient.ui.utils.PeriodFormatterHelper
import ru.bradanor.tkpclient.ui.viewholders.CardTicketListViewHolder

/**
 * Button taps are passed back to the caller through onProlong and onHideProlong. The ticket list
 * is a plain var, so replacing it alone does not redraw the rows.
 */
class CardTicketListAdapter(
    context: Context,
    var tickets: List<Ticket> = emptyList(),
    val onProlong: (ticket: Ticket) -> Unit,
    val onHideProlong: (ticketId: Long) -> Unit,
    val client: OkHttpClient
) :
    ColorSchemeManagedListAdapter<CardTicketListViewHolder>(context) {
    /**
     * Filled from the application component in init, so it exists only once the constructor has
     * run.
     */
    @Inject
    lateinit var authDataManager: IAuthDataManager

    @Inject
    lateinit var periodFormatterHelper: PeriodFormatterHelper

    /**
     * Holds the title colors of the first inflated row so that later binds can restore them after
     * setUpTicketInfo has grayed a title.
     */
    private var defaultTitleColors: ColorStateList? = null

    init {
        (context.applicationContext as TkpClientApplication).applicationComponent.inject(this)
    }

    companion object {
        /**
         * One formatter in the companion object, shared by every adapter, with the device's
         * default locale read when the class is loaded.
         */
        val expireDateFormatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
    }

    /**
     * Each row is inflated without being attached to parent, as RecyclerView requires.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardTicketListViewHolder {
        val holder = CardTicketListViewHolder(
            ListitemCardTicketViewBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
        // Only the first holder's colors are kept, on the basis that every row is inflated from
        // the same layout.
        if (defaultTitleColors == null) defaultTitleColors = holder.titleTextView.textColors
        return holder
    }

    override fun getItemCount(): Int {
        return tickets.size
    }

    /**
     * Order matters here: the resets run first, then exactly one branch of the when fills the
     * ticket texts, then the expiry line, the action block and the dot color scheme.
     */
    override fun onBindViewHolder(holder: CardTicketListViewHolder, position: Int) {
        val ticket = tickets[position]

        holder.titleTextView.text = ticket.ticketType.name
        holder.regionTextView.text = ticket.region.name

        // Holders are recycled, so text, visibility and colors left over from the previous ticket
        // are reset before the branches below set only what they need.
        holder.ticketInfoTextView.text = null
        holder.ticketInfoSecondaryTextView.text = null
        holder.remainDateTextView.text = null
        holder.ticketInfoSecondaryTextView.visibility = View.VISIBLE
        holder.discountTextView.alpha = 1f
        defaultTitleColors?.let { holder.titleTextView.setTextColor(it) }
        holder.discountTextView.text = holder.itemView.resources.getString(
            R.string.buy_ticket_discount
        ).format(ticket.ticketType.getDiscount())

        // Epoch milliseconds, the unit expireDate is compared in below, and an expireDate of 0 is
        // treated as having no end date.
        val currentDate = Clock.System.now().toEpochMilliseconds()

        when {
            // A cancelled status wins over every balance and date check that follows.
            ticket.status == TicketStatus.Cancelled -> {
                setUpTicketInfo(
                    holder,
                    context.getText(R.string.card_ticket_cancelled),
                    R.color.colorTicketsRemainDaysGray,
                    ticket
                )
            }

            // Balance used up, or a limited ticket that has already expired
            ticket.balance != null &&
                    ticket.balance == 0 ||
                    ticket.expireDate < currentDate &&
                    ticket.balance != null &&
                    ticket.expireDate != 0L -> {
                // The infinity text shows only when the balance is 0 and there is no expiry date.
                // For example, balance 0 with expireDate 0 reads ∞, while an expireDate in the
                // past reads as ended.
                val daysLeftText: CharSequence = if (ticket.expireDate != 0L)
                    context.getText(R.string.card_ticket_ended)
                else
                    "∞"
                setUpTicketInfo(
                    holder,
                    daysLeftText,
                    R.color.colorTicketsRemainDaysRed,
                    ticket
                )
            }

            // No balance, no date, no current balance and no social benefit counts as an unlimited
            // ticket. formatActiveTicket leaves such a row unfilled, because it acts only on a
            // non-null balance.
            ticket.balance == null && ticket.expireDate == 0L &&
                    ticket.currentBalance == null && ticket.socialBenefitId == null -> {
                formatActiveTicket(ticket, holder)
                setColorToTicketText(holder, R.color.colorTextPositive, ticket)
            }

            else -> {
                // A balance of 4 or more picks the positive color resource, and 0 to 3 or a null
                // balance picks red.
                formatActiveTicket(ticket, holder)
                setColorToTicketText(
                    holder,
                    if (ticket.balance != null && ticket.balance!! >= 4) R.color.colorTextPositive
                    else R.color.colorTicketsRemainDaysRed,
                    ticket
                )
            }
        }

        // Only the regional expiry date is shown, for example "05.03.2025" inserted into the
        // template. Without it the text is cleared.
        holder.expireDateTextView.text = when {
            ticket.regionalExpireDate != null -> {
                String.format(
                    context.getString(R.string.card_ticket_expire_date_template),
                    expireDateFormatter.format(ticket.regionalExpireDate)
                )
            }

            else -> null
        }

        // Both flags must be set for the block to appear.
        if (ticket.showAdditionalBlock && ticket.forceShowAdditionalBlock) {
            holder.ticketActionLayout.visibility = View.VISIBLE
            if (ticket.showProlongButton) {
                holder.prolongTicketButton.visibility = View.VISIBLE
                // The listener is set again on every bind, so a recycled button always acts on the
                // ticket now shown.
                holder.prolongTicketButton.setOnClickListener {
                    onProlong(ticket)
                }
            } else {
                holder.prolongTicketButton.visibility = View.GONE
            }

            if (ticket.showHideButton) {
                holder.hideProlongTicketButton.visibility = View.VISIBLE
                holder.hideProlongTicketButton.setOnClickListener {
                    onHideProlong(ticket.id)
                }
            } else {
                holder.hideProlongTicketButton.visibility = View.GONE
            }
        } else {
            holder.ticketActionLayout.visibility = View.GONE
        }

        // Runs after the branches have set the dot's color filter.
        applyColorSchema(holder.dotImageView)
    }

    /**
     * Fills the row of a ticket still in use. It does nothing when balance is null, leaving the
     * texts cleared by onBindViewHolder.
     */
    private fun formatActiveTicket(
        ticket: Ticket,
        holder: CardTicketListViewHolder
    ) {
        ticket.balance?.let { balance ->
            when (ticket.currentBalance?.type) {
                TicketCurrentBalanceType.TripsCounter -> {
                    holder.ticketInfoTextView.text =
                        periodFormatterHelper.formatTripsLeft(balance)
                    holder.ticketInfoSecondaryTextView.text =
                        context.getString(R.string.card_ticket_initial_balance_template)
                            .format(ticket.ridesBalance!!.startBalance)
                    // ChronoUnit.DAYS.between counts whole days and drops the rest, so an expiry
                    // 2.7 days ahead shows 2, and a past date gives a negative count.
                    holder.remainDateTextView.text = if (ticket.regionalExpireDate != null) {
                        periodFormatterHelper.formatDaysLeft(
                            ChronoUnit.DAYS.between(
                                Instant.now(),
                                ticket.regionalExpireDate?.toInstant()
                            ).toInt()
                        )
                    } else {
                        "∞"
                    }
                    // An orange dot marks trip-counted tickets, and the branches below use a blue
                    // dot for the others.
                    holder.dotImageView.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorOrangeCircle),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                // Here the balance itself is the number of days left, and the trip count is shown
                // as unlimited.
                TicketCurrentBalanceType.DaysCounter -> {
                    holder.remainDateTextView.text = periodFormatterHelper.formatDaysLeft(balance)
                    holder.ticketInfoSecondaryTextView.visibility = View.GONE
                    holder.ticketInfoTextView.text = "∞"
                    holder.dotImageView.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorBlueCircle),
                        PorterDuff.Mode.SRC_IN
                    )
                }

                else -> {
                    // Any other or missing balance type shows both counters as unlimited.
                    holder.remainDateTextView.text = "∞"
                    holder.ticketInfoSecondaryTextView.visibility = View.GONE
                    holder.ticketInfoTextView.text = "∞"
                    holder.dotImageView.setColorFilter(
                        ContextCompat.getColor(context, R.color.colorBlueCircle),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }
    }

    /**
     * Fills the counters of a cancelled or ended ticket. setUpTicketInfo overwrites the
     * remaining-days text and the secondary text right after this call.
     */
    private fun formatInActiveTicket(
        ticket: Ticket,
        holder: CardTicketListViewHolder
    ) {
        // A missing balance is shown as 0, so a trip ticket reads as zero trips left.
        val intBalance = ticket.balance ?: 0
        when (ticket.currentBalance?.type) {
            TicketCurrentBalanceType.TripsCounter -> {
                holder.ticketInfoTextView.text =
                    periodFormatterHelper.formatTripsLeft(intBalance)
                holder.ticketInfoSecondaryTextView.text =
                    context.getString(R.string.card_ticket_initial_balance_template)
                        .format(ticket.ridesBalance!!.startBalance)
                holder.dotImageView.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorOrangeCircle),
                    PorterDuff.Mode.SRC_IN
                )
            }

            TicketCurrentBalanceType.DaysCounter -> {
                holder.remainDateTextView.text = periodFormatterHelper.formatDaysLeft(intBalance)
                holder.ticketInfoSecondaryTextView.visibility = View.GONE
                holder.ticketInfoTextView.text = "∞"
                holder.dotImageView.setColorFilter(
                    ContextCompat.getColor(context, R.color.colorBlueCircle),
                    PorterDuff.Mode.SRC_IN
                )
            }

            else -> {
            }
        }
    }

    /**
     * Shared by the cancelled and ended branches: fills the counters, then replaces the
     * remaining-days text with a status word or ∞ and dims the row.
     */
    private fun setUpTicketInfo(
        holder: CardTicketListViewHolder, daysLeftText: CharSequence, color: Int,
        ticket: Ticket
    ) {
        // This must run before the next two lines, or it would write the day count and
        // initial-balance text back over them.
        formatInActiveTicket(ticket, holder)
        holder.remainDateTextView.text = daysLeftText
        // Only the text is cleared, and the view's visibility is left as formatInActiveTicket set
        // it.
        holder.ticketInfoSecondaryTextView.text = null
        setColorToTicketText(holder, color, ticket)
        // A ticket without an expiry date keeps the default title color restored in
        // onBindViewHolder.
        if (ticket.expireDate != 0L) {
            holder.titleTextView.setTextColor(
                ResourcesCompat.getColor(
                    context.resources,
                    R.color.colorGrayText,
                    context.theme
                )
            )
        }
        // Half alpha dims the discount of a cancelled or ended ticket. onBindViewHolder sets it
        // back to 1 on the next bind.
        holder.discountTextView.alpha = 0.5f
    }

    /**
     * The colors come from the balance, status, regional expiry date and expiresSoonCount of the
     * current balance, one rule set for trip counters and another for all other types.
     */
    private fun setColorToTicketText(
        holder: CardTicketListViewHolder,
        color: Int,
        ticket: Ticket
    ) {
        @Suppress("UNUSED_VARIABLE")
        val colorResource = ContextCompat.getColor(context, color)
        when {
            ticket.currentBalance?.type == TicketCurrentBalanceType.TripsCounter -> {
                when {
                    // Green trips text needs a non-zero balance above the expires-soon threshold
                    // and a ticket that is neither expired nor cancelled. For example, with
                    // threshold 3, a balance of 5 on an active ticket passes.
                    ticket.balance != null && ticket.balance != 0 &&
                            ticket.balance!! > ticket.currentBalance!!.expiresSoonCount &&
                            ticket.status != TicketStatus.Expired && ticket.status != TicketStatus.Cancelled -> {
                        holder.ticketInfoTextView
                            .setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.colorTextPositive,
                                    context.theme
                                )
                            )
                    }

                    else -> {
                        // A null balance counts as 0 here. With
                        // expiresSoonCount 3, a balance of 2 or 3 turns the trips text red.
                        if ((ticket.balance ?: 0) <= ticket.currentBalance!!.expiresSoonCount) {
                            holder.ticketInfoTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                        }
                        // Any status other than Active turns the expiry label, the date and the
                        // remaining-days text red, whatever the date.
                        if (ticket.status != TicketStatus.Active) {
                            holder.expiredToTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                            holder.expireDateTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                            holder.remainDateTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                        } else if (ticket.regionalExpireDate != null && ChronoUnit.DAYS.between(
                                Instant.now(),
                                ticket.regionalExpireDate!!.toInstant()
                            ).toInt() + 1 <= ticket.currentBalance!!.expiresSoonCount
                        ) {
                            // The day count is rounded down, and one is added before comparing.
                            // With threshold 3, an expiry 2.4 days away gives 2 + 1 = 3, which
                            // turns these red, while 3.5 days away gives 4 and does not.
                            holder.expiredToTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                            holder.remainDateTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                            holder.expireDateTextView
                                .setTextColor(
                                    ResourcesCompat.getColor(
                                        context.resources,
                                        R.color.colorTicketsRemainDaysRed, context.theme
                                    )
                                )
                        }
                    }
                }
            }

            else -> {
                // For day-counted or other tickets, the balance alone decides between gray and red
                // date texts. With threshold 3, a balance of 10 stays gray and a balance of 2
                // turns red.
                when {
                    ticket.balance != null && ticket.balance != 0 &&
                            ticket.balance!! > ticket.currentBalance!!.expiresSoonCount -> {
                        holder.remainDateTextView
                            .setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.colorTicketsRemainDaysGray,
                                    context.theme
                                )
                            )
                        holder.expiredToTextView.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorTicketsRemainDaysGray, context.theme
                            )
                        )
                        holder.expireDateTextView.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorTicketsRemainDaysGray, context.theme
                            )
                        )
                    }

                    else -> {
                        holder.remainDateTextView
                            .setTextColor(
                                ResourcesCompat.getColor(
                                    context.resources, R.color.colorTicketsRemainDaysRed,
                                    context.theme
                                )
                            )
                        holder.expiredToTextView.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorTicketsRemainDaysRed, context.theme
                            )
                        )
                        holder.expireDateTextView.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.colorTicketsRemainDaysRed, context.theme
                            )
                        )
                    }
                }
                // An unlimited trip count shown as ∞ is drawn gray whatever the balance.
                if (holder.ticketInfoTextView.text == "∞")
                    holder.ticketInfoTextView.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.colorTicketsRemainDaysGray, context.theme
                        )
                    )
            }
        }
    }

}
