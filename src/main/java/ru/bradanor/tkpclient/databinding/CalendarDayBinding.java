/*
 * Declares the typed view holders for the calendar_day layout: a FrameLayout root, a day label and
 * a round background view. The inflate overloads route to ViewDataBinding.inflateInternal with
 * R.layout.calendar_day, and the bind overloads route to ViewDataBinding.bind; each takes an
 * optional binding component, and the forms without one substitute
 * DataBindingUtil.getDefaultComponent. Concrete subclasses fill the fields through the protected
 * constructor.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class CalendarDayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dayLayout;

  @NonNull
  public final TextView exFourDayText;

  @NonNull
  public final View exFourRoundBgView;

  /**
   * The component, root and local field count are forwarded unchanged to ViewDataBinding; the
   * three views are stored exactly as the subclass passes them.
   */
  protected CalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dayLayout, TextView exFourDayText, View exFourRoundBgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dayLayout = dayLayout;
    this.exFourDayText = exFourDayText;
    this.exFourRoundBgView = exFourRoundBgView;
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent and attachToParent pass straight to inflateInternal, so whether the root is added to
    // parent follows that call.
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, parent, attachToParent, component);
  }

  @NonNull
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the calendar_day root is inflated standalone.
    return ViewDataBinding.<CalendarDayBinding>inflateInternal(inflater, R.layout.calendar_day, null, false, component);
  }

  @NonNull
  public static CalendarDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CalendarDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding registered for calendar_day extends CalendarDayBinding; the
    // view must be the root of that layout.
    return (CalendarDayBinding)bind(component, view, R.layout.calendar_day);
  }
}
