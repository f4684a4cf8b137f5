/*
 * Gives typed access to the views of the fragment_auth_v2_login_sber layout and holds one bindable
 * AuthRootViewModel variable, on top of ViewDataBinding. The static inflate overloads create a new
 * view tree, and bind wraps an existing one. The non-deprecated forms forward DataBindingUtil's
 * default component to the Object-typed forms, which call into ViewDataBinding. The constructor
 * sets the view fields once and they are never reassigned. The field set looks like the
 * login-phone binding but differs: the login input is a MaskedEditText, titleMain is added, and
 * there is no card or delete button.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel;

import sberid.sdk.auth.view.SberIDButton;

/**
 * Abstract so the concrete subclass provides setAuthRootViewModel and the rebind bookkeeping. The
 * static factories expose only this type to callers.
 */
public abstract class FragmentAuthV2LoginSberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final Button authButton;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final TextView checkBox1Text;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final TextView checkBox2Text;

  @NonNull
  public final TextView inputPhoneOrId;

  /**
   * Declared as MaskedEditText, so that widget's own methods are available without a cast, unlike
   * the TextView field of the same name in the phone binding.
   */
  @NonNull
  public final MaskedEditText loginInputEditText;

  @NonNull
  public final View orLine1;

  @NonNull
  public final View orLine2;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatImageView passVisibility;

  @NonNull
  public final AppCompatEditText passwordInputEditText;

  @NonNull
  public final TextView restorePasswordLink;

  @NonNull
  public final SberIDButton sberIdButton;

  /**
   * The last constructor parameter, so the subclass must pass it in final position.
   */
  @NonNull
  public final TextView titleMain;

  /**
   * Starts null. Only the subclass setter changes it, and the getter below reads it.
   */
  @Bindable
  protected AuthRootViewModel mAuthRootViewModel;

  /**
   * Stores views the caller has already resolved and forwards _localFieldCount to ViewDataBinding.
   * Three AppCompatImageView parameters and several TextView parameters sit side by side, so
   * arguments passed in the wrong order would compile but wire the wrong view.
   */
  protected FragmentAuthV2LoginSberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView, AppCompatImageView arrowBack, Button authButton,
      ConstraintLayout backLayout, AppCompatCheckBox checkBox, TextView checkBox1Text,
      AppCompatCheckBox checkBox2, TextView checkBox2Text, TextView inputPhoneOrId,
      MaskedEditText loginInputEditText, View orLine1, View orLine2,
      LinearLayoutCompat parentLayout, AppCompatImageView passVisibility,
      AppCompatEditText passwordInputEditText, TextView restorePasswordLink,
      SberIDButton sberIdButton, TextView titleMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.arrowBack = arrowBack;
    this.authButton = authButton;
    this.backLayout = backLayout;
    this.checkBox = checkBox;
    this.checkBox1Text = checkBox1Text;
    this.checkBox2 = checkBox2;
    this.checkBox2Text = checkBox2Text;
    this.inputPhoneOrId = inputPhoneOrId;
    this.loginInputEditText = loginInputEditText;
    this.orLine1 = orLine1;
    this.orLine2 = orLine2;
    this.parentLayout = parentLayout;
    this.passVisibility = passVisibility;
    this.passwordInputEditText = passwordInputEditText;
    this.restorePasswordLink = restorePasswordLink;
    this.sberIdButton = sberIdButton;
    this.titleMain = titleMain;
  }

  /**
   * Implemented by the subclass; null clears the stored model.
   */
  public abstract void setAuthRootViewModel(@Nullable AuthRootViewModel authRootViewModel);

  @Nullable
  public AuthRootViewModel getAuthRootViewModel() {
    return mAuthRootViewModel;
  }

  /**
   * Inflates a new view tree. When attachToRoot is true it is added to root, and a non-null root
   * supplies layout parameters. The default component stays null unless one was registered with
   * DataBindingUtil.
   */
  @NonNull
  public static FragmentAuthV2LoginSberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2LoginSberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_auth_v2_login_sber through DataBindingUtil and returns the
    // binding typed as this class.
    return ViewDataBinding.<FragmentAuthV2LoginSberBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_login_sber, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the root element's layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentAuthV2LoginSberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2LoginSberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the no-parent behaviour promised by the public overload.
    return ViewDataBinding.<FragmentAuthV2LoginSberBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_login_sber, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new one.
   */
  @NonNull
  public static FragmentAuthV2LoginSberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAuthV2LoginSberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the base-class bind returns a plain ViewDataBinding; the layout
    // id selects which binding class is built.
    return (FragmentAuthV2LoginSberBinding)bind(component, view, R.layout.fragment_auth_v2_login_sber);
  }
}
