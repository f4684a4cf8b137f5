/*
 * Declares typed references to the two buttons of fragment_merge_accounts_7 and the static entry
 * points for that layout. Each overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload
 * passes the component, typed as Object, to ViewDataBinding along with this layout's id. The
 * concrete subclass calls the protected constructor with deleteNo, then deleteYes.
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

public abstract class FragmentMergeAccounts7Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from views the subclass found by id.
   */
  @NonNull
  public final Button deleteNo;

  @NonNull
  public final Button deleteYes;

  protected FragmentMergeAccounts7Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteNo, Button deleteYes) {
    // The superclass gets the root and the subclass's count of observed fields, 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNo = deleteNo;
    this.deleteYes = deleteYes;
  }

  @NonNull
  public static FragmentMergeAccounts7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot and root pass through with
    // R.layout.fragment_merge_accounts_7.
    return ViewDataBinding.<FragmentMergeAccounts7Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_7, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeAccounts7Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attach false, placing the returned root is up to the caller.
    return ViewDataBinding.<FragmentMergeAccounts7Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_7, null, false, component);
  }

  @NonNull
  public static FragmentMergeAccounts7Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts7Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_merge_accounts_7.
    return (FragmentMergeAccounts7Binding)bind(component, view, R.layout.fragment_merge_accounts_7);
  }
}
