/*
 * Declares the single typed button handle of fragment_merge_accounts_3 and the static methods that
 * create or attach a binding for that layout. Calls without a component add
 * DataBindingUtil.getDefaultComponent() and delegate to deprecated overloads. Those overloads
 * accept the component as an Object and call ViewDataBinding.inflateInternal or bind with this
 * layout's id. The subclass passes the button in through the protected constructor.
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

public abstract class FragmentMergeAccounts3Binding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass casts it from the mapped view array.
   */
  @NonNull
  public final Button deleteNo;

  protected FragmentMergeAccounts3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button deleteNo) {
    // The superclass receives the root and the count of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteNo = deleteNo;
  }

  @NonNull
  public static FragmentMergeAccounts3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<FragmentMergeAccounts3Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMergeAccounts3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent and false for attachToRoot; adding the root view to a container is left to
    // the caller.
    return ViewDataBinding.<FragmentMergeAccounts3Binding>inflateInternal(inflater, R.layout.fragment_merge_accounts_3, null, false, component);
  }

  @NonNull
  public static FragmentMergeAccounts3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMergeAccounts3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view of another layout would not produce this type, so the cast relies on the
    // caller passing fragment_merge_accounts_3 content.
    return (FragmentMergeAccounts3Binding)bind(component, view, R.layout.fragment_merge_accounts_3);
  }
}
