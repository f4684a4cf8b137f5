/*
 * Declares the typed binding for the registration code-entry layout: one final field for each view
 * the screen uses, plus a bindable registration view model. The fields are filled once by the
 * constructor and never reassigned, so code holding the binding can use the views directly. The
 * static inflate and bind methods create or attach a binding for this layout. The concrete class
 * behind them fills in setRegisterViewModel and keeps the views in step with the model.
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
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel;

public abstract class FragmentAuthV2InputSmsCodeRegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final PinView confirmationCodeInputEditText;

  @NonNull
  public final TextView confirmationCodeInputLayout;

  @NonNull
  public final TextView confirmationCodeResendLink;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final AppCompatTextView setPinCodeTitle;

  @NonNull
  public final AppCompatTextView smsCaption;

  /**
   * Current model, held here for getRegisterViewModel and written by the subclass's
   * setRegisterViewModel; it may be null.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * _localFieldCount is the number of observed values the subclass tracks. Each view argument is
   * stored unchanged in the matching final field.
   */
  protected FragmentAuthV2InputSmsCodeRegisterBinding(Object _bindingComponent, View _root,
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
   * Each implementation decides how setting the model marks the views for update.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  /**
   * Returns whatever was last set, or null before any model has been set.
   */
  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputSmsCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout through the given component; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentAuthV2InputSmsCodeRegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_sms_code_register, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAuthV2InputSmsCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthV2InputSmsCodeRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputSmsCodeRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is left detached.
    return ViewDataBinding.<FragmentAuthV2InputSmsCodeRegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_input_sms_code_register, null, false, component);
  }

  @NonNull
  public static FragmentAuthV2InputSmsCodeRegisterBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2InputSmsCodeRegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for this layout on the given view and casts it to this type.
    return (FragmentAuthV2InputSmsCodeRegisterBinding)bind(component, view, R.layout.fragment_auth_v2_input_sms_code_register);
  }
}
