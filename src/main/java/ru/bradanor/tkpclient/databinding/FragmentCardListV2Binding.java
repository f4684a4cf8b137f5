/*
 * Abstract data-binding base for the card-list screen. It exposes final references to the card
 * pager with its dots indicator, the add-card and blocked-card blocks, balance and refill
 * controls, the trips and payments headers, the week, month and dates chips, the loading
 * indicator, two lists and the swipe-to-refresh container. Unlike the add-card binding it declares
 * no bindable variable, so it is purely a view holder. The static inflate and bind methods pass
 * R.layout.fragment_card_list_v2 to ViewDataBinding, and the concrete
 * FragmentCardListV2BindingImpl resolves the views and calls the protected constructor.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.bradanor.tkpclient.R;

public abstract class FragmentCardListV2Binding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addCardBlock;

  @NonNull
  public final LinearLayout addNewCardBtn;

  @NonNull
  public final TextView balanceTextView;

  @NonNull
  public final CardView blockedCardCardView;

  @NonNull
  public final Chip chipDates;

  @NonNull
  public final Chip chipMonth;

  @NonNull
  public final Chip chipWeek;

  @NonNull
  public final ChipGroup chipps;

  @NonNull
  public final LinearLayout commonCardBlock;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ImageView lastPlus;

  /**
   * In FragmentCardListV2BindingImpl this receives slot 0, the root of the layout.
   */
  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ProgressBar paymentsLoading;

  @NonNull
  public final RecyclerView paymentsRecyclerView;

  @NonNull
  public final LinearLayout paymentsTitle;

  @NonNull
  public final TextView paymentsTitleTxt;

  /**
   * Typed as a plain View because only the view itself is needed, with no widget-specific API.
   */
  @NonNull
  public final View paymentsUnderline;

  @NonNull
  public final Button refillTransportCardButton;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final LinearLayout tripsAndPays;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  @NonNull
  public final LinearLayout tripsTitle;

  @NonNull
  public final TextView tripsTitleTxt;

  /**
   * Typed as a plain View, like paymentsUnderline.
   */
  @NonNull
  public final View tripsUnderline;

  @NonNull
  public final TextView unblockCardTextView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * _localFieldCount goes to ViewDataBinding; FragmentCardListV2BindingImpl passes 0. The
   * parameters follow alphabetical order rather than layout order, so the caller must match each
   * argument to the right slot; addCardBlock, for example, is slot 11, not slot 1.
   */
  protected FragmentCardListV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addCardBlock, LinearLayout addNewCardBtn, TextView balanceTextView,
      CardView blockedCardCardView, Chip chipDates, Chip chipMonth, Chip chipWeek, ChipGroup chipps,
      LinearLayout commonCardBlock, DotsIndicator dotsIndicator, ImageView lastPlus,
      NestedScrollView nestedScroll, ProgressBar paymentsLoading, RecyclerView paymentsRecyclerView,
      LinearLayout paymentsTitle, TextView paymentsTitleTxt, View paymentsUnderline,
      Button refillTransportCardButton, SwipeRefreshLayout swiperefresh, LinearLayout tripsAndPays,
      RecyclerView tripsRecyclerView, LinearLayout tripsTitle, TextView tripsTitleTxt,
      View tripsUnderline, TextView unblockCardTextView, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardBlock = addCardBlock;
    this.addNewCardBtn = addNewCardBtn;
    this.balanceTextView = balanceTextView;
    this.blockedCardCardView = blockedCardCardView;
    this.chipDates = chipDates;
    this.chipMonth = chipMonth;
    this.chipWeek = chipWeek;
    this.chipps = chipps;
    this.commonCardBlock = commonCardBlock;
    this.dotsIndicator = dotsIndicator;
    this.lastPlus = lastPlus;
    this.nestedScroll = nestedScroll;
    this.paymentsLoading = paymentsLoading;
    this.paymentsRecyclerView = paymentsRecyclerView;
    this.paymentsTitle = paymentsTitle;
    this.paymentsTitleTxt = paymentsTitleTxt;
    this.paymentsUnderline = paymentsUnderline;
    this.refillTransportCardButton = refillTransportCardButton;
    this.swiperefresh = swiperefresh;
    this.tripsAndPays = tripsAndPays;
    this.tripsRecyclerView = tripsRecyclerView;
    this.tripsTitle = tripsTitle;
    this.tripsTitleTxt = tripsTitleTxt;
    this.tripsUnderline = tripsUnderline;
    this.unblockCardTextView = unblockCardTextView;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentCardListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves the default DataBindingComponent so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_card_list_v2 into root, attaching only when attachToRoot
    // is true, and returns the binding for that layout.
    return ViewDataBinding.<FragmentCardListV2Binding>inflateInternal(inflater, R.layout.fragment_card_list_v2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCardListV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentCardListV2Binding>inflateInternal(inflater, R.layout.fragment_card_list_v2, null, false, component);
  }

  @NonNull
  public static FragmentCardListV2Binding bind(@NonNull View view) {
    // The view passed in must come from fragment_card_list_v2, because the layout id below selects
    // the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCardListV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding for this layout extends FragmentCardListV2Binding.
    return (FragmentCardListV2Binding)bind(component, view, R.layout.fragment_card_list_v2);
  }
}
