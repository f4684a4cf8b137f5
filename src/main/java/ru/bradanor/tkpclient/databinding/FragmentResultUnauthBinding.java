/*
 * Declares the typed data-binding class for the fragment_result_unauth layout, exposing its
 * caption text, dismiss button and error icon. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take an Object component.
 * Those overloads leave inflation or binding to ViewDataBinding, which creates the concrete
 * subclass for this layout ID. The class is abstract, so those factory paths are the only way to
 * get an instance.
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

public abstract class FragmentResultUnauthBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView additionalCaptionTextView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatImageView errorIcon;

  /**
   * _localFieldCount tells the framework how many observable fields to track.
   * FragmentResultUnauthBindingImpl passes 0.
   */
  protected FragmentResultUnauthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView additionalCaptionTextView, Button dismissButton,
      AppCompatImageView errorIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalCaptionTextView = additionalCaptionTextView;
    this.dismissButton = dismissButton;
    this.errorIcon = errorIcon;
  }

  @NonNull
  public static FragmentResultUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, so this overload matches the component overload called
    // with that value.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_result_unauth through the framework. The result is added to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentResultUnauthBinding>inflateInternal(inflater, R.layout.fragment_result_unauth, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResultUnauthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultUnauthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflation happens without a parent and without attaching, so the returned tree stands alone.
    return ViewDataBinding.<FragmentResultUnauthBinding>inflateInternal(inflater, R.layout.fragment_result_unauth, null, false, component);
  }

  @NonNull
  public static FragmentResultUnauthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(View, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static FragmentResultUnauthBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the framework mapping this layout ID to a subclass of this type.
    return (FragmentResultUnauthBinding)bind(component, view, R.layout.fragment_result_unauth);
  }
}
