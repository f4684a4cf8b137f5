/*
 * Gives typed access to the views of fragment_refill_transport_card: an amount field with its
 * input layout, a toolbar, a min/max text view and a submit button. It also carries a
 * RefillTransportCardViewModel variable. The inflate and bind overloads route through
 * ViewDataBinding with this layout id, using the default component where none is given.
 * setViewModel is left to a subclass, while getViewModel only reads the stored field.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel;

public abstract class FragmentRefillTransportCardBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText amountInputEditText;

  @NonNull
  public final TextInputLayout amountInputLayout;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final AppCompatTextView minMaxTextView;

  @NonNull
  public final Button refillSubmitButton;

  /**
   * Holds the bound view model; Java leaves it null until something assigns it, so getViewModel
   * can return null.
   */
  @Bindable
  protected RefillTransportCardViewModel mViewModel;

  protected FragmentRefillTransportCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText amountInputEditText, TextInputLayout amountInputLayout,
      Toolbar defaultActionBar, AppCompatTextView minMaxTextView, Button refillSubmitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountInputEditText = amountInputEditText;
    this.amountInputLayout = amountInputLayout;
    this.defaultActionBar = defaultActionBar;
    this.minMaxTextView = minMaxTextView;
    this.refillSubmitButton = refillSubmitButton;
  }

  /**
   * Abstract here; the concrete binding returned by inflate or bind supplies the body.
   */
  public abstract void setViewModel(@Nullable RefillTransportCardViewModel viewModel);

  @Nullable
  public RefillTransportCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRefillTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, fetched again on each call, and the four-argument overload does
    // the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefillTransportCardBinding>inflateInternal(inflater, R.layout.fragment_refill_transport_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefillTransportCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentRefillTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated view detached, so the caller adds getRoot() to a
    // hierarchy.
    return ViewDataBinding.<FragmentRefillTransportCardBinding>inflateInternal(inflater, R.layout.fragment_refill_transport_card, null, false, component);
  }

  @NonNull
  public static FragmentRefillTransportCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentRefillTransportCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view of this layout; the cast assumes the layout id maps to this class.
    return (FragmentRefillTransportCardBinding)bind(component, view, R.layout.fragment_refill_transport_card);
  }
}
