/*
 * Declares the view holder for the calendar_header layout, exposing its single TextView. The
 * inflate overloads pass R.layout.calendar_header to ViewDataBinding.inflateInternal, the bind
 * overloads pass it to ViewDataBinding.bind, and the forms without a component substitute
 * DataBindingUtil.getDefaultComponent. Subclasses supply the TextView through the protected
 * constructor.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class CalendarHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView exFourHeaderText;

  protected CalendarHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView exFourHeaderText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exFourHeaderText = exFourHeaderText;
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent go straight to inflateInternal; with attachToParent false the root
    // stays detached even when a parent is given.
    return ViewDataBinding.<CalendarHeaderBinding>inflateInternal(inflater, R.layout.calendar_header, parent, attachToParent, component);
  }

  @NonNull
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CalendarHeaderBinding>inflateInternal(inflater, R.layout.calendar_header, null, false, component);
  }

  @NonNull
  public static CalendarHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is a calendar_header root whose registered binding extends
    // CalendarHeaderBinding; otherwise it fails with ClassCastException.
    return (CalendarHeaderBinding)bind(component, view, R.layout.calendar_header);
  }
}
