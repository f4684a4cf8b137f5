/*
 * Gives typed access to the dismiss button of the fragment_no_refill layout, plus static factories
 * that inflate that layout or bind an existing view. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated variants. Those variants
 * pass R.layout.fragment_no_refill to ViewDataBinding, which creates the concrete binding.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class FragmentNoRefillBinding extends ViewDataBinding {
  @NonNull
  public final Button dismissButton;

  /**
   * The button arrives already looked up by the subclass, and is stored once in a final field.
   */
  protected FragmentNoRefillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button dismissButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dismissButton = dismissButton;
  }

  @NonNull
  public static FragmentNoRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates by layout id and supplies the concrete subclass, returned here as
    // the abstract type.
    return ViewDataBinding.<FragmentNoRefillBinding>inflateInternal(inflater, R.layout.fragment_no_refill, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNoRefillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoRefillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned view is detached and has no parent
    // layout parameters.
    return ViewDataBinding.<FragmentNoRefillBinding>inflateInternal(inflater, R.layout.fragment_no_refill, null, false, component);
  }

  @NonNull
  public static FragmentNoRefillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNoRefillBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses ViewDataBinding's static bind with this layout id and casts the result to the abstract
    // type.
    return (FragmentNoRefillBinding)bind(component, view, R.layout.fragment_no_refill);
  }
}
