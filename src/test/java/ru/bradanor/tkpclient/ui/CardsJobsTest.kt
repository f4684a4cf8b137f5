/*
 * Drives the signed-in app's card list through real view actions and checks what it shows against
 * the seeded user's cards, trips and payments on the test server. Each test begins with
 * startWithCards, which waits until the pager holds five pages and the list's blocker is hidden.
 * swipeTo pages the ViewPager and then draws frames, since the scroll only advances when the
 * window is drawn. cardView and tapDay find views by their text, and onAnotherPhone changes server
 * data under a separate login. The refresh test deletes a card that way and re-adds it in a
 * finally block.
 */
package ru.bradanor.tkpclient.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import apistub.ApiStubServer
import com.kizitonwose.calendarview.CalendarView
import java.time.LocalDate
import java.time.YearMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.adapters.CardPagerAdapter
import ru.bradanor.tkpclient.ui.fragments.CalendarFragmentTwo
import ru.bradanor.tkpclient.ui.fragments.CardListRootFragment
import ru.bradanor.tkpclient.ui.fragments.ChequeDetailsFragment
import ru.bradanor.tkpclient.ui.fragments.ShowSocialBenefitsFragment
import ru.bradanor.tkpclient.ui.fragments.TripDetailsFragment

/** Cards and balances, trips, trip details and receipts, payments history, card benefits. */
class CardsJobsTest : AppTestBase() {

    /**
     * Looked up anew on every call rather than held in a field.
     */
    private fun pager() = view<ViewPager>(R.id.viewPager)

    /**
     * Reads names from the adapter's cardItems, so pages that are off screen count too; the last
     * page, for adding a card, has an empty name.
     */
    private fun cardNames() = (pager().adapter as CardPagerAdapter).cardItems.map { it.name }

    /** Signed in, with the seeded user's four cards (and the add-card page) loaded from the server. */
    private fun startWithCards() {
        startSignedIn()
        // Five pages are the four cards plus the add-card page. Waiting for the blocker to hide as
        // well keeps later steps from acting on a list that is still locked.
        assertTrue(settle { pager().adapter!!.count == 5 && !view<View>(R.id.uiBlockerCardListLayout).isShown })
    }

    /** Robolectric draws no frames; drawing the window runs scrolls and view animations as a display would. */
    private fun frames() {
        val root = activity.window.decorView
        // The bitmap takes the decor view's size, so the window must already be laid out; a zero
        // width or height makes createBitmap throw.
        val canvas = Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888))
        // Reflection reaches View's hidden attach info and its drawing time. Stamping the current
        // uptime before each draw lets animations that read the drawing time move forward.
        val attachInfo = View::class.java.getDeclaredField("mAttachInfo").apply { isAccessible = true }.get(root)
        val frameTime = attachInfo.javaClass.getDeclaredField("mDrawingTime").apply { isAccessible = true }
        // Each pass stamps the time, draws the whole window, then settles, so work posted during
        // one draw runs before the next.
        repeat(6) {
            frameTime.setLong(attachInfo, SystemClock.uptimeMillis())
            root.draw(canvas)
            settle(10)
        }
    }

    private fun swipeTo(page: Int) {
        // Setting currentItem on a laid-out pager starts a smooth scroll, which only finishes once
        // frames are drawn.
        pager().currentItem = page
        frames()
    }

    /**
     * Searches only the pager's attached children, meaning the current page and the neighbours it
     * keeps. first throws NoSuchElementException if the named card's page is not attached. The
     * result is that page's card image, which is the view the tests click.
     */
    private fun cardView(name: String): View = (0 until pager().childCount).map { pager().getChildAt(it) }
        .first { findByText(it, name) != null }.findViewById(R.id.cardBackgroundImageView)

    private fun tapDay(date: LocalDate) {
        val calendar = view<CalendarView>(R.id.exFourCalendar)
        // The calendar must show the month before any of its day cells can be found.
        calendar.scrollToMonth(YearMonth.from(date))
        settle(10)
        // The header is built from the fragment's own month names, indexed from zero: month 3 uses
        // MonthsRus[2], followed by a comma, a space and the year.
        val header = (screen() as CalendarFragmentTwo).MonthsRus[date.monthValue - 1] + ", " + date.year
        // Matching the day number only within this month's view keeps the same number in a
        // neighbouring month from being tapped. The number text's parent is the clickable day
        // cell.
        val month = (0 until calendar.childCount).map { calendar.getChildAt(it) }.first { findByText(it, header) != null }
        (shownText(month, date.dayOfMonth.toString())!!.parent as View).performClick()
        settle(4)
    }

    /** What the seeded user does on another phone. */
    private fun onAnotherPhone(path: String, body: Map<String, String>) {
        // Logs in again as the seed phone and posts with that token, so the change happens on the
        // server and not through the app's own session.
        post(path, body, login(ApiStubServer.SEED_PHONE)["data"].asString)
    }

    @Test
    fun cardListShowsEachCardWithItsBalanceWhenSwiped() {
        startWithCards()
        // The names come in pager order, and the empty name at the end is the add-card page.
        assertEquals(listOf("Зарплатная", "Мир", "Транспортная", "Пенсионная", ""), cardNames())
        assertTrue(visibleTexts().contains("Зарплатная"))
        // A bank card has trips but no payments tab and no balance.
        assertEquals(View.INVISIBLE, view<View>(R.id.paymentsTitleTxt).visibility)
        assertFalse(view<View>(R.id.balanceTextView).isShown)

        // Page 1 is the Мир card, whose page shows the blocked-card text.
        swipeTo(1)
        assertTrue(visibleTexts().contains("Карта заблокирована"))

        swipeTo(2)
        // The balance arrives after the swipe, so it is awaited; the other texts are then checked
        // without waiting.
        assertTrue(settle { visibleTexts().contains("Баланс: 150,00 ₽") })
        assertTrue(visibleTexts().containsAll(listOf("Проездных: 3", "Пополнить карту", "Платежи")))
    }

    @Test
    fun pullToRefreshShowsTheCardsAsTheServerNowHasThem() {
        startWithCards()
        // The pensioner card is removed on the server while the app still lists it.
        onAnotherPhone("cards/delete", mapOf("cardId" to ApiStubServer.SEED_PENSIONER_CARD_ID))
        try {
            val list = view<View>(R.id.swiperefresh)
            val t = SystemClock.uptimeMillis()
            // A synthetic drag from near the top of the list, made of ten moves of 40 px at 10 ms
            // steps: it runs from y 20 to y 420 and is released at t+120.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 20f, 0))
            for (i in 1..10) list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 100f, 20f + i * 40, 0))
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, 100f, 420f, 0))
            // Drawing frames lets the release of the drag play out.
            frames()
            // Three cards plus the add-card page remain after the refresh.
            assertTrue(settle { cardNames() == listOf("Зарплатная", "Мир", "Транспортная", "") })
            assertTrue(settle { !view<View>(R.id.uiBlockerCardListLayout).isShown })
        } finally {
            // Runs whether or not the assertions above pass, restoring the card by its number and
            // name.
            onAnotherPhone("cards/transport/add", mapOf("PAN" to ApiStubServer.SEED_PENSIONER_CARD_NUMBER, "name" to "Пенсионная"))
        }
    }

    @Test
    fun offlineTheCardsStayAndTheScreenIsLockedUntilTheNetworkReturns() {
        startWithCards()
        // The shadow exposes the callbacks the app registered. Calling onLost on each of them
        // reports a lost network without changing any active network info.
        val connectivity = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
        connectivity.networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        settle(10)
        assertTrue(visibleTexts().containsAll(listOf("Отсутствует доступ к сети", "Зарплатная")))
        // Cards loaded before the loss stay in the pager.
        assertEquals(5, pager().adapter!!.count)
        assertTrue(view<View>(R.id.uiBlockerLayout).isShown)
        // Back is ignored while offline.
        activity.onBackPressed()
        settle(10)
        assertTrue(screen() is CardListRootFragment)

        connectivity.networkCallbacks.forEach { it.onAvailable(ShadowNetwork.newInstance(1)) }
        // onAvailable on the same callbacks unlocks the screen, and the blocker hide is awaited.
        assertTrue(settle { !view<View>(R.id.uiBlockerLayout).isShown })
        assertFalse(visibleTexts().contains("Отсутствует доступ к сети"))
        assertTrue(visibleTexts().contains("Зарплатная"))
    }

    @Test
    fun tripsOfTheSelectedCardAreGroupedByDay() {
        startWithCards()
        swipeTo(2)
        val trips = view<RecyclerView>(R.id.tripsRecyclerView)
        // The transport card on page 2 has ten rows: four day headers and six trips.
        assertTrue(settle { trips.childCount == 10 })
        // Rows with a date view count as day headers. Trip rows use one of two layouts, so the
        // time comes from whichever time view the row has.
        val rows = (0 until trips.childCount).map { trips.getChildAt(it) }.map { row ->
            if (row.findViewById<View>(R.id.tripDateTextView) != null) "day"
            else (row.findViewById<TextView>(R.id.tripTimeTextView) ?: row.findViewById(R.id.startTimeTextView)).text.toString()
        }
        // Within each day, later trips come first.
        assertEquals(listOf("day", "18:40", "08:15", "day", "19:05", "07:55", "day", "12:30", "day", "09:10"), rows)
        val days = (0 until trips.childCount).mapNotNull { trips.getChildAt(it).findViewById<TextView>(R.id.tripDateTextView)?.text }
        // The four headers carry distinct dates, so no day is split into two groups.
        assertEquals(4, days.distinct().size)

        // Another card shows its own trips.
        swipeTo(3)
        // The same RecyclerView now holds the pensioner card's two rows.
        assertTrue(settle { trips.childCount == 2 })
    }

    @Test
    fun tripDetailsAndTheFiscalReceiptOpenInTheBrowser() {
        startWithCards()
        swipeTo(2)
        val trips = view<RecyclerView>(R.id.tripsRecyclerView)
        assertTrue(settle { trips.childCount == 10 })
        // Looks the list up again on each call instead of reusing trips. It then clicks the first
        // row whose text includes the time and waits for trip details.
        fun tapTrip(time: String) {
            view<RecyclerView>(R.id.tripsRecyclerView).let { list ->
                (0 until list.childCount).map { list.getChildAt(it) }.first { findByText(it, time) != null }.performClick()
            }
            assertTrue(settle { screen() is TripDetailsFragment })
        }

        // A trip without a receipt has no receipt link.
        tapTrip("08:15")
        assertTrue(visibleTexts().containsAll(listOf("МП «Горэлектротранс»", "Трамвай", "1234 5678 901")))
        // The receipt link view exists on this trip's details but is not shown.
        assertFalse(view<View>(R.id.cheque_val).isShown)
        activity.onBackPressed()
        // Back restores the list with all ten rows before the next trip is tapped.
        assertTrue(settle { screen() is CardListRootFragment && view<RecyclerView>(R.id.tripsRecyclerView).childCount == 10 })

        tapTrip("18:40")
        assertTrue(visibleTexts().containsAll(listOf("Новокузнецк, Автовокзал - Прокопьевск", "ООО «Автоколонна 1237»", "Автобус")))
        // On trip details this id opens the receipt screen. On that screen the same id holds the
        // receipt link itself.
        view<View>(R.id.cheque_val).performClick()
        assertTrue(settle { screen() is ChequeDetailsFragment })
        val link = view<TextView>(R.id.cheque_val)
        // The link shows a shortened text, while the intent below carries the full address.
        assertEquals("https://ofd.exam...t/fd-tx-000102-1", link.text.toString())
        link.performClick()
        // nextStartedActivity returns the intent the app started, here a view intent for the
        // receipt address.
        val browser = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://ofd.example/receipt/fd-tx-000102-1", browser.dataString)
        // Back leads through the trip to the card list, and no further.
        activity.onBackPressed()
        assertTrue(settle { screen() is TripDetailsFragment })
        activity.onBackPressed()
        assertTrue(settle { screen() is CardListRootFragment })
        activity.onBackPressed()
        // A third Back, now at the root, asks to exit instead of leaving.
        assertTrue(settle { visibleTexts().contains(activity.getString(R.string.exit_confirm)) })
    }

    @Test
    fun paymentsByWeekByMonthAndByARangePickedOnTheCalendar() {
        startWithCards()
        swipeTo(2)
        // Opens payments for the transport card on page 2.
        view<View>(R.id.paymentsTitle).performClick()
        // The balance line also ends with " ₽", so it is left out of the amounts.
        fun amounts() = visibleTexts().filter { it.endsWith(" ₽") && !it.startsWith("Баланс") }
        // The default period lists three payments.
        assertTrue(settle { amounts() == listOf("500 ₽", "300 ₽", "200 ₽") })

        view<View>(R.id.chipWeek).performClick()
        // No payment falls in the current week, two fall in the current month, so the periods
        // differ in which payments they keep.
        assertTrue(settle { amounts().isEmpty() })
        view<View>(R.id.chipMonth).performClick()
        assertTrue(settle { amounts() == listOf("500 ₽", "300 ₽") })

        view<View>(R.id.chipDates).performClick()
        assertTrue(settle { screen() is CalendarFragmentTwo })
        val today = LocalDate.now()
        // Days are picked relative to today, 11 and then 9 days back, as the range's start and
        // end.
        tapDay(today.minusDays(11))
        // Without an end date, "show" does nothing.
        view<View>(R.id.save).performClick()
        settle(30)
        assertTrue(screen() is CalendarFragmentTwo)
        tapDay(today.minusDays(9))
        view<View>(R.id.save).performClick()
        // Saving the range returns to the card list, where only one payment falls between the two
        // days.
        assertTrue(settle { screen() is CardListRootFragment && amounts() == listOf("500 ₽") })
        // After a range is picked, the chip shows its two ends joined by " - ".
        assertTrue(view<TextView>(R.id.chipDates).text.contains(" - "))
        // Back on the card list after the calendar is Back at the root.
        activity.onBackPressed()
        assertTrue(settle { visibleTexts().contains(activity.getString(R.string.exit_confirm)) })
        assertTrue(screen() is CardListRootFragment)
    }

    @Test
    fun tappingTheActiveCardShowsItsTypeBenefitsAndTickets() {
        startWithCards()
        swipeTo(2)
        // A card beside the active one only scrolls into view; tapping it opens nothing.
        cardView("Пенсионная").performClick()
        settle(10)
        assertTrue(screen() is CardListRootFragment)

        cardView("Транспортная").performClick()
        // Tapping the card that is in front opens its benefits screen, and its ticket list is
        // awaited.
        assertTrue(settle { screen() is ShowSocialBenefitsFragment && visibleTexts().contains("Проездной на 30 дней") })
        assertTrue(visibleTexts().containsAll(listOf("Транспортная", "Нет", "Проездной на количество поездок")))

        activity.onBackPressed()
        assertTrue(settle { screen() is CardListRootFragment })
        // After paging to 3, the pensioner card is the one in front, so tapping it now opens its
        // screen.
        swipeTo(3)
        cardView("Пенсионная").performClick()
        assertTrue(settle { screen() is ShowSocialBenefitsFragment &&
            visibleTexts().map { it.trim() }.containsAll(listOf("9876 5432 109", "Транспортная", "Пенсионер", "Льготный проездной (пенсионный)")) })
    }
}
