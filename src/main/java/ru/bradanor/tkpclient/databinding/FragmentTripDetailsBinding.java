/*
 * Exposes the views of the fragment_trip_details layout as final fields. Its static factories
 * either inflate that layout or bind a view already inflated from it. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call inflateInternal or bind
 * with R.layout.fragment_trip_details. The layout id selects FragmentTripDetailsBindingImpl, which
 * supplies every view through the protected constructor.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class FragmentTripDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cardPic;

  @NonNull
  public final TextView cardVal;

  @NonNull
  public final TextView carrierVal;

  @NonNull
  public final TextView chequeLbl;

  @NonNull
  public final TextView chequeVal;

  /**
   * This is the AndroidX AppCompat Toolbar, not the platform one, so code driving it uses the
   * AppCompat APIs.
   */
  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final TextView discountVal;

  @NonNull
  public final TextView planeLbl;

  @NonNull
  public final TextView planeVal;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tarifVal;

  @NonNull
  public final TextView terminalVal;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tripVal;

  @NonNull
  public final TextView vehicleTypeLbl;

  @NonNull
  public final TextView vehicleTypeVal;

  @NonNull
  public final TextView writeoffVal;

  /**
   * Parameters come in alphabetical order of field name, not layout order, and the subclass fills
   * each one from its slot; for example, cardPic comes from slot 14.
   */
  protected FragmentTripDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cardPic, TextView cardVal, TextView carrierVal, TextView chequeLbl,
      TextView chequeVal, Toolbar defaultActionBar, TextView discountVal, TextView planeLbl,
      TextView planeVal, TextView subtitle, TextView tarifVal, TextView terminalVal, TextView title,
      TextView tripVal, TextView vehicleTypeLbl, TextView vehicleTypeVal, TextView writeoffVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardPic = cardPic;
    this.cardVal = cardVal;
    this.carrierVal = carrierVal;
    this.chequeLbl = chequeLbl;
    this.chequeVal = chequeVal;
    this.defaultActionBar = defaultActionBar;
    this.discountVal = discountVal;
    this.planeLbl = planeLbl;
    this.planeVal = planeVal;
    this.subtitle = subtitle;
    this.tarifVal = tarifVal;
    this.terminalVal = terminalVal;
    this.title = title;
    this.tripVal = tripVal;
    this.vehicleTypeLbl = vehicleTypeLbl;
    this.vehicleTypeVal = vehicleTypeVal;
    this.writeoffVal = writeoffVal;
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_trip_details into root, attaching it only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the layout is inflated unattached, so the root's layout_ attributes have no
    // parent to resolve against until the caller adds it to one.
    return ViewDataBinding.<FragmentTripDetailsBinding>inflateInternal(inflater, R.layout.fragment_trip_details, null, false, component);
  }

  @NonNull
  public static FragmentTripDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTripDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_trip_details, and the result is
    // cast to this type.
    return (FragmentTripDetailsBinding)bind(component, view, R.layout.fragment_trip_details);
  }
}
