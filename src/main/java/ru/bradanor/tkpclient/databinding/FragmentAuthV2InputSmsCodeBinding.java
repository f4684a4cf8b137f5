/*
 * Declares typed view references and one bindable RestorePasswordViewModel for the SMS
 * confirmation-code layout, plus static factories that produce an instance from a LayoutInflater
 * or an existing View. Overloads without a component fetch DataBindingUtil's default component and
 * forward to the overload that takes one, which gives the layout resource to ViewDataBinding.
 * Setting the view model is abstract; reading it returns the protected field, which is null until
 * something assigns it.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel;

public abstract class FragmentAuthV2InputSmsCodeBinding extends ViewDataBinding {
  public final AppCompatImageView appCompatImageView2;

  public final AppCompatImageView arrowBack;

  public final ConstraintLayout backLayout;

  public final PinView confirmationCodeInputEditText;

  public final TextView confirmationCodeInputLayout;

  public final TextView confirmationCodeResendLink;

  public final NumberKeyboard numberKeyboard;

  public final LinearLayoutCompat parentLayout;

  public final AppCompatTextView setPinCodeTitle;

  public final AppCompatTextView smsCaption;

  @Bindable
  protected RestorePasswordViewModel mRestorePasswordViewModel;

  /**
   * Views arrive positionally; arrowBack and appCompatImageView2 share a type, as do the two
   * TextViews and the two AppCompatTextViews, so swapped arguments would still compile but bind
   * the wrong views.
   */
  protected FragmentAuthV2InputSmsCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, AppCompatImageView arrowBack,
      ConstraintLayout backLayout, PinView confirmationCodeInputEditText,
      TextView confirmationCodeInputLayout, TextView confirmationCodeResendLink,
      NumberKeyboard numberKeyboard, LinearLayoutCompat parentLayout,
      AppCompatTextView setPinCodeTitle, AppCompatTextView smsCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.confirmationCodeInputEditText = confirmationCodeInputEditText;
    this.confirmationCodeInputLayout = confirmationCodeInputLayout;
    this.confirmationCodeResendLink = confirmationCodeResendLink;
    this.numberKeyboard = numberKeyboard;
    this.parentLayout = parentLayout;
    this.setPinCodeTitle = setPinCodeTitle;
    this.smsCaption = smsCaption;
  }

  /**
   * The implementation decides whether setting the view model also triggers a rebind of the views.
   */
  public abstract void setRestorePasswordViewModel(
      @Nullable RestorePasswordViewModel restorePasswordViewModel);

  @Nullable
  public RestorePasswordViewModel getRestorePasswordViewModel() {
    // Null until a view model has been assigned.
    return mRestorePasswordViewModel;
  }

  @NonNull
  public static FragmentAuthV2InputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the created view is not added to root, which then only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAuthV2InputSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_sms_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthV2InputSmsCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputSmsCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent and no attach.
    return ViewDataBinding.<FragmentAuthV2InputSmsCodeBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_sms_code, null, false, component);
  }

  public static FragmentAuthV2InputSmsCodeBinding bind(@NonNull View view) {
    // Uses the default component, just like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAuthV2InputSmsCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this view and this layout id; the cast assumes the binding found
    // belongs to this class.
    return (FragmentAuthV2InputSmsCodeBinding)bind(component, view, R.layout.fragment_auth_v2_input_sms_code);
  }
}
