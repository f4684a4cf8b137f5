// Stand-in for CalendarView 1.x's LocalDate.yearMonth (com.kizitonwose.calendarview.utils, not served here).
package com.kizitonwose.calendarview.utils

import java.time.LocalDate
import java.time.YearMonth

val LocalDate.yearMonth: YearMonth
    get() = YearMonth.of(year, month)
