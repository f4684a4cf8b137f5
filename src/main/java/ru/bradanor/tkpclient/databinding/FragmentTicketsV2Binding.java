/*
 * Declares typed view fields for the fragment_tickets_v2 layout under the data binding library, as
 * an abstract class whose concrete instance comes from that library's inflate and bind paths. Each
 * inflate and bind overload ends in a ViewDataBinding call keyed on R.layout.fragment_tickets_v2.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * fields are final and are assigned once in the protected constructor, after the superclass has
 * recorded the component, root and local field count.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.utils.WrapContentViewPager;

/**
 * Extends ViewDataBinding instead of implementing ViewBinding, so it is built by the data binding
 * library rather than by a bind method that does its own lookups. Compared with
 * FragmentTicketsBinding, this layout adds the active and archive title views,
 * cardsWithTicketsRecyclerView and ticketButtonsLayout. It has no ticketsRecyclerView field, and
 * ticketsCard and ticketsCardView are LinearLayoutCompat here.
 */
@SuppressWarnings("javadoc")
public abstract class FragmentTicketsV2Binding extends ViewDataBinding {

    @NonNull
    public final LinearLayoutCompat activeTicketsTitle;

    @NonNull
    public final TextView activeTicketsTitleTxt;

    @NonNull
    public final View activeTicketsUnderline;

    @NonNull
    public final LinearLayoutCompat archiveTicketsTitle;

    @NonNull
    public final TextView archiveTicketsTitleTxt;

    @NonNull
    public final View archiveTicketsUnderline;

    @NonNull
    public final CardView buyTicketsCard;

    @NonNull
    public final ConstraintLayout buyTicketsHeader;

    @NonNull
    public final RecyclerView cardsWithTicketsRecyclerView;

    @NonNull
    public final ConstraintLayout myTicketsCardView;

    @NonNull
    public final ConstraintLayout myTicketsHeader;

    @NonNull
    public final TextView noCardAddedTextView;

    @NonNull
    public final TextView noRegionSelectedInProfileTextView;

    @NonNull
    public final TextView noTicketsTextView;

    @NonNull
    public final RelativeLayout profileRegionSelectorWrapperTickets;

    @NonNull
    public final LinearLayout regionSelectorWrapperTickets;

    @NonNull
    public final ConstraintLayout rubLayout;

    @NonNull
    public final LinearLayoutCompat ticketButtonsLayout;

    @NonNull
    public final ConstraintLayout ticketLayout;

    @NonNull
    public final ProgressBar ticketLayoutExpandProgress;

    @NonNull
    public final RelativeLayout ticketTypeTabsWrapper;

    @NonNull
    public final RecyclerView ticketTypesRecyclerView2;

    @NonNull
    public final TabLayout ticketTypesTabLayout;

    @NonNull
    public final WrapContentViewPager ticketTypesViewPager;

    @NonNull
    public final LinearLayoutCompat ticketsCard;

    @NonNull
    public final LinearLayoutCompat ticketsCardView;

    @NonNull
    public final TextView ticketsDisabledTextView;

    @NonNull
    public final ImageView ticketsImageButton;

    @NonNull
    public final ImageView ticketsImageButtonRub;

    @NonNull
    public final ImageView ticketsImageview1;

    @NonNull
    public final ImageView ticketsImageview2;

    @NonNull
    public final ProgressBar ticketsListProgress;

    @NonNull
    public final RelativeLayout ticketsRV;

    @NonNull
    public final AppCompatTextView ticketsRegionSelectorTextView;

    /**
     * Unlike in FragmentTicketsBinding, this field is a separate constructor argument, so nothing
     * in this class ties it to the root view.
     */
    @NonNull
    public final NestedScrollView ticketsScroll;

    @NonNull
    public final View ticketsSecondLine;

    @NonNull
    public final View ticketsSecondLineRub;

    @NonNull
    public final ImageView ticketsThirdLineRub;

    @NonNull
    public final TextView tvRub;

    @NonNull
    public final TextView tvTicket;

    protected FragmentTicketsV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayoutCompat activeTicketsTitle, TextView activeTicketsTitleTxt, View activeTicketsUnderline,
            LinearLayoutCompat archiveTicketsTitle, TextView archiveTicketsTitleTxt, View archiveTicketsUnderline,
            CardView buyTicketsCard, ConstraintLayout buyTicketsHeader, RecyclerView cardsWithTicketsRecyclerView,
            ConstraintLayout myTicketsCardView, ConstraintLayout myTicketsHeader, TextView noCardAddedTextView,
            TextView noRegionSelectedInProfileTextView, TextView noTicketsTextView,
            RelativeLayout profileRegionSelectorWrapperTickets, LinearLayout regionSelectorWrapperTickets,
            ConstraintLayout rubLayout, LinearLayoutCompat ticketButtonsLayout, ConstraintLayout ticketLayout,
            ProgressBar ticketLayoutExpandProgress, RelativeLayout ticketTypeTabsWrapper,
            RecyclerView ticketTypesRecyclerView2, TabLayout ticketTypesTabLayout,
            WrapContentViewPager ticketTypesViewPager, LinearLayoutCompat ticketsCard,
            LinearLayoutCompat ticketsCardView, TextView ticketsDisabledTextView, ImageView ticketsImageButton,
            ImageView ticketsImageButtonRub, ImageView ticketsImageview1, ImageView ticketsImageview2,
            ProgressBar ticketsListProgress, RelativeLayout ticketsRV,
            AppCompatTextView ticketsRegionSelectorTextView, NestedScrollView ticketsScroll, View ticketsSecondLine,
            View ticketsSecondLineRub, ImageView ticketsThirdLineRub, TextView tvRub, TextView tvTicket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activeTicketsTitle = activeTicketsTitle;
        this.activeTicketsTitleTxt = activeTicketsTitleTxt;
        this.activeTicketsUnderline = activeTicketsUnderline;
        this.archiveTicketsTitle = archiveTicketsTitle;
        this.archiveTicketsTitleTxt = archiveTicketsTitleTxt;
        this.archiveTicketsUnderline = archiveTicketsUnderline;
        this.buyTicketsCard = buyTicketsCard;
        this.buyTicketsHeader = buyTicketsHeader;
        this.cardsWithTicketsRecyclerView = cardsWithTicketsRecyclerView;
        this.myTicketsCardView = myTicketsCardView;
        this.myTicketsHeader = myTicketsHeader;
        this.noCardAddedTextView = noCardAddedTextView;
        this.noRegionSelectedInProfileTextView = noRegionSelectedInProfileTextView;
        this.noTicketsTextView = noTicketsTextView;
        this.profileRegionSelectorWrapperTickets = profileRegionSelectorWrapperTickets;
        this.regionSelectorWrapperTickets = regionSelectorWrapperTickets;
        this.rubLayout = rubLayout;
        this.ticketButtonsLayout = ticketButtonsLayout;
        this.ticketLayout = ticketLayout;
        this.ticketLayoutExpandProgress = ticketLayoutExpandProgress;
        this.ticketTypeTabsWrapper = ticketTypeTabsWrapper;
        this.ticketTypesRecyclerView2 = ticketTypesRecyclerView2;
        this.ticketTypesTabLayout = ticketTypesTabLayout;
        this.ticketTypesViewPager = ticketTypesViewPager;
        this.ticketsCard = ticketsCard;
        this.ticketsCardView = ticketsCardView;
        this.ticketsDisabledTextView = ticketsDisabledTextView;
        this.ticketsImageButton = ticketsImageButton;
        this.ticketsImageButtonRub = ticketsImageButtonRub;
        this.ticketsImageview1 = ticketsImageview1;
        this.ticketsImageview2 = ticketsImageview2;
        this.ticketsListProgress = ticketsListProgress;
        this.ticketsRV = ticketsRV;
        this.ticketsRegionSelectorTextView = ticketsRegionSelectorTextView;
        this.ticketsScroll = ticketsScroll;
        this.ticketsSecondLine = ticketsSecondLine;
        this.ticketsSecondLineRub = ticketsSecondLineRub;
        this.ticketsThirdLineRub = ticketsThirdLineRub;
        this.tvRub = tvRub;
        this.tvTicket = tvTicket;
    }

    /**
     * Uses the process-wide default component, which is null unless one was set through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static FragmentTicketsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Marked deprecated, yet the non-deprecated overload above calls it. root and attachToRoot are
     * passed straight to inflateInternal, so unlike FragmentTicketsBinding there is no manual
     * addView step here.
     */
    @Deprecated
    @NonNull
    public static FragmentTicketsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketsV2Binding>inflateInternal(inflater, R.layout.fragment_tickets_v2, root,
                attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the result is detached and its root gets no layout params from a
     * parent.
     */
    @NonNull
    public static FragmentTicketsV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Always inflates with a null parent and attachToRoot false, so the caller must attach the
     * root itself.
     */
    @Deprecated
    @NonNull
    public static FragmentTicketsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTicketsV2Binding>inflateInternal(inflater, R.layout.fragment_tickets_v2, null,
                false, component);
    }

    /**
     * Binds a view tree already inflated from fragment_tickets_v2, using the default component.
     */
    @NonNull
    public static FragmentTicketsV2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTicketsV2Binding bind(@NonNull View view, @Nullable Object component) {
        // Goes through ViewDataBinding's static bind with the layout id, and the result is cast to
        // this type, so the view passed in must come from fragment_tickets_v2.
        return (FragmentTicketsV2Binding) bind(component, view, R.layout.fragment_tickets_v2);
    }
}
