/*
 * Shows the user's cards as pager pages, each built by a binder chosen for its card. When the list
 * holds zero or one card, a single add-card placeholder is shown instead. Created pages are
 * tracked in a views array sized from getCount, and the cardItems setter resets it, so
 * getCardViewAt gives null until a page is instantiated. Taps and page state go to the activity's
 * view models, and setPrimaryItem attaches the selection callback only for the active bank or
 * transport card. Injection in init fills cardBinderFactory and colorSchemeManager before any page
 * can be created.
 */
package ru.bradanor.tkpclient.ui.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.viewpager.widget.PagerAdapter
import javax.inject.Inject
import ru.bradanor.tkpclient.R
import ru.bradanor.tkpclient.client.model.Card
import ru.bradanor.tkpclient.client.model.CardType
import ru.bradanor.tkpclient.ui.activities.MainActivity
import ru.bradanor.tkpclient.ui.utils.ColorSchemeManager
import ru.bradanor.tkpclient.ui.utils.cardbinders.CardBinderFactory

/**
 * Адаптер для ViewPager отображения списка карт
 */

class CardPagerAdapter(
    val context: MainActivity,
    val onSelected: (card: Card) -> Unit)
    : PagerAdapter() {

    companion object {
        const val MAX_ELEVATION_FACTOR = 8
    }

    /**
     * Assigning a new list also drops all tracked views, because the array is reallocated to the
     * new count.
     */
    var cardItems: List<Card> = listOf()
        set(value) {
            field = value
            views = arrayOfNulls(count)
        }

    private var views = arrayOfNulls<CardView?>(0)


    /**
     * Taken from the first inflated page while still 0, then reused for every page's maximum
     * elevation.
     */
    var baseElevation: Float = 0f

    @Inject
    lateinit var cardBinderFactory: CardBinderFactory

    @Inject
    lateinit var colorSchemeManager: ColorSchemeManager

    private val TAG = "CardPagerAdapter"

    /**
     * Background image of each bound card, keyed by card id; a page instantiated again for the
     * same id overwrites its entry.
     */
    var cardsBackground: HashMap<String, ImageView> = HashMap()

    init{
        context.applicationComponent.inject(this)
        // Goes through the setter, so views starts with one slot for the placeholder page.
        cardItems = listOf()
    }

    fun getCardViewAt(position: Int): CardView? =
        if (views.isNotEmpty())
            views[position]
        else null

    /**
     * For example, 0 or 1 cards give 1 page, and 3 cards give 3 pages.
     */
    override fun getCount(): Int = cardItems.size.coerceAtLeast(1)

    override fun instantiateItem(
        container: ViewGroup,
        position: Int
    ): Any {
        val result: CardView
        // With exactly one card, that card itself is not shown; only the placeholder page appears.
        if(cardItems.isEmpty() || cardItems.size == 1){
            // пустой список или одна карта. добавим карту с плюсиком
            result = LayoutInflater.from((container.context)).inflate(
                R.layout.listitem_add_card_view,
                container,
                false
            ) as CardView
            result.findViewById<ImageView>(R.id.cardBackgroundImageView).setOnClickListener {
                // Tapping the placeholder asks the host pager to switch to its add-card page.
                context.viewModelProvider.cardListViewModel.forceSelectPage.postValue(CardListRootFragmentPagerAdapter.ADD_CARD_POSITION)
            }
            // Marks the add-card fragment as preselected; the card branch below posts false.
            context.viewModelProvider.cardListViewModel.forceAddCardFragmentSelected.postValue(true)
        }else{
            val card = cardItems[position]
            // The non-null assertion makes a card without a binder throw here.
            val cardBinder = cardBinderFactory.getBinder(card)!!
            result = cardBinder.bind(container, card) as CardView
            when(card.type) {
                CardType.NewCard -> {
                    result.findViewById<ImageView>(R.id.cardBackgroundImageView).setOnClickListener {
                        // The forced page index is this page's own position, not the add-card
                        // constant.
                        context.viewModelProvider.cardListViewModel.forceSelectPage.postValue(position)
                        context.viewModelProvider.addCardRootViewModel.isAddCardRoot = 1
                    }
                }
                CardType.BankCard -> {
                }
                CardType.TransportCard -> {
                }
                null -> {}
            }
            context.viewModelProvider.cardListViewModel.forceAddCardFragmentSelected.postValue(false)
            cardsBackground[card.id] = result.findViewById(R.id.cardBackgroundImageView)
        }
        container.addView(result)

        // For example, if the first page's elevation is 4, every page gets a maximum elevation of
        // 4 × 8 = 32.
        if (baseElevation == 0f) {
            baseElevation = result.cardElevation
        }
        result.maxCardElevation = baseElevation * MAX_ELEVATION_FACTOR

        views[position] = result
        return result
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        // This runs for the page currently shown. The click handler is attached only when the
        // card's id equals activeCardId, so a tap reports the card through onSelected only once it
        // is the active card.
        if (cardItems.isNotEmpty()) {
            val result = item as View
            val card = cardItems[position]
            when (card.type) {
                CardType.NewCard, null -> {
                }
                CardType.BankCard, CardType.TransportCard -> {
                    if (context.viewModelProvider.cardListViewModel.activeCardId.value == card.id) {
                        result
                            .findViewById<ImageView>(R.id.cardBackgroundImageView)
                            .setOnClickListener {
                                Log.d(TAG, "instantiateItem: 123")
                                onSelected.invoke(card)
                            }
                    }
                }
            }
        }
        super.setPrimaryItem(container, position, item)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
        // The guard covers positions beyond an array that was reallocated for a shorter cardItems
        // list.
        if(views.size > position) {
            views[position] = null
        }

    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, which keeps
        // views aligned with the new list.
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`
}
