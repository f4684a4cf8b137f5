/*
 * Shows a month calendar from five years back up to the current month and lets the user pick a
 * date range, then hands that range to the card list view model to load payments. Taps on day
 * cells change the shared startDate and endDate fields. Each tap then redraws every cell through
 * the day binder, which styles cells from those two fields, and refreshes the summary text views.
 * Save publishes the range, observes the payments list and navigates back once after a non-null
 * list arrives. Reset clears the range, and the close cross leaves without saving.
 */
package ru.bradanor.tkpclient.ui.fragments

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingUtil
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.databinding.CalendarDayBinding
import ru.bradanor.tkpclient.databinding.CalendarHeaderBinding
import ru.bradanor.tkpclient.databinding.FragmentCalendarTwoBinding
import ru.bradanor.tkpclient.ui.utils.daysOfWeekFromLocale
import ru.bradanor.tkpclient.ui.utils.makeInVisible
import ru.bradanor.tkpclient.ui.utils.makeVisible
import ru.bradanor.tkpclient.ui.utils.setCornerRadius
import ru.bradanor.tkpclient.ui.utils.setTextColorRes

class CalendarFragmentTwo : MainActivityDirectFragment() {

    private lateinit var binding: FragmentCalendarTwoBinding

    override val showBottomNavigationView = false

    /**
     * Guards navigation so that goBack() on the main state view model runs at most once, whether
     * the close cross or the delayed post-save callback gets there first.
     */
    var goBack = false

    /**
     * Indexed by month value minus one, so index 0 is January and index 11 is December.
     */
    val MonthsRus = listOf(
        "Январь",
        "Февраль",
        "Март",
        "Апрель",
        "Май",
        "Июнь",
        "Июль",
        "Август",
        "Сентябрь",
        "Октябрь",
        "Ноябрь",
        "Декабрь"
    )

    /**
     * Captured once when the fragment is constructed, so a fragment that stays open past midnight
     * keeps the earlier day as the selectable limit.
     */
    val today = LocalDate.now()

    val headerDateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy")

    /**
     * Together these hold the selection: both null means nothing chosen, and only startDate means
     * a range is started. With both set, start is not after end, and equal values mean a
     * single-day range.
     */
    var startDate: LocalDate? = null
    var endDate: LocalDate? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        mainActivity.applicationComponent.inject(this)

        // Inflate this fragment's layout through DataBindingUtil
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_calendar_two, container, false)

        // Lets LiveData-bound expressions in the layout follow the view's lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        binding.save.setTypeface(null, Typeface.BOLD)
        binding.reset.setTypeface(null, Typeface.BOLD)

        // Dimmed until a complete range exists; the day binder raises it to 1 when it draws a
        // range.
        binding.save.alpha = 0.3f

        // Posted so that the calendar has been measured and its width is non-zero. For example, a
        // width of 700 px gives 700 / 7 = 100 per cell, and integer division by 6 gives a radius
        // of 16.
        binding.exFourCalendar.post {
            // Round the outer corners of the range edge cells.
            val cornerRadius = (binding.exFourCalendar.width / 7 / 6).toFloat()

            // Both drawables are single lazy instances shared by every edge cell, so this radius
            // applies to all start and end cells at once.
            startBackground.setCornerRadius(cornerRadius, 0f, 0f, cornerRadius)
            endBackground.setCornerRadius(0f, cornerRadius, cornerRadius, 0f)
        }

        val daysOfWeek = daysOfWeekFromLocale()

        val currentMonth = YearMonth.now()
        // Months scroll from five years before the current month up to the current month, and
        // weeks start on the first day from the locale's ordering.
        binding.exFourCalendar.setup(currentMonth.minusYears(5), currentMonth, daysOfWeek.first())
        binding.exFourCalendar.scrollToMonth(currentMonth)

        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound.
            val binding = CalendarDayBinding.bind(view)

            init {
                view.setOnClickListener {
                    // Only today and earlier days of the shown or previous month are selectable.
                    if ((day.owner == DayOwner.THIS_MONTH || day.owner == DayOwner.PREVIOUS_MONTH) &&
                        (day.date == today || day.date.isBefore(today))
                    ) {
                        val date = day.date
                        // Worked cases: with start 5 and no end, tapping 8 sets end 8, and tapping
                        // 3 falls to the last branch, giving start 3 and end 5. With a range 5–8,
                        // any tap starts a new range at the tapped day. With a single-day range
                        // 5–5, tapping 9 gives 5–9.
                        if (startDate != null) {
                            if (date >= startDate && endDate == null) {
                                if (date != startDate) {
                                    endDate = date
                                } else if (startDate == date) {
                                    // Same day tapped twice: single-day range.
                                    endDate = date
                                }
                            } else if (endDate != null && startDate!! < endDate) {
                                startDate = date
                                endDate = null
                            } else if (endDate != null && date > endDate) {
                                val previousEnd = endDate
                                endDate = date
                                startDate = previousEnd
                            } else {
                                val previousStart = startDate
                                startDate = date
                                endDate = previousStart
                            }
                        } else {
                            startDate = date
                        }
                        // Every cell is redrawn because a single tap can change the edge and
                        // middle styling of many days.
                        this@CalendarFragmentTwo.binding.exFourCalendar.notifyCalendarChanged()
                        bindSummaryViews()
                    }
                }
            }
        }

        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView = CalendarHeaderBinding.bind(view).exFourHeaderText
        }

        binding.exFourCalendar.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                container.day = day
                // Containers are reused while scrolling, so text, background and the round marker
                // are cleared first. Without this, a reused cell would keep a previous cell's
                // selection.
                val textView = container.binding.exFourDayText
                val roundBgView = container.binding.exFourRoundBgView
                val layout = container.binding.dayLayout

                textView.text = null
                textView.background = null
                roundBgView.makeInVisible()

                // Local copies of the mutable fields let the null checks below smart-cast them.
                val startDate = startDate
                val endDate = endDate

                // Both visibility and clickability are set for each owner, since a recycled
                // container may come from either kind of day.
                if (day.owner != DayOwner.THIS_MONTH) {
                    layout.makeInVisible()
                    layout.isClickable = false
                }

                if (day.owner == DayOwner.THIS_MONTH) {
                    layout.makeVisible()
                    layout.isClickable = true
                }

                when (day.owner) {
                    DayOwner.THIS_MONTH,
                    DayOwner.PREVIOUS_MONTH -> {
                        textView.text = day.day.toString()

                        // Order matters: the first matching branch wins. Future days are always
                        // greyed, even inside a range. A start without an end shows the
                        // single-select circle and dims save. A day that is both start and end,
                        // when it is today, matches the today-and-end branch before the plain
                        // today branch.
                        when {
                            day.date.isAfter(today) -> {
                                textView.setTextColorRes(R.color.colorSelectedMiddleNoAlpha)
                            }

                            startDate == day.date && endDate == null -> {
                                textView.setTextColorRes(R.color.colorTextWhite)
                                roundBgView.makeVisible()
                                roundBgView.setBackgroundResource(R.drawable.cell_single_select)
                                // Save alpha changes as a side effect of drawing cells, so it
                                // tracks whichever selection state the drawn cells show.
                                binding.save.alpha = 0.3f
                            }

                            day.date == startDate && day.date != endDate -> {
                                // Selected date range edges.
                                textView.setTextColorRes(R.color.colorTextWhite)
                                textView.background = startBackground
                                binding.save.alpha = 1f
                            }

                            startDate != null && endDate != null &&
                                    day.date > startDate && day.date < endDate -> {
                                // Date range INSIDE selected dates.
                                textView.setTextColorRes(R.color.colorPrimary)
                                textView.setBackgroundResource(R.color.colorSelectedMiddle)
                                binding.save.alpha = 1f
                            }

                            day.date == endDate && day.date != startDate -> {
                                // Selected date range edges.
                                textView.setTextColorRes(R.color.colorTextWhite)
                                textView.background = endBackground
                            }

                            day.date == today && day.date == endDate -> {
                                textView.setTextColorRes(R.color.colorTextWhite)
                                roundBgView.makeVisible()
                                roundBgView.setBackgroundResource(R.drawable.cell_single_select)
                                binding.save.alpha = 1f
                            }

                            day.date == today -> {
                                textView.setTextColorRes(R.color.colorMonth)
                                roundBgView.makeVisible()
                                roundBgView.setBackgroundResource(R.drawable.cell_currrent)
                            }

                            day.date == startDate && day.date == endDate -> {
                                textView.setTextColorRes(R.color.colorTextWhite)
                                roundBgView.makeVisible()
                                roundBgView.setBackgroundResource(R.drawable.cell_single_select)
                                binding.save.alpha = 1f
                            }

                            else -> {
                                textView.setTextColorRes(R.color.colorMonth)
                            }
                        }
                    }
                    else -> Unit
                }
            }
        }

        binding.exFourCalendar.monthHeaderBinder =
            object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                    // A month value of 3 selects index 2, followed by a comma and the year.
                    container.textView.text =
                        "${MonthsRus[month.yearMonth.month.value - 1]}, ${month.year}"
                    container.textView.textSize = 14F
                    container.textView.setTypeface(Typeface.DEFAULT_BOLD)
                }
            }

        binding.save.setOnClickListener {

            // Save does nothing until both ends are chosen.
            if (startDate == null || endDate == null) return@setOnClickListener

            val formatter = DateTimeFormatter.ofPattern("dd MMM")
            val formatterFull = DateTimeFormatter.ofPattern("dd MMM yyyy")

            // The range covers the whole days, from midnight of the start to 23:59:59 of the end.
            val END_TIME = endDate!!.atTime(23, 59, 59)
            val START_TIME = startDate!!.atTime(0, 0, 0)

            // Stored as start time paired with (end time, end date).
            cardListViewModel.calendarDates.value =
                Pair(START_TIME, Pair(END_TIME, endDate!!))

            // Clearing the list first means the observer's first emission is null, so navigation
            // waits for the new list.
            cardListViewModel.paymentsList.value = null
            cardListViewModel.isTripListActive.value = false
            cardListViewModel.isFromCalendar.value = true

            cardListViewModel.paymentsList.observe(viewLifecycleOwner) { list ->

                cardListViewModel.loadingPayments.postValue(false)

                // Waits one second on the main thread, then navigates back only for a non-null
                // list and only if goBack was not already set.
                Handler(Looper.getMainLooper()).postDelayed({ // код для main thread/UI thread и задержкой
                    if (list != null) {
                        if (!goBack) {
                            goBack = true
                            viewModelProvider.mainStateViewModel.goBack()
                        }
                    }
                }, 1000)
            }

            // The start is passed as LocalDate.toString() (ISO yyyy-MM-dd) and the end as the ISO
            // LocalDateTime string. A failed result shows an error dialog unless its code is 403.
            cardListViewModel.getPaymentsList(
                startDate!!.toString(),
                END_TIME.toString(),
                null,
                false,
                false
            ) {
                if (!it.success && it.code != 403) {
                    showErrorDialog(
                        it.message ?: mainActivity.getText(R.string.common_unexpected_error)
                    )
                }
            }

        }

        // Resets the date type to 0 and sets goBack before navigating, so a pending delayed
        // callback from save will not navigate a second time.
        binding.closeCross.setOnClickListener {
            viewModelProvider.cardListViewModel.selectedDateType.postValue(0)
            goBack = true
            viewModelProvider.mainStateViewModel.goBack()
            viewModelProvider.cardListViewModel.isFromCalendar.value = true
        }

        // The calendar is redrawn after the fields are cleared, so every cell loses its selection
        // styling.
        binding.reset.setOnClickListener {
            binding.save.alpha = 0.3f
            startDate = null
            endDate = null
            bindSummaryViews()
            binding.exFourCalendar.notifyCalendarChanged()
        }

        return binding.root
    }

    /**
     * Lazy, so it is loaded on first use from the post block or the binder, when a context exists.
     * Each start cell gets this same instance as its background.
     */
    val startBackground: GradientDrawable by lazy {
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.cell_start2
        ) as GradientDrawable
    }

    val endBackground: GradientDrawable by lazy {
        AppCompatResources.getDrawable(
            requireContext(),
            R.drawable.cell_end2
        ) as GradientDrawable
    }

    /**
     * Writes the selected dates as dd.MM.yyyy into the summary views, or empty text when a side is
     * unset.
     */
    private fun bindSummaryViews() {
        binding.selectedDateStart.apply {
            val startDate = startDate
            if (startDate != null) {
                text = headerDateFormatter.format(startDate)
                setTextColorRes(R.color.colorTextBlack)
            } else {
                text = ""
            }
        }

        binding.selectedDateEnd.apply {
            val endDate = endDate
            if (endDate != null) {
                text = headerDateFormatter.format(endDate)
                setTextColorRes(R.color.colorTextBlack)
            }
            else {
                text = ""
            }
        }
        // This is false only when startDate is null while endDate is set. The tap handler never
        // produces that state, because it sets an end only after a start exists.
        binding.save.isEnabled = startDate != null || startDate == null && endDate == null
        binding.reset.isEnabled = startDate != null || startDate == null && endDate == null
    }
}
