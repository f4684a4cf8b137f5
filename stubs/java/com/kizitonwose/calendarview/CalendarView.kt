// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview, not served here): months from startMonth to
// endMonth, each a header and rows of seven day cells, bound through dayBinder and monthHeaderBinder.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import java.time.DayOfWeek
import java.time.YearMonth

class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            adapter = MonthAdapter()
        }

    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) {
            field = value
            adapter = MonthAdapter()
        }

    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private var months = emptyList<CalendarMonth>()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView)
        // A missing cv_dayViewResource is not checked here, so inflating resource 0 fails only
        // when the first month holder is built; CalendarView 1.x throws for it when the view is
        // constructed.
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        layoutManager = LinearLayoutManager(context, a.getInt(R.styleable.CalendarView_cv_orientation, VERTICAL), false)
        if (a.getInt(R.styleable.CalendarView_cv_scrollMode, 0) == 1) PagerSnapHelper().attachToRecyclerView(this)
        a.recycle()
        adapter = MonthAdapter()
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        months = generateSequence(startMonth) { it.plusMonths(1) }.takeWhile { it <= endMonth }
            .map { CalendarMonth(it, weeks(it, firstDayOfWeek)) }.toList()
        notifyCalendarChanged()
    }

    fun scrollToMonth(month: YearMonth) {
        val position = months.indexOfFirst { it.yearMonth == month }
        if (position >= 0) scrollToPosition(position)
    }

    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    // From firstDayOfWeek on or before the 1st to the end of the row holding the last day.
    private fun weeks(month: YearMonth, firstDayOfWeek: DayOfWeek): List<List<CalendarDay>> {
        val first = month.atDay(1)
        val start = first.minusDays(((first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7).toLong())
        return generateSequence(start) { it.plusDays(1) }
            .takeWhile { it <= month.atEndOfMonth() || it.dayOfWeek != firstDayOfWeek }
            .map {
                val owner = it.yearMonth.compareTo(month)
                CalendarDay(it, if (owner < 0) DayOwner.PREVIOUS_MONTH else if (owner > 0) DayOwner.NEXT_MONTH else DayOwner.THIS_MONTH)
            }.toList().chunked(7)
    }

    private inner class MonthAdapter : Adapter<MonthHolder>() {
        override fun getItemCount() = months.size
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MonthHolder(LinearLayout(context))
        override fun onBindViewHolder(holder: MonthHolder, position: Int) = holder.bind(months[position])
    }

    @Suppress("UNCHECKED_CAST")
    private inner class MonthHolder(private val column: LinearLayout) : ViewHolder(column) {
        private val inflater = LayoutInflater.from(context)
        private val header = if (monthHeaderResource == 0) null else inflater.inflate(monthHeaderResource, column, false)
        private var headerContainer: ViewContainer? = null
        private val rows = List(6) { LinearLayout(context) }
        private val dayContainers = arrayOfNulls<ViewContainer>(6 * 7)

        init {
            column.orientation = LinearLayout.VERTICAL
            column.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            header?.let { column.addView(it) }
            for (row in rows) {
                column.addView(row)
                repeat(7) {
                    val cell = inflater.inflate(dayViewResource, row, false)
                    (cell.layoutParams as LinearLayout.LayoutParams).apply { width = 0; weight = 1f }
                    row.addView(cell)
                }
            }
        }

        fun bind(month: CalendarMonth) {
            val headerBinder = monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?
            if (header != null && headerBinder != null) {
                headerBinder.bind(headerContainer ?: headerBinder.create(header).also { headerContainer = it }, month)
            }
            val binder = dayBinder as DayBinder<ViewContainer>?
            rows.forEachIndexed { r, row ->
                val week = month.weekDays.getOrNull(r)
                row.visibility = if (week == null) View.GONE else View.VISIBLE
                if (binder != null) week?.forEachIndexed { c, day ->
                    val i = r * 7 + c
                    binder.bind(dayContainers[i] ?: binder.create(row.getChildAt(c)).also { dayContainers[i] = it }, day)
                }
            }
        }
    }
}
