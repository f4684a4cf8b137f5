/*
 * Gives typed access to six views of the add-transport-card layout and to a bindable
 * AddTransportCardViewModel. The static factories either inflate
 * R.layout.fragment_add_transport_card or wrap a view that has already been inflated. The short
 * public overloads fill in DataBindingUtil's default component and then call the deprecated
 * overloads, which pass the layout id to ViewDataBinding. A concrete subclass supplies the views
 * through the constructor and implements setViewModel. getViewModel only returns the stored field.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel;

public abstract class FragmentAddTransportCardBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardButton;

  @NonNull
  public final TextInputEditText cardNameInputEditText;

  @NonNull
  public final TextInputLayout cardNameInputLayout;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final TextInputEditText transportCardNumberInputEditText;

  @NonNull
  public final TextInputLayout transportCardNumberInputLayout;

  @Bindable
  protected AddTransportCardViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 2 in the Impl
   * (cardNumber and name). Each view is assigned once here and never changes afterwards.
   */
  protected FragmentAddTransportCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button addCardButton, TextInputEditText cardNameInputEditText,
      TextInputLayout cardNameInputLayout, Toolbar defaultActionBar,
      TextInputEditText transportCardNumberInputEditText,
      TextInputLayout transportCardNumberInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardNameInputEditText = cardNameInputEditText;
    this.cardNameInputLayout = cardNameInputLayout;
    this.defaultActionBar = defaultActionBar;
    this.transportCardNumberInputEditText = transportCardNumberInputEditText;
    this.transportCardNumberInputLayout = transportCardNumberInputLayout;
  }

  public abstract void setViewModel(@Nullable AddTransportCardViewModel viewModel);

  @Nullable
  public AddTransportCardViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddTransportCardBinding inflate(@NonNull LayoutInflater inflater) {
    // The binding is created without a parent, so the caller has to add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAddTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding object attached to it,
    // cast to this type.
    return ViewDataBinding.<FragmentAddTransportCardBinding>inflateInternal(inflater, R.layout.fragment_add_transport_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransportCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the root view is never attached here.
    return ViewDataBinding.<FragmentAddTransportCardBinding>inflateInternal(inflater, R.layout.fragment_add_transport_card, null, false, component);
  }

  @NonNull
  public static FragmentAddTransportCardBinding bind(@NonNull View view) {
    // The view must be the root of fragment_add_transport_card, or the cast in the overload below
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddTransportCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the result is cast to
    // this type.
    return (FragmentAddTransportCardBinding)bind(component, view, R.layout.fragment_add_transport_card);
  }
}
