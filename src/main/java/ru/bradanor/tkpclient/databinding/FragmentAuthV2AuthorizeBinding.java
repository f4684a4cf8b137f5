/*
 * Gives typed access to nine views of the fragment_auth_v2_authorize layout and to a bindable
 * AuthViewModel. It offers static factories that inflate that layout or wrap a view that is
 * already inflated. The public overloads add DataBindingUtil's default component and then call the
 * deprecated ones, which pass the layout id to ViewDataBinding. The views arrive through the
 * constructor from the concrete subclass, which also implements setAuthViewModel. getAuthViewModel
 * only returns the stored field.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AuthViewModel;

public abstract class FragmentAuthV2AuthorizeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final TextInputLayout agreementInputLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final Button authButton;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatImageView passVisibility;

  @NonNull
  public final AppCompatEditText passwordInputEditText;

  @NonNull
  public final AppCompatTextView policyLinksTextView;

  @NonNull
  public final TextView restorePasswordLink;

  /**
   * Holds whatever the subclass's setAuthViewModel last stored, and is null until then.
   */
  @Bindable
  protected AuthViewModel mAuthViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, which is 0 in the
   * Impl. Each view is assigned once and stays final.
   */
  protected FragmentAuthV2AuthorizeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementCheckBox,
      TextInputLayout agreementInputLayout, AppCompatImageView appCompatImageView2,
      Button authButton, LinearLayoutCompat parentLayout, AppCompatImageView passVisibility,
      AppCompatEditText passwordInputEditText, AppCompatTextView policyLinksTextView,
      TextView restorePasswordLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementInputLayout = agreementInputLayout;
    this.appCompatImageView2 = appCompatImageView2;
    this.authButton = authButton;
    this.parentLayout = parentLayout;
    this.passVisibility = passVisibility;
    this.passwordInputEditText = passwordInputEditText;
    this.policyLinksTextView = policyLinksTextView;
    this.restorePasswordLink = restorePasswordLink;
  }

  /**
   * Implementations decide whether storing a view model also schedules a rebind.
   */
  public abstract void setAuthViewModel(@Nullable AuthViewModel authViewModel);

  @Nullable
  public AuthViewModel getAuthViewModel() {
    return mAuthViewModel;
  }

  @NonNull
  public static FragmentAuthV2AuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthV2AuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params, and attachToRoot decides whether the inflated view is added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding attached to the new root,
    // cast to this type.
    return ViewDataBinding.<FragmentAuthV2AuthorizeBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false keep the inflated view detached.
    return ViewDataBinding.<FragmentAuthV2AuthorizeBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize, null, false, component);
  }

  @NonNull
  public static FragmentAuthV2AuthorizeBinding bind(@NonNull View view) {
    // The view must be the root of fragment_auth_v2_authorize, or the cast below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id and view, and the result is cast to this
    // type.
    return (FragmentAuthV2AuthorizeBinding)bind(component, view, R.layout.fragment_auth_v2_authorize);
  }
}
