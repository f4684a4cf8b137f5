/*
 * Holds typed references to the views of the phone-number sign-in layout and one bindable
 * AuthRootViewModel, and offers static factories that turn a LayoutInflater or an existing View
 * into an instance. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to its counterpart that takes one, which hands
 * the layout resource to ViewDataBinding. The class is abstract: setting the view model is left to
 * a subclass, while reading it returns the protected field that the subclass writes.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public abstract class FragmentAuthV2InputPhoneNumberBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView2;

  public final AppCompatTextView appCompatTextView;

  public final AppCompatImageView arrowBack;

  public final Button authButton;

  public final ConstraintLayout backLayout;

  public final MaskedEditText loginInputEditText;

  public final LinearLayoutCompat parentLayout;

  public final ConstraintLayout parentLayout2;

  public final AppCompatImageView passVisibility;

  public final AppCompatEditText passwordInputEditText;

  public final TextView restorePasswordLink;

  public final TextView titleMain;

  public final TextView titleUserAlreadyExist;

  public final ImageView welcomeBoy;

  @Bindable
  protected AuthRootViewModel mAuthRootViewModel;

  /**
   * Views arrive positionally, so swapping two arguments of the same type, such as the three
   * AppCompatImageView ones or the three TextView ones, would still compile but bind the wrong
   * view to a field.
   */
  protected FragmentAuthV2InputPhoneNumberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatTextView appCompatTextView, AppCompatImageView arrowBack, Button authButton,
      ConstraintLayout backLayout, MaskedEditText loginInputEditText,
      LinearLayoutCompat parentLayout, ConstraintLayout parentLayout2,
      AppCompatImageView passVisibility, AppCompatEditText passwordInputEditText,
      TextView restorePasswordLink, TextView titleMain, TextView titleUserAlreadyExist,
      ImageView welcomeBoy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.arrowBack = arrowBack;
    this.authButton = authButton;
    this.backLayout = backLayout;
    this.loginInputEditText = loginInputEditText;
    this.parentLayout = parentLayout;
    this.parentLayout2 = parentLayout2;
    this.passVisibility = passVisibility;
    this.passwordInputEditText = passwordInputEditText;
    this.restorePasswordLink = restorePasswordLink;
    this.titleMain = titleMain;
    this.titleUserAlreadyExist = titleUserAlreadyExist;
    this.welcomeBoy = welcomeBoy;
  }

  public abstract void setAuthRootViewModel(@Nullable AuthRootViewModel authRootViewModel);

  @Nullable
  public AuthRootViewModel getAuthRootViewModel() {
    // Returns whatever the setter last stored, or null if no view model has been set.
    return mAuthRootViewModel;
  }

  @NonNull
  public static FragmentAuthV2InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns its binding; with attachToRoot
    // false the new view is not added to root, which then only supplies layout parameters.
    return ViewDataBinding.<FragmentAuthV2InputPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_phone_number, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthV2InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false creates the view tree detached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentAuthV2InputPhoneNumberBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_phone_number, null, false, component);
  }

  public static FragmentAuthV2InputPhoneNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthV2InputPhoneNumberBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and this layout id; the cast assumes the binding found
    // belongs to this class.
    return (FragmentAuthV2InputPhoneNumberBinding)bind(component, view, R.layout.fragment_auth_v2_input_phone_number);
  }
}
