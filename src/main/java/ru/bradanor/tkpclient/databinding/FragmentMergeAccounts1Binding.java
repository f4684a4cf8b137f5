/*
 * Exposes two buttons and a check box from the first merge-accounts layout, and builds bindings
 * for fragment_merge_accounts_1 either by inflation or by wrapping an existing view tree. All
 * overloads funnel into the data-binding runtime with that layout id. The ones without a component
 * argument pass DataBindingUtil's default component. A subclass supplies the three views through
 * the protected constructor in the order no, yes, check box.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public abstract class FragmentMergeAccounts1Binding extends ViewDataBinding {
  @NonNull
  public final Button deleteNo;

  @NonNull
  public final Button deleteYes;

  @NonNull
  public final CheckBox noMoreAsk;

  /**
   * Unlike the delete-account binding, this one also carries the noMoreAsk check box, third in the
   * argument list.
   */
  protected FragmentMergeAccounts1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteNo, Button deleteYes, CheckBox noMoreAsk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNo = deleteNo;
    this.deleteYes = deleteYes;
    this.noMoreAsk = noMoreAsk;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static FragmentMergeAccounts1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeAccounts1Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeAccounts1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMergeAccounts1Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_1, null, false, component);
  }

  /**
   * Wraps a view that was inflated from fragment_merge_accounts_1 instead of inflating a new one.
   */
  @NonNull
  public static FragmentMergeAccounts1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts1Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the runtime's generic result to this binding type.
    return (FragmentMergeAccounts1Binding)bind(component, view, R.layout.fragment_merge_accounts_1);
  }
}
