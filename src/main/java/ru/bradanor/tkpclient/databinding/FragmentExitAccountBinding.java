/*
 * Gives typed access to the yes and no buttons of the exit-account layout, and builds bindings for
 * fragment_exit_account either by inflation or by wrapping an existing view. All factory overloads
 * reach the data-binding runtime with that layout id. Those without a component argument pass
 * DataBindingUtil's default component.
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

public abstract class FragmentExitAccountBinding extends ViewDataBinding {
  @NonNull
  public final Button exitNo;

  @NonNull
  public final Button exitYes;

  /**
   * Field assignment mirrors the parameter order exitNo, exitYes, so a subclass must supply the
   * views in that order.
   */
  protected FragmentExitAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitNo, Button exitYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitNo = exitNo;
    this.exitYes = exitYes;
  }

  @NonNull
  public static FragmentExitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExitAccountBinding>inflateInternal(inflater, R.layout.fragment_exit_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and leaves the tree unattached.
   */
  @NonNull
  public static FragmentExitAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attach false means the new root gets no layout parameters from a
    // container.
    return ViewDataBinding.<FragmentExitAccountBinding>inflateInternal(inflater, R.layout.fragment_exit_account, null, false, component);
  }

  @NonNull
  public static FragmentExitAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExitAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the runtime's result for this layout id to this binding type.
    return (FragmentExitAccountBinding)bind(component, view, R.layout.fragment_exit_account);
  }
}
