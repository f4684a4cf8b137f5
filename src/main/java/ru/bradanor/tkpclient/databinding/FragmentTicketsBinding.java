/*
 * Holds typed references to the views of the fragment_tickets layout, so callers can reach each
 * view without doing their own id lookups. A caller gets an instance from one of the inflate
 * methods, or from bind on a view tree that is already inflated. inflate builds the tree and then
 * hands it to bind. bind resolves the required views under the root in the order written. It then
 * either passes them all to the private constructor or throws as soon as one id has no match.
 * Every field is final and set once in the constructor, and the root it wraps is the scroll view
 * at the top of the layout.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.utils.WrapContentViewPager;

/**
 * Implements ViewBinding, so getRoot is the single view a fragment or activity uses as its
 * content; the public fields only give direct access to views inside that tree.
 */
@SuppressWarnings("javadoc")
public final class FragmentTicketsBinding implements ViewBinding {

    /**
     * Root of the layout; bind passes the same NestedScrollView object here and as ticketsScroll,
     * so both fields refer to one view.
     */
    private final NestedScrollView rootView;

    public final CardView buyTicketsCard;

    public final ConstraintLayout buyTicketsHeader;

    public final ConstraintLayout myTicketsCardView;

    public final ConstraintLayout myTicketsHeader;

    public final TextView noCardAddedTextView;

    public final TextView noRegionSelectedInProfileTextView;

    public final TextView noTicketsTextView;

    public final RelativeLayout profileRegionSelectorWrapperTickets;

    public final LinearLayout regionSelectorWrapperTickets;

    public final ConstraintLayout rubLayout;

    public final ConstraintLayout ticketLayout;

    public final ProgressBar ticketLayoutExpandProgress;

    public final RelativeLayout ticketTypeTabsWrapper;

    public final RecyclerView ticketTypesRecyclerView2;

    public final TabLayout ticketTypesTabLayout;

    public final WrapContentViewPager ticketTypesViewPager;

    public final CardView ticketsCard;

    public final MaterialCardView ticketsCardView;

    public final TextView ticketsDisabledTextView;

    public final ImageView ticketsImageButton;

    public final ImageView ticketsImageButtonRub;

    public final ImageView ticketsImageview1;

    public final ImageView ticketsImageview2;

    public final ProgressBar ticketsListProgress;

    public final RelativeLayout ticketsRV;

    public final RecyclerView ticketsRecyclerView;

    public final AppCompatTextView ticketsRegionSelectorTextView;

    /**
     * Not looked up by id: bind casts the root itself into this field, so it is the same object
     * that getRoot returns.
     */
    public final NestedScrollView ticketsScroll;

    public final View ticketsSecondLine;

    public final View ticketsSecondLineRub;

    public final ImageView ticketsThirdLineRub;

    public final TextView tvRub;

    public final TextView tvTicket;

    /**
     * Private, so instances come only from bind, which has already checked each looked-up view for
     * null; the constructor only copies references and does no checks of its own.
     */
    private FragmentTicketsBinding(@NonNull NestedScrollView rootView, @NonNull CardView buyTicketsCard,
            @NonNull ConstraintLayout buyTicketsHeader, @NonNull ConstraintLayout myTicketsCardView,
            @NonNull ConstraintLayout myTicketsHeader, @NonNull TextView noCardAddedTextView,
            @NonNull TextView noRegionSelectedInProfileTextView, @NonNull TextView noTicketsTextView,
            @NonNull RelativeLayout profileRegionSelectorWrapperTickets,
            @NonNull LinearLayout regionSelectorWrapperTickets, @NonNull ConstraintLayout rubLayout,
            @NonNull ConstraintLayout ticketLayout, @NonNull ProgressBar ticketLayoutExpandProgress,
            @NonNull RelativeLayout ticketTypeTabsWrapper, @NonNull RecyclerView ticketTypesRecyclerView2,
            @NonNull TabLayout ticketTypesTabLayout, @NonNull WrapContentViewPager ticketTypesViewPager,
            @NonNull CardView ticketsCard, @NonNull MaterialCardView ticketsCardView,
            @NonNull TextView ticketsDisabledTextView, @NonNull ImageView ticketsImageButton,
            @NonNull ImageView ticketsImageButtonRub, @NonNull ImageView ticketsImageview1,
            @NonNull ImageView ticketsImageview2, @NonNull ProgressBar ticketsListProgress,
            @NonNull RelativeLayout ticketsRV, @NonNull RecyclerView ticketsRecyclerView,
            @NonNull AppCompatTextView ticketsRegionSelectorTextView, @NonNull NestedScrollView ticketsScroll,
            @NonNull View ticketsSecondLine, @NonNull View ticketsSecondLineRub,
            @NonNull ImageView ticketsThirdLineRub, @NonNull TextView tvRub, @NonNull TextView tvTicket) {
        this.rootView = rootView;
        this.buyTicketsCard = buyTicketsCard;
        this.buyTicketsHeader = buyTicketsHeader;
        this.myTicketsCardView = myTicketsCardView;
        this.myTicketsHeader = myTicketsHeader;
        this.noCardAddedTextView = noCardAddedTextView;
        this.noRegionSelectedInProfileTextView = noRegionSelectedInProfileTextView;
        this.noTicketsTextView = noTicketsTextView;
        this.profileRegionSelectorWrapperTickets = profileRegionSelectorWrapperTickets;
        this.regionSelectorWrapperTickets = regionSelectorWrapperTickets;
        this.rubLayout = rubLayout;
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
        this.ticketsRecyclerView = ticketsRecyclerView;
        this.ticketsRegionSelectorTextView = ticketsRegionSelectorTextView;
        this.ticketsScroll = ticketsScroll;
        this.ticketsSecondLine = ticketsSecondLine;
        this.ticketsSecondLineRub = ticketsSecondLineRub;
        this.ticketsThirdLineRub = ticketsThirdLineRub;
        this.tvRub = tvRub;
        this.tvTicket = tvTicket;
    }

    /**
     * Returns the stored root unchanged; this is the view to attach to the screen, not any of the
     * child fields.
     */
    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the result is not attached anywhere and its root gets no layout
     * params from a parent; the caller must add it to a container itself.
     */
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.fragment_tickets and binds its views. parent may be null only when
     * attachToParent is false; with true and a null parent, addView is called on null and throws a
     * NullPointerException.
     */
    @NonNull
    public static FragmentTicketsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps LayoutInflater from returning the parent in place of the new view,
        // while a non-null parent is still used to build the root's layout params.
        View root = inflater.inflate(R.layout.fragment_tickets, parent, false);
        // Attaching by hand keeps root pointing at the inflated layout itself, which bind needs
        // because it casts that view to NestedScrollView.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if the inflated layout lacks any required id, so a layout edit that removes
        // or renames one of these views fails here at inflation time, not later at first use.
        return bind(root);
    }

    /**
     * Wraps an already inflated fragment_tickets tree. Each required view must be found under
     * rootView by its id. rootView itself must be a NestedScrollView, or the cast for
     * ticketsScroll throws a ClassCastException once the lookups before it have succeeded.
     */
    @NonNull
    public static FragmentTicketsBinding bind(@NonNull View rootView) {
        // Looks up each required child view in turn; the first missing id is reported.
        int id;
        // Labelled block: a failed lookup breaks out with id still holding the identifier it
        // searched for, so the code after the block can name the missing view; the block only ends
        // normally through its return.
        missingId: {
            // Setting id before each lookup is what lets the error path name the right view; a
            // lookup added without its own assignment would report the previous view's id instead.
            id = R.id.buyTickets_card;
            CardView buyTicketsCard = ViewBindings.findChildViewById(rootView, id);
            if (buyTicketsCard == null) {
                break missingId;
            }

            id = R.id.buyTicketsHeader;
            ConstraintLayout buyTicketsHeader = ViewBindings.findChildViewById(rootView, id);
            if (buyTicketsHeader == null) {
                break missingId;
            }

            id = R.id.myTicketsCardView;
            ConstraintLayout myTicketsCardView = ViewBindings.findChildViewById(rootView, id);
            if (myTicketsCardView == null) {
                break missingId;
            }

            id = R.id.myTicketsHeader;
            ConstraintLayout myTicketsHeader = ViewBindings.findChildViewById(rootView, id);
            if (myTicketsHeader == null) {
                break missingId;
            }

            id = R.id.noCardAddedTextView;
            TextView noCardAddedTextView = ViewBindings.findChildViewById(rootView, id);
            if (noCardAddedTextView == null) {
                break missingId;
            }

            id = R.id.noRegionSelectedInProfileTextView;
            TextView noRegionSelectedInProfileTextView = ViewBindings.findChildViewById(rootView, id);
            if (noRegionSelectedInProfileTextView == null) {
                break missingId;
            }

            id = R.id.noTicketsTextView;
            TextView noTicketsTextView = ViewBindings.findChildViewById(rootView, id);
            if (noTicketsTextView == null) {
                break missingId;
            }

            id = R.id.profileRegionSelectorWrapperTickets;
            RelativeLayout profileRegionSelectorWrapperTickets = ViewBindings.findChildViewById(rootView, id);
            if (profileRegionSelectorWrapperTickets == null) {
                break missingId;
            }

            id = R.id.regionSelectorWrapperTickets;
            LinearLayout regionSelectorWrapperTickets = ViewBindings.findChildViewById(rootView, id);
            if (regionSelectorWrapperTickets == null) {
                break missingId;
            }

            id = R.id.rubLayout;
            ConstraintLayout rubLayout = ViewBindings.findChildViewById(rootView, id);
            if (rubLayout == null) {
                break missingId;
            }

            id = R.id.ticketLayout;
            ConstraintLayout ticketLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketLayout == null) {
                break missingId;
            }

            id = R.id.ticketLayoutExpandProgress;
            ProgressBar ticketLayoutExpandProgress = ViewBindings.findChildViewById(rootView, id);
            if (ticketLayoutExpandProgress == null) {
                break missingId;
            }

            id = R.id.ticketTypeTabsWrapper;
            RelativeLayout ticketTypeTabsWrapper = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypeTabsWrapper == null) {
                break missingId;
            }

            id = R.id.ticketTypesRecyclerView2;
            RecyclerView ticketTypesRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypesRecyclerView2 == null) {
                break missingId;
            }

            id = R.id.ticketTypesTabLayout;
            TabLayout ticketTypesTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypesTabLayout == null) {
                break missingId;
            }

            id = R.id.ticketTypesViewPager;
            WrapContentViewPager ticketTypesViewPager = ViewBindings.findChildViewById(rootView, id);
            if (ticketTypesViewPager == null) {
                break missingId;
            }

            id = R.id.tickets_card;
            CardView ticketsCard = ViewBindings.findChildViewById(rootView, id);
            if (ticketsCard == null) {
                break missingId;
            }

            id = R.id.ticketsCardView;
            MaterialCardView ticketsCardView = ViewBindings.findChildViewById(rootView, id);
            if (ticketsCardView == null) {
                break missingId;
            }

            id = R.id.ticketsDisabledTextView;
            TextView ticketsDisabledTextView = ViewBindings.findChildViewById(rootView, id);
            if (ticketsDisabledTextView == null) {
                break missingId;
            }

            id = R.id.tickets_image_button;
            ImageView ticketsImageButton = ViewBindings.findChildViewById(rootView, id);
            if (ticketsImageButton == null) {
                break missingId;
            }

            id = R.id.tickets_image_button_rub;
            ImageView ticketsImageButtonRub = ViewBindings.findChildViewById(rootView, id);
            if (ticketsImageButtonRub == null) {
                break missingId;
            }

            id = R.id.tickets_imageview1;
            ImageView ticketsImageview1 = ViewBindings.findChildViewById(rootView, id);
            if (ticketsImageview1 == null) {
                break missingId;
            }

            id = R.id.tickets_imageview2;
            ImageView ticketsImageview2 = ViewBindings.findChildViewById(rootView, id);
            if (ticketsImageview2 == null) {
                break missingId;
            }

            id = R.id.ticketsListProgress;
            ProgressBar ticketsListProgress = ViewBindings.findChildViewById(rootView, id);
            if (ticketsListProgress == null) {
                break missingId;
            }

            id = R.id.ticketsRV;
            RelativeLayout ticketsRV = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRV == null) {
                break missingId;
            }

            id = R.id.ticketsRecyclerView;
            RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRecyclerView == null) {
                break missingId;
            }

            id = R.id.ticketsRegionSelectorTextView;
            AppCompatTextView ticketsRegionSelectorTextView = ViewBindings.findChildViewById(rootView, id);
            if (ticketsRegionSelectorTextView == null) {
                break missingId;
            }

            // No lookup and no id assignment here, because the scroll view is the root itself and
            // cannot be missing; if the root has another type, this cast fails with
            // ClassCastException rather than the missing-view error.
            NestedScrollView ticketsScroll = (NestedScrollView) rootView;

            // These lookups run after the root cast, so a root of the wrong type fails at the cast
            // even when views below are also missing.
            id = R.id.tickets_second_line;
            View ticketsSecondLine = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSecondLine == null) {
                break missingId;
            }

            id = R.id.tickets_second_line_rub;
            View ticketsSecondLineRub = ViewBindings.findChildViewById(rootView, id);
            if (ticketsSecondLineRub == null) {
                break missingId;
            }

            id = R.id.tickets_third_line_rub;
            ImageView ticketsThirdLineRub = ViewBindings.findChildViewById(rootView, id);
            if (ticketsThirdLineRub == null) {
                break missingId;
            }

            id = R.id.tv_rub;
            TextView tvRub = ViewBindings.findChildViewById(rootView, id);
            if (tvRub == null) {
                break missingId;
            }

            id = R.id.tv_ticket;
            TextView tvTicket = ViewBindings.findChildViewById(rootView, id);
            if (tvTicket == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null, so the constructor never receives
            // null. Arguments are positional and many share a type (several ConstraintLayout,
            // TextView and ImageView), so a swapped pair would still compile but bind views to the
            // wrong fields.
            return new FragmentTicketsBinding((NestedScrollView) rootView, buyTicketsCard, buyTicketsHeader,
                    myTicketsCardView, myTicketsHeader, noCardAddedTextView, noRegionSelectedInProfileTextView,
                    noTicketsTextView, profileRegionSelectorWrapperTickets, regionSelectorWrapperTickets, rubLayout,
                    ticketLayout, ticketLayoutExpandProgress, ticketTypeTabsWrapper, ticketTypesRecyclerView2,
                    ticketTypesTabLayout, ticketTypesViewPager, ticketsCard, ticketsCardView, ticketsDisabledTextView,
                    ticketsImageButton, ticketsImageButtonRub, ticketsImageview1, ticketsImageview2,
                    ticketsListProgress, ticketsRV, ticketsRecyclerView, ticketsRegionSelectorTextView, ticketsScroll,
                    ticketsSecondLine, ticketsSecondLineRub, ticketsThirdLineRub, tvRub, tvTicket);
        }
        // Turns the numeric id into its resource name. For example, a failure at R.id.tv_rub
        // yields a name of the form package:id/tv_rub, which can be matched against the layout
        // file more easily than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is named, because the block stops at the first failure; fixing
        // that view may reveal another missing one on the next run.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
