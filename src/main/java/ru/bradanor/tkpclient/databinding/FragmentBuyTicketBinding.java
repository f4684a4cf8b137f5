/*
 * Declares the abstract data binding for the buy-ticket layout: sixteen view references plus a
 * bindable BuyTicketViewModel, with setViewModel left to a subclass. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_buy_ticket. Every bind overload ends
 * in ViewDataBinding.bind with the same layout ID. The overloads without a component argument fill
 * it in from DataBindingUtil.getDefaultComponent().
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel;

/**
 * Instances come from the static inflate and bind methods below, which return the concrete
 * subclass through this type.
 */
public abstract class FragmentBuyTicketBinding extends ViewDataBinding {
  @NonNull
  public final TextView backToTickets;

  @NonNull
  public final Button buyTicketButton;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final LinearLayout needBenefitBlock;

  @NonNull
  public final TextView needBenefitCaptionName;

  @NonNull
  public final TextView needBenefitName;

  @NonNull
  public final TextView needBenefitNameHint;

  @NonNull
  public final TextView nominal;

  @NonNull
  public final AppCompatSpinner regionSelectorSpinner;

  @NonNull
  public final TextView ticketTypeAmountTextView;

  @NonNull
  public final TextView ticketTypeCaptionTextView;

  @NonNull
  public final TextView ticketTypeDiscountTextView;

  @NonNull
  public final TextView ticketTypePeriodTextView;

  @NonNull
  public final TextView ticketTypeSingleNominalTextView;

  @NonNull
  public final TextView ticketTypeTitleTextView;

  /**
   * Read by getViewModel; stays null until a setViewModel implementation assigns it.
   */
  @Bindable
  protected BuyTicketViewModel mViewModel;

  /**
   * The first three arguments go straight to ViewDataBinding; the views that follow are stored in
   * the same order as the field declarations.
   */
  protected FragmentBuyTicketBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backToTickets, Button buyTicketButton, RelativeLayout container,
      Toolbar defaultActionBar, LinearLayout needBenefitBlock, TextView needBenefitCaptionName,
      TextView needBenefitName, TextView needBenefitNameHint, TextView nominal,
      AppCompatSpinner regionSelectorSpinner, TextView ticketTypeAmountTextView,
      TextView ticketTypeCaptionTextView, TextView ticketTypeDiscountTextView,
      TextView ticketTypePeriodTextView, TextView ticketTypeSingleNominalTextView,
      TextView ticketTypeTitleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backToTickets = backToTickets;
    this.buyTicketButton = buyTicketButton;
    this.container = container;
    this.defaultActionBar = defaultActionBar;
    this.needBenefitBlock = needBenefitBlock;
    this.needBenefitCaptionName = needBenefitCaptionName;
    this.needBenefitName = needBenefitName;
    this.needBenefitNameHint = needBenefitNameHint;
    this.nominal = nominal;
    this.regionSelectorSpinner = regionSelectorSpinner;
    this.ticketTypeAmountTextView = ticketTypeAmountTextView;
    this.ticketTypeCaptionTextView = ticketTypeCaptionTextView;
    this.ticketTypeDiscountTextView = ticketTypeDiscountTextView;
    this.ticketTypePeriodTextView = ticketTypePeriodTextView;
    this.ticketTypeSingleNominalTextView = ticketTypeSingleNominalTextView;
    this.ticketTypeTitleTextView = ticketTypeTitleTextView;
  }

  /**
   * Abstract, so how a new view model is stored and applied to the views is decided by the
   * subclass.
   */
  public abstract void setViewModel(@Nullable BuyTicketViewModel viewModel);

  @Nullable
  public BuyTicketViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, with the default binding component supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding class, attachToRoot is handed to the library unchanged rather than
    // handled here.
    return ViewDataBinding.<FragmentBuyTicketBinding>inflateInternal(inflater, R.layout.fragment_buy_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the result is never attached to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuyTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach flag mean the returned tree has no parent.
    return ViewDataBinding.<FragmentBuyTicketBinding>inflateInternal(inflater, R.layout.fragment_buy_ticket, null, false, component);
  }

  @NonNull
  public static FragmentBuyTicketBinding bind(@NonNull View view) {
    // Delegates with the default component, so both bind overloads share one lookup path.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static FragmentBuyTicketBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for R.layout.fragment_buy_ticket is an instance of this
    // class.
    return (FragmentBuyTicketBinding)bind(component, view, R.layout.fragment_buy_ticket);
  }
}
