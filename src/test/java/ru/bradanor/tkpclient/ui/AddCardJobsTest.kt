/*
 * Drives MainActivity through card jobs: it signs in, waits for the seeded cards, then taps
 * buttons, types into fields and swipes the card carousel. A fresh ApiStubServer replaces the
 * class-wide one before each test, and refillTransportCardOncePaid swaps in a subclass that rounds
 * payment times. For bank pages, paymentPage waits for the order the app created on the server and
 * returns the URL the WebView loaded. The test then marks that order paid or leaves it unpaid, and
 * hands the success or fail URL to the WebView's client. Results are read as the texts shown on
 * screen or in the latest dialog.
 */
package ru.bradanor.tkpclient.ui

import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import androidx.viewpager.widget.ViewPager
import apistub.ApiStubServer
import cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity
import java.time.Instant
import java.time.temporal.ChronoUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNfcAdapter
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.ui.fragments.AddCardWebViewFragment
import ru.bradanor.tkpclient.ui.fragments.CardNfcScanDialogFragment
import ru.bradanor.tkpclient.ui.fragments.NoRefillFragment
import ru.bradanor.tkpclient.ui.fragments.RefillCardWebViewFragment

/** Add a bank card, add a transport card, unblock, delete and refill a card. */
class AddCardJobsTest : AppTestBase() {

    /** These jobs change cards: a fresh server per test keeps that from the other tests. */
    @Before
    fun useOwnServer() = useServer(ApiStubServer(0))

    /** Stops the running stand-in and points the app at [stub], started. */
    private fun useServer(stub: ApiStubServer) {
        // The base class's @Before has already pointed tkp.baseUrl at the server stopped here,
        // because JUnit runs superclass @Before methods first, so the property is set again below.
        server.stop()
        // The shared server field now holds this server, so the base class's @AfterClass stops the
        // last one started.
        server = stub.start()
        System.setProperty("tkp.baseUrl", server.baseUrl)
    }

    private fun startWithCards() {
        startSignedIn()
        // Waits up to a minute for the seeded card name, which is longer than startSignedIn's own
        // wait for the list screen.
        settle(timeoutMs = 60_000) { "Зарплатная" in visibleTexts() }
    }

    /**
     * Ten settle steps run 500 ms of main-looper time after the click.
     */
    private fun tap(id: Int) { view<View>(id).performClick(); settle(10) }

    /**
     * Does not settle: the tap that follows runs the looper.
     */
    private fun type(id: Int, text: String) = view<EditText>(id).setText(text)

    private fun sees(text: String) = settle { text in visibleTexts() }

    /**
     * Searches the latest dialog's own window, which visibleTexts on the activity does not walk.
     */
    private fun tapInDialog(text: String) { findByText(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick(); settle(10) }

    /** Swipes the card carousel until [shown] holds. */
    private fun toCard(shown: () -> Boolean): Boolean {
        val pager = view<ViewPager>(R.id.viewPager)
        // any stops on the first page where shown holds and leaves the pager there; with no match
        // it ends on the last page and returns false.
        return (0 until pager.adapter!!.count).any { pager.currentItem = it; settle(10); shown() }
    }

    /** "+" on the card list, the card type, "continue". */
    private fun addCard(typeLayout: Int) {
        tap(R.id.add_new_card_btn)
        tap(typeLayout)
        tap(R.id.selectCardTypeButton)
    }

    private fun fillBankCard(number: String) {
        addCard(R.id.newBankCardSelectedLayout)
        type(R.id.cardNumberInputEditText, number)
        type(R.id.expireDateInputEditText, "1230")
        type(R.id.cvcInputEditText, "123")
        type(R.id.cardName_InputEditText, "Новая")
    }

    /** The bank's page goes to [url], as its link or redirect would. */
    private fun pageGoesTo(url: String) {
        val web = view<WebView>(R.id.paymentWebView)
        // Calls the app's WebViewClient directly, so nothing loads and the app handles the URL as
        // it would a navigation.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, url)
        settle(10)
    }

    /** The payment page that the app opened, and its order. */
    private fun paymentPage(): Pair<String?, String> {
        // Waits for both an order on the server and the payment WebView; single then fails if more
        // than one order is pending.
        settle { server.pendingOrderIds().isNotEmpty() && activity.findViewById<WebView?>(R.id.paymentWebView) != null }
        return shadowOf(view<WebView>(R.id.paymentWebView)).lastLoadedUrl to server.pendingOrderIds().single()
    }

    @Test
    fun addBankCardIsBoundOncePaid() {
        startWithCards()
        fillBankCard("5555 5555 5555 4444")
        tap(R.id.addCardButton)
        val (page, order) = paymentPage()
        assertTrue(screen() is AddCardWebViewFragment)
        // The app must have opened the server's bind page for exactly this order, that is rootUrl
        // + "/pay/bind/" + order.
        assertEquals("${server.rootUrl}/pay/bind/$order", page)
        // The order is paid first and then redirected; unpaidBankCardIsNotBound takes the fail URL
        // without paying.
        server.markPaid(order)
        pageGoesTo(server.paymentSuccessUrl(order))
        assertTrue(sees("Карта успешно привязана"))
        tap(R.id.dismissButton)
        // The new card shows masked, with its first six and last four digits.
        assertTrue(settle { toCard { "555555******4444" in visibleTexts() } })
    }

    @Test
    fun unpaidBankCardIsNotBound() {
        startWithCards()
        fillBankCard("5555 5555 5555 4444")
        tap(R.id.addCardButton)
        val (_, order) = paymentPage()
        pageGoesTo(server.paymentFailUrl(order))
        assertTrue(sees("Не удалось привязать карту"))
        tap(R.id.dismissButton)
        // false means toCard went through every page without finding the number.
        assertFalse(toCard { "555555******4444" in visibleTexts() })
    }

    @Test
    fun bankCardFormChecksEveryField() {
        startWithCards()
        addCard(R.id.newBankCardSelectedLayout)
        type(R.id.cardNumberInputEditText, "5555555555554445")
        // Digits go in one at a time; the field keeps only "1", so the "3" is refused.
        view<EditText>(R.id.expireDateInputEditText).run { append("1"); append("3") }
        type(R.id.cvcInputEditText, "12")
        tap(R.id.addCardButton)
        assertEquals("1", view<EditText>(R.id.expireDateInputEditText).text.toString())
        assertTrue(visibleTexts().containsAll(listOf("Неверный номер карты", "Срок действия введен не полностью",
            "CVC-код введен не полностью", "Введите название карты")))
        // After the refused submit the button is hidden and no order has reached the server.
        assertFalse(view<View>(R.id.addCardButton).isShown)
        assertTrue(server.pendingOrderIds().isEmpty())
    }

    @Test
    fun cameraAndNfcReadNoCard() {
        ShadowNfcAdapter.setNfcHardwareExists(true)
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        // Before the activity starts, the device is set to report NFC hardware, the NFC feature
        // and an enabled adapter.
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(true)
        startWithCards()
        addCard(R.id.newBankCardSelectedLayout)
        tap(R.id.cardScanButton)
        val scan = shadowOf(activity).nextStartedActivityForResult
        // Runs the scanner activity from the intent the app started, with no camera input, and
        // hands its result code and intent back; the number field stays empty.
        val scanner = Robolectric.buildActivity(ScanCardActivity::class.java, scan.intent).setup().get()
        shadowOf(activity).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        settle(10)
        assertEquals("", view<EditText>(R.id.cardNumberInputEditText).text.toString())
        tap(R.id.cardAddNfcButton)
        assertTrue(activity.supportFragmentManager.fragments.any { it is CardNfcScanDialogFragment })
        // An NFC intent with no tag leaves the number empty and the scan dialog open.
        controller.newIntent(Intent(NfcAdapter.ACTION_TECH_DISCOVERED))
        settle(10)
        assertEquals("", view<EditText>(R.id.cardNumberInputEditText).text.toString())
        assertTrue(activity.supportFragmentManager.fragments.any { it is CardNfcScanDialogFragment })
    }

    @Test
    fun addTransportCardWithItsCvc() {
        startWithCards()
        addCard(R.id.newTransportCardSelectedLayout)
        type(R.id.transportCardNumberInputEditText, ApiStubServer.FREE_CVC_CARD_NUMBER)
        type(R.id.cardNameInputEditText, "Школьная")
        tap(R.id.addCardButton)
        // The first submit asks for the code from the back of the card; the second submit adds the
        // card.
        assertTrue(sees("Введите код с обратной стороны карты"))
        type(R.id.cvcInputEditText, ApiStubServer.FREE_CVC_CARD_CVC)
        tap(R.id.addCardButton)
        assertTrue(sees("Транспортная карта успешно добавлена"))
        tap(R.id.dismissButton)
        assertTrue(settle { toCard { "Школьная" in visibleTexts() } })
    }

    @Test
    fun transportCardChecksNumberAndCvc() {
        startWithCards()
        addCard(R.id.newTransportCardSelectedLayout)
        type(R.id.transportCardNumberInputEditText, "123456789012")
        type(R.id.cardNameInputEditText, "Школьная")
        // A twelve-digit number keeps the button hidden even with a name entered.
        assertFalse(view<View>(R.id.addCardButton).isShown)
        type(R.id.transportCardNumberInputEditText, ApiStubServer.FREE_CVC_CARD_NUMBER)
        tap(R.id.addCardButton)
        assertTrue(sees("Введите код с обратной стороны карты"))
        type(R.id.cvcInputEditText, "111")
        // Three digits keep the button disabled; four enable it, and "1111" is refused as a wrong
        // CVC.
        assertFalse(view<View>(R.id.addCardButton).isEnabled)
        type(R.id.cvcInputEditText, "1111")
        tap(R.id.addCardButton)
        assertTrue(sees("Неверный CVC"))
        tap(R.id.dismissButton)
        assertFalse(toCard { "Школьная" in visibleTexts() })
    }

    @Test
    fun unblockCardFromItsBanner() {
        startWithCards()
        assertTrue(toCard { view<View>(R.id.blockedCardCardView).isShown })
        tap(R.id.unblockCardTextView)
        // The unblock confirmation comes in a dialog, so its texts are read from there.
        assertTrue(settle { "Карта разблокирована" in dialogTexts() })
    }

    @Test
    fun deleteCardAfterConfirmation() {
        startWithCards()
        // Cards are deleted from the profile tab, under the card header.
        activity.binding.mainBottomNavigationView.selectedItemId = R.id.navigationProfile
        settle(10)
        tap(R.id.card_header)
        tap(R.id.deleteCardImageView)
        assertTrue("Удалить карту 411111******1111?" in dialogTexts())
        // "Нет" keeps the card; after "Да" only the deleted card disappears.
        tapInDialog("Нет")
        assertTrue("411111******1111" in visibleTexts())
        tap(R.id.deleteCardImageView)
        tapInDialog("Да")
        assertTrue(settle { "411111******1111" !in visibleTexts() })
        assertTrue("220070******0017" in visibleTexts())
    }

    /** The transport card's "refill" with an amount, submitted. */
    private fun refill(amount: String) {
        tap(R.id.refillTransportCardButton)
        type(R.id.amountInputEditText, amount)
        tap(R.id.refillSubmitButton)
    }

    @Test
    fun refillTransportCardOncePaid() {
        // The bank pays on a whole minute: the payment's time has ":00" seconds.
        useServer(object : ApiStubServer(0) {
            override fun addPayment(cardId: String, sum: Int, at: Instant) = super.addPayment(cardId, sum, at.truncatedTo(ChronoUnit.MINUTES))
        })
        startWithCards()
        assertTrue(toCard { view<View>(R.id.refillTransportCardButton).isShown })
        assertTrue("Баланс: 150,00 ₽" in visibleTexts())
        tap(R.id.refillTransportCardButton)
        // The limits read "От 1 ₽ до 4850 ₽", and typing 9999 leaves 4850 in the field.
        assertTrue("От 1 ₽ до 4850 ₽" in visibleTexts())
        type(R.id.amountInputEditText, "9999")
        assertEquals("4850", view<EditText>(R.id.amountInputEditText).text.toString())
        type(R.id.amountInputEditText, "200")
        tap(R.id.refillSubmitButton)
        val (_, order) = paymentPage()
        assertTrue(screen() is RefillCardWebViewFragment)
        server.markPaid(order)
        pageGoesTo(server.paymentSuccessUrl(order))
        assertTrue(sees("Карта успешно пополнена"))
        tap(R.id.dismissButton)
        // 150 + 200 = 350 after the paid top-up.
        assertTrue(sees("Баланс: 350,00 ₽"))
        tap(R.id.paymentsTitle)
        // The seeded top-up of 200 ₽ and this one.
        assertTrue(settle { visibleTexts().count { it == "200 ₽" } == 2 })
    }

    @Test
    fun unpaidRefillLeavesTheBalance() {
        startWithCards()
        // The result isn't checked here; the refill button must still be on screen for refill to
        // work.
        toCard { view<View>(R.id.refillTransportCardButton).isShown }
        refill("200")
        val (_, order) = paymentPage()
        pageGoesTo(server.paymentFailUrl(order))
        assertTrue(settle { "Не удалось выполнить оплату" in dialogTexts() })
        tapInDialog("ОК")
        assertTrue("Баланс: 150,00 ₽" in visibleTexts())
        // The bank pays late: the card can no longer take the maximum shown.
        server.markPaid(order)
        refill("4850")
        // The refusal opens NoRefillFragment with its failure text.
        assertTrue(settle { screen() is NoRefillFragment })
        assertTrue(sees("Не удалось пополнить карту"))
    }
}
