/*
 * Declares typed, final references to the thirteen views of the fragment_reset_password layout,
 * plus the bindable ResetPasswordViewModel slot that the concrete binding fills. The protected
 * constructor receives every view already looked up. The setter is abstract so that the subclass
 * can mark dirty bits and request a rebind, while the getter only returns the stored field. Static
 * inflate and bind overloads pass DataBindingUtil.getDefaultComponent() to deprecated variants,
 * which give R.layout.fragment_reset_password to ViewDataBinding.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.ResetPasswordViewModel;

public abstract class FragmentResetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText confirmPasswordInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final TextView line3;

  @NonNull
  public final TextView line4;

  @NonNull
  public final TextView line5;

  @NonNull
  public final TextInputEditText oldPasswordInputEditText;

  @NonNull
  public final TextInputLayout oldPasswordInputLayout;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @Bindable
  protected ResetPasswordViewModel mResetPasswordViewModel;

  /**
   * The view parameters come in alphabetical order of their field names, not in layout order, so a
   * subclass has to pass its array slots in this exact order.
   */
  protected FragmentResetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextInputEditText confirmPasswordInputEditText,
      TextInputLayout confirmPasswordInputLayout, Toolbar defaultActionBar, TextView line1,
      TextView line2, TextView line3, TextView line4, TextView line5,
      TextInputEditText oldPasswordInputEditText, TextInputLayout oldPasswordInputLayout,
      TextInputEditText passwordInputEditText, TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.confirmPasswordInputEditText = confirmPasswordInputEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.defaultActionBar = defaultActionBar;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.oldPasswordInputEditText = oldPasswordInputEditText;
    this.oldPasswordInputLayout = oldPasswordInputLayout;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
  }

  /**
   * Left abstract so that the concrete binding can store the value, set its dirty bit and request
   * a rebind in one call.
   */
  public abstract void setResetPasswordViewModel(@Nullable ResetPasswordViewModel resetPasswordViewModel);

  @Nullable
  public ResetPasswordViewModel getResetPasswordViewModel() {
    // Returns the last value set, possibly null, without starting any binding work.
    return mResetPasswordViewModel;
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and forwards to the deprecated four-argument variant.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and returns the matching concrete binding, typed
    // as this class.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and is not attached anywhere.
    return ViewDataBinding.<FragmentResetPasswordBinding>inflateInternal(inflater, R.layout.fragment_reset_password, null, false, component);
  }

  @NonNull
  public static FragmentResetPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentResetPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id through ViewDataBinding and casts it to the abstract
    // type.
    return (FragmentResetPasswordBinding)bind(component, view, R.layout.fragment_reset_password);
  }
}
