/*
 * Declares the typed data-binding class for the fragment_result_inactive layout, with fields for
 * its caption text, dismiss button and error icon. Overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take it as
 * Object. Those overloads hand inflation or binding to ViewDataBinding, which creates the concrete
 * subclass registered for this layout ID. The class is abstract, so instances come only from those
 * factory paths.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class FragmentResultInactiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView additionalCaptionTextView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatImageView errorIcon;

  /**
   * _localFieldCount is the number of observable fields the framework tracks for this binding.
   * FragmentResultInactiveBindingImpl passes 0, because the layout has no expressions.
   */
  protected FragmentResultInactiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView additionalCaptionTextView, Button dismissButton,
      AppCompatImageView errorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCaptionTextView = additionalCaptionTextView;
    this.dismissButton = dismissButton;
    this.errorIcon = errorIcon;
  }

  @NonNull
  public static FragmentResultInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller supplies none, so these overloads behave the same
    // as the component overload with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding for it. When
    // attachToRoot is true, the inflated view is added to root.
    return ViewDataBinding.<FragmentResultInactiveBinding>inflateInternal(inflater, R.layout.fragment_result_inactive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultInactiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultInactiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is detached and gets no parent layout
    // params.
    return ViewDataBinding.<FragmentResultInactiveBinding>inflateInternal(inflater, R.layout.fragment_result_inactive, null, false, component);
  }

  @NonNull
  public static FragmentResultInactiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultInactiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding that the framework maps to
    // R.layout.fragment_result_inactive is a subclass of this type.
    return (FragmentResultInactiveBinding)bind(component, view, R.layout.fragment_result_inactive);
  }
}
