/*
 * Declares the view references and view-model slot for the set-password restore screen, plus
 * static factories that inflate or bind that layout and return the concrete binding. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads. Those
 * overloads call ViewDataBinding's inflateInternal or bind with
 * R.layout.fragment_auth_v2_authorize_restore_set_password. Subclasses receive every view through
 * the constructor and must implement setRestorePasswordViewModel, while the getter only returns
 * the stored field.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel;

/**
 * Every view field is final and non-null, assigned once in the constructor from the array the
 * subclass builds, so callers can reach views directly after inflate or bind.
 */
public abstract class FragmentAuthV2AuthorizeRestoreSetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final TextView cancelLink;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextInputEditText confirmPasswordInputEditText;

  @NonNull
  public final TextInputLayout confirmPasswordInputLayout;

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
  public final LinearLayoutCompat parentLayout;

  @NonNull
  public final LinearLayoutCompat passRestrictions;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  /**
   * Written by the subclass setter and returned by getRestorePasswordViewModel. It is null until a
   * model is set, and the bindings treat null as empty values.
   */
  @Bindable
  protected RestorePasswordViewModel mRestorePasswordViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers. The
   * view arguments must come in this exact order, since each is stored into the field of the same
   * name.
   */
  protected FragmentAuthV2AuthorizeRestoreSetPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2, AppCompatImageView arrowBack,
      ConstraintLayout backLayout, TextView cancelLink, Button confirmButton,
      TextInputEditText confirmPasswordInputEditText, TextInputLayout confirmPasswordInputLayout,
      TextView line1, TextView line2, TextView line3, TextView line4, TextView line5,
      LinearLayoutCompat parentLayout, LinearLayoutCompat passRestrictions,
      TextInputEditText passwordInputEditText, TextInputLayout passwordInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.cancelLink = cancelLink;
    this.confirmButton = confirmButton;
    this.confirmPasswordInputEditText = confirmPasswordInputEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.parentLayout = parentLayout;
    this.passRestrictions = passRestrictions;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setRestorePasswordViewModel(@Nullable RestorePasswordViewModel restorePasswordViewModel);

  @Nullable
  public RestorePasswordViewModel getRestorePasswordViewModel() {
    return mRestorePasswordViewModel;
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot true the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding registered for it, cast to this
    // type.
    return ViewDataBinding.<FragmentAuthV2AuthorizeRestoreSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize_restore_set_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is not attached; the caller adds the root view itself.
    return ViewDataBinding.<FragmentAuthV2AuthorizeRestoreSetPasswordBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize_restore_set_password, null, false, component);
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreSetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is by layout id, so the view must be the root of this layout for the cast to
    // hold.
    return (FragmentAuthV2AuthorizeRestoreSetPasswordBinding)bind(component, view, R.layout.fragment_auth_v2_authorize_restore_set_password);
  }
}
