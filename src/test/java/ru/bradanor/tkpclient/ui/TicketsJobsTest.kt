/*
 * Drives the signed-in app's Tickets tab under Robolectric against the test server: choosing a
 * region, browsing ticket types by tab, buying a ticket up to the payment web view, and reading,
 * hiding and renewing tickets under My tickets. The private helpers chain into one path that the
 * tests reuse: openTickets, then chooseRegion and buyUpToPayment, which ends in chooseCardAndPay,
 * then paidOnTheBankPage or pageGoesTo to finish the payment. Payment is simulated: the test marks
 * the order paid on the server and hands the success or failure URL to the web view's own client,
 * so what gets tested is how the app handles those URLs.
 */
package ru.bradanor.tkpclient.ui

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RadioButton
import android.widget.TextView
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.fragments.AssignCardToTicketFragment
import ru.bradanor.tkpclient.ui.fragments.BuyTicketFragment
import ru.bradanor.tkpclient.ui.fragments.BuyTicketWebViewFragment
import ru.bradanor.tkpclient.ui.fragments.FullScreenErrorFragmenForWebView
import ru.bradanor.tkpclient.ui.fragments.ResultSucceedFragment
import ru.bradanor.tkpclient.ui.fragments.TicketsFragment

/** The Tickets tab: region, buying, my tickets, hiding and renewing a ticket. */
class TicketsJobsTest : AppTestBase() {

    /**
     * The seeded transport card's number in the grouped form the ticket lists show (four, four and
     * three digits); the card-choice screen matches numbers ungrouped, as
     * chooseCardAndPay("98765432109") does.
     */
    private val transportCard = "1234 5678 901"

    /**
     * The expiry line the ticket list shows for the day daysFromNow after today, formatted as
     * day.month.year; negative values give past days, as in expiry(-40) for the archive.
     */
    private fun expiry(daysFromNow: Long) =
        "Действует до " + LocalDate.now().plusDays(daysFromNow).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    private fun openTickets() {
        startSignedIn()
        // screen() must be TicketsFragment before the helpers below look up the tab's views.
        activity.binding.mainBottomNavigationView.findViewById<View>(R.id.navigationTickets).performClick()
        settle { screen() is TicketsFragment }
        settle(20)
    }

    /** Taps the clickable view that shows [text], in the open dialog if there is one. */
    private fun tap(text: String) {
        // A dialog has its own window, so its decor view is searched first; shownText gives null
        // when no view shows the text, and !! then fails the test at this point.
        val shown = shownText(openDialog()?.window?.decorView ?: activity.window.decorView, text)!!
        // Walks from the text's view up through its parents to the first clickable one, because
        // the label usually sits inside a clickable row; first() throws when no ancestor is
        // clickable.
        generateSequence(shown) { it.parent as? View }.first { it.isClickable }.performClick()
        settle(40)
    }

    private fun chooseRegion(name: String) {
        // Opens the region dialog, taps the region by name and continues only once the selector
        // shows that name.
        view<View>(R.id.profileRegionSelectorWrapperTickets).performClick()
        settle { openDialog() != null }
        tap(name)
        settle { view<TextView>(R.id.ticketsRegionSelectorTextView).text == name }
    }

    /** Region, buy block, tab, type, "buy", the card, "pay": up to the payment page. */
    private fun buyUpToPayment(tab: String, type: String, card: String) {
        chooseRegion("Новокузнецк")
        view<View>(R.id.buyTicketsHeader).performClick()
        // The tab names are only looked for after the buy block's header has been clicked.
        settle { tab in visibleTexts() }
        tap(tab)
        tap(type)
        // Tapping a type is expected to open BuyTicketFragment, so a wrong screen fails here
        // rather than at the buy button.
        assertTrue(screen() is BuyTicketFragment)
        view<View>(R.id.buyTicketButton).performClick()
        settle { screen() is AssignCardToTicketFragment }
        chooseCardAndPay(card)
    }

    private fun chooseCardAndPay(card: String) {
        // The card number's parent row also holds the card's RadioButton; without selecting it,
        // assignCardButton gives an error dialog instead of the payment page (see
        // payingWithoutChoosingACardExplainsAndLeavesTheScreenUsable).
        val row = shownText(activity.window.decorView, card)!!.parent as ViewGroup
        (0 until row.childCount).map { row.getChildAt(it) }.first { it is RadioButton }.performClick()
        settle(10)
        view<View>(R.id.assignCardButton).performClick()
        settle { screen() is BuyTicketWebViewFragment }
    }

    /** The order on the bank's page that the web view opened. */
    private fun paymentPageOrder(): String {
        // Robolectric's shadow keeps the last URL loaded into the web view; the assertion checks
        // it is this server's order page, and the order id is its last path segment, so
        // ".../pay/order/abc" gives "abc".
        val url = shadowOf(view<WebView>(R.id.paymentWebView)).lastLoadedUrl
        assertTrue(url, url.startsWith(server.rootUrl + "/pay/order/"))
        return url.substringAfterLast('/')
    }

    /** The page navigates to [url]: the web view's own client sees it, as in a real WebView. */
    private fun pageGoesTo(url: String) {
        val web = view<WebView>(R.id.paymentWebView)
        // Nothing is loaded. The app's WebViewClient judges the URL alone, as it would for a page
        // navigation, and its boolean answer is ignored.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        settle(40)
    }

    /** The bank takes the payment (test code only), its page goes to the success URL; "OK" on the result. */
    private fun paidOnTheBankPage() {
        val orderId = paymentPageOrder()
        // markPaid gives false for an unknown or already paid order, so paying the same order
        // twice fails here.
        assertTrue(server.markPaid(orderId))
        pageGoesTo(server.paymentSuccessUrl(orderId))
        settle { screen() is ResultSucceedFragment }
        assertTrue("Покупка успешно оплачена" in visibleTexts())
        tap("ОК")
        settle { screen() is TicketsFragment }
    }

    private fun openMyTicketsOf(card: String) {
        // The header is clicked only while "Активные" is not shown, so calling this again (as
        // after tapping "Архив") does not click it a second time.
        if ("Активные" !in visibleTexts()) view<View>(R.id.myTicketsHeader).performClick()
        settle { card in visibleTexts() }
        tap(card)
    }

    @Test
    fun regionChoiceLoadsItsTicketTypesGroupedInTabs() {
        openTickets()
        assertEquals("Не выбран", view<TextView>(R.id.ticketsRegionSelectorTextView).text.toString())
        view<View>(R.id.profileRegionSelectorWrapperTickets).performClick()
        settle { openDialog() != null }
        // The dialog lists its title first, then the two regions.
        assertEquals(listOf("Регион", "Новокузнецк", "Кемерово"), dialogTexts())
        tap("Новокузнецк")
        view<View>(R.id.buyTicketsHeader).performClick()
        settle { "На поездки" in visibleTexts() }
        assertTrue(visibleTexts().containsAll(listOf("Новокузнецк", "На период", "Льготные", "Проездной на количество поездок")))
        // Only the first tab's types are shown until another tab is tapped.
        assertFalse("Проездной на 30 дней" in visibleTexts())
        tap("На период")
        assertTrue(visibleTexts().containsAll(listOf("Проездной на 30 дней", "Проездной на месяц")))
        assertFalse("Проездной на количество поездок" in visibleTexts())
        tap("Льготные")
        assertTrue("Льготный проездной (пенсионный)" in visibleTexts())

        // Changing region must reload the types: Кемерово has its own 30-day pass, and the
        // Новокузнецк one disappears.
        chooseRegion("Кемерово")
        tap("На период")
        assertTrue("Проездной на 30 дней (Кемерово)" in visibleTexts())
        assertFalse("Проездной на 30 дней" in visibleTexts())
    }

    @Test
    fun boughtTicketIsPaidOnTheBankPageAndShowsInMyTickets() {
        openTickets()
        buyUpToPayment("На период", "Проездной на 30 дней", "98765432109")
        paidOnTheBankPage()
        // My tickets open on the card that the ticket was bought for.
        view<View>(R.id.myTicketsHeader).performClick()
        // The new ticket's period runs 30 days from today, and the list opens on the pensioner
        // card it was bought for.
        settle { expiry(30) in visibleTexts() }
        assertTrue(visibleTexts().toString(), visibleTexts().containsAll(listOf("9876 5432 109", "Проездной на 30 дней", expiry(30))))
    }

    @Test
    fun unpaidOrderShowsAFailedPayment() {
        openTickets()
        buyUpToPayment("На период", "Проездной на месяц", "411111******1111")
        val orderId = paymentPageOrder()
        // A success address alone is not enough: the app asks the server, which has no payment.
        pageGoesTo(server.paymentSuccessUrl(orderId))
        assertEquals(listOf("Ошибка", "Не удалось купить проездной", "ОК"), dialogTexts())
        openDialog()!!.findViewById<View>(R.id.dismissButton).performClick()
        // The stand-in bank page answers unpaid and goes to the failure address.
        pageGoesTo(server.paymentFailUrl(orderId))
        // The failure URL leads to the full-screen error, not to another dialog.
        assertTrue(screen() is FullScreenErrorFragmenForWebView)
    }

    @Test
    fun payingWithoutChoosingACardExplainsAndLeavesTheScreenUsable() {
        openTickets()
        chooseRegion("Новокузнецк")
        view<View>(R.id.buyTicketsHeader).performClick()
        settle { "Льготные" in visibleTexts() }
        tap("Льготные")
        tap("Льготный проездной (пенсионный)")
        view<View>(R.id.buyTicketButton).performClick()
        settle { screen() is AssignCardToTicketFragment }
        view<View>(R.id.assignCardButton).performClick()
        settle(20)
        // The rejected purchase is reported in a dialog, and the blocking overlay must be gone, or
        // the screen would stay unusable after the error.
        assertTrue("Некорректные параметры покупки проездного" in dialogTexts())
        assertFalse(view<View>(R.id.uiBlockerLayout).isShown)
        openDialog()!!.findViewById<View>(R.id.dismissButton).performClick()
        chooseCardAndPay("98765432109")
        // Reading the order id proves that the same screen reached the payment page after the
        // error.
        paymentPageOrder()
    }

    @Test
    fun myTicketsShowActiveAndArchiveTicketsPerCard() {
        openTickets()
        openMyTicketsOf(transportCard)
        // The active list holds the trips ticket with three rides left and a 30-day ticket ending
        // 20 days from today.
        assertTrue(visibleTexts().containsAll(listOf("Проездной на количество поездок", "Осталось 3 поездки", "Проездной на 30 дней", expiry(20))))
        tap("Архив")
        openMyTicketsOf(transportCard)
        assertTrue(visibleTexts().containsAll(listOf("Проездной на 30 дней", expiry(-40), "Закончился")))
        // The active trips ticket is not listed under "Архив".
        assertFalse("Осталось 3 поездки" in visibleTexts())
    }

    @Test
    fun hidingAUsedUpTicketReloadsTheListWithoutIt() {
        openTickets()
        openMyTicketsOf(transportCard)
        // A ticket with no rides left can be hidden, and its row is gone once the list reloads.
        assertTrue("Осталось 0 поездок" in visibleTexts())
        tap("Скрыть")
        settle { "Осталось 0 поездок" !in visibleTexts() }
        openMyTicketsOf(transportCard)
        assertTrue("Осталось 3 поездки" in visibleTexts())
        assertFalse("Осталось 0 поездок" in visibleTexts())
    }

    @Test
    fun renewingATicketBuysItsNextPeriod() {
        openTickets()
        openMyTicketsOf(transportCard)
        tap("Продлить")
        // 8901 are the last four digits of the card number 12345678901.
        assertTrue("Вы действительно хотите продлить «Проездной на 30 дней» для карты **** 8901?" in dialogTexts())
        tap("Да")
        settle { screen() is BuyTicketWebViewFragment }
        paidOnTheBankPage()
        openMyTicketsOf(transportCard)
        // The renewed period follows the current one, which ends in 20 days, so 30 more days end
        // it in 50; both tickets stay listed.
        assertTrue(visibleTexts().containsAll(listOf(expiry(20), expiry(50))))
    }
}
