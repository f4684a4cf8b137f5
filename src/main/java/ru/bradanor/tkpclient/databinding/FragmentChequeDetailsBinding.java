/*
 * Holds typed references to the toolbar and the twenty text views of the cheque-details layout,
 * and offers static factories that either inflate that layout or attach to a view that was already
 * inflated from it. Every factory ends in the data-binding runtime with the
 * fragment_cheque_details layout id. The runtime builds the concrete subclass, and that subclass
 * fills the fields through the protected constructor. The non-deprecated overloads supply
 * DataBindingUtil's default component, while the deprecated ones let the caller pass one as a
 * plain Object.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

/**
 * Abstract, so only a subclass that knows how to locate each view can create it. The public fields
 * are final and set once during construction, so a binding always points at the views of one
 * inflated tree.
 */
public abstract class FragmentChequeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView carrierVal;

  @NonNull
  public final TextView chequeLbl;

  @NonNull
  public final TextView chequeLbl2;

  @NonNull
  public final TextView chequeLbl3;

  @NonNull
  public final TextView chequeLbl4;

  @NonNull
  public final TextView chequeVal;

  @NonNull
  public final TextView chequeVal2;

  @NonNull
  public final TextView chequeVal3;

  @NonNull
  public final TextView chequeVal4;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final TextView discountVal;

  @NonNull
  public final TextView enterVal;

  @NonNull
  public final TextView exitVal;

  @NonNull
  public final TextView paymentTypeVal;

  @NonNull
  public final TextView routeVal;

  @NonNull
  public final TextView statusVal;

  @NonNull
  public final TextView tarifVal;

  @NonNull
  public final TextView tripVal;

  @NonNull
  public final TextView valueVal;

  @NonNull
  public final TextView vehicleTypeLbl;

  @NonNull
  public final TextView vehicleTypeVal;

  /**
   * The parameter order is fixed and must match the order in which a subclass passes its
   * arguments. Swapping two TextView arguments still compiles but binds the wrong views.
   * _localFieldCount tells the base class how many observable fields to track.
   */
  protected FragmentChequeDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView carrierVal, TextView chequeLbl, TextView chequeLbl2, TextView chequeLbl3,
      TextView chequeLbl4, TextView chequeVal, TextView chequeVal2, TextView chequeVal3,
      TextView chequeVal4, Toolbar defaultActionBar, TextView discountVal, TextView enterVal,
      TextView exitVal, TextView paymentTypeVal, TextView routeVal, TextView statusVal,
      TextView tarifVal, TextView tripVal, TextView valueVal, TextView vehicleTypeLbl,
      TextView vehicleTypeVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carrierVal = carrierVal;
    this.chequeLbl = chequeLbl;
    this.chequeLbl2 = chequeLbl2;
    this.chequeLbl3 = chequeLbl3;
    this.chequeLbl4 = chequeLbl4;
    this.chequeVal = chequeVal;
    this.chequeVal2 = chequeVal2;
    this.chequeVal3 = chequeVal3;
    this.chequeVal4 = chequeVal4;
    this.defaultActionBar = defaultActionBar;
    this.discountVal = discountVal;
    this.enterVal = enterVal;
    this.exitVal = exitVal;
    this.paymentTypeVal = paymentTypeVal;
    this.routeVal = routeVal;
    this.statusVal = statusVal;
    this.tarifVal = tarifVal;
    this.tripVal = tripVal;
    this.valueVal = valueVal;
    this.vehicleTypeLbl = vehicleTypeLbl;
    this.vehicleTypeVal = vehicleTypeVal;
  }

  /**
   * Inflates a fresh tree. When attachToRoot is true the tree is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentChequeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChequeDetailsBinding>inflateInternal(inflater, R.layout.fragment_cheque_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and carries no layout parameters
   * from a container.
   */
  @NonNull
  public static FragmentChequeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChequeDetailsBinding>inflateInternal(inflater, R.layout.fragment_cheque_details, null, false, component);
  }

  /**
   * Binds an existing view tree inflated from fragment_cheque_details instead of inflating a new
   * one, using the default component.
   */
  @NonNull
  public static FragmentChequeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChequeDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, so the cast narrows it to
    // this type.
    return (FragmentChequeDetailsBinding)bind(component, view, R.layout.fragment_cheque_details);
  }
}
