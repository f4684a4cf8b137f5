/*
 * Gives typed access to nine views of the fragment_auth_v2_authorize_restore_confirm layout and to
 * a bindable RestorePasswordViewModel. The static factories either inflate that layout or wrap a
 * view that is already inflated. The public overloads fill in DataBindingUtil's default component
 * and then call the deprecated overloads, which hand the layout id to ViewDataBinding. The
 * constructor receives the views from a concrete subclass, which also implements
 * setRestorePasswordViewModel. getRestorePasswordViewModel only returns the stored field.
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

public abstract class FragmentAuthV2AuthorizeRestoreConfirmBinding extends ViewDataBinding {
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
  public final TextInputEditText confirmationCodeInputEditText;

  @NonNull
  public final TextInputLayout confirmationCodeInputLayout;

  @NonNull
  public final TextView confirmationCodeResendLink;

  @NonNull
  public final LinearLayoutCompat parentLayout;

  @Bindable
  protected RestorePasswordViewModel mRestorePasswordViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will track. Each view
   * reference is assigned once here and stays final.
   */
  protected FragmentAuthV2AuthorizeRestoreConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView2,
      AppCompatImageView arrowBack, ConstraintLayout backLayout, TextView cancelLink,
      Button confirmButton, TextInputEditText confirmationCodeInputEditText,
      TextInputLayout confirmationCodeInputLayout, TextView confirmationCodeResendLink,
      LinearLayoutCompat parentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.cancelLink = cancelLink;
    this.confirmButton = confirmButton;
    this.confirmationCodeInputEditText = confirmationCodeInputEditText;
    this.confirmationCodeInputLayout = confirmationCodeInputLayout;
    this.confirmationCodeResendLink = confirmationCodeResendLink;
    this.parentLayout = parentLayout;
  }

  /**
   * Implementations decide whether storing the view model also marks bindings dirty and asks for a
   * rebind.
   */
  public abstract void setRestorePasswordViewModel(@Nullable RestorePasswordViewModel restorePasswordViewModel);

  @Nullable
  public RestorePasswordViewModel getRestorePasswordViewModel() {
    // Returns the stored field as it is, so it is null before any setter call.
    return mRestorePasswordViewModel;
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides the layout params, and attachToRoot decides whether the inflated view is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding tied to the new root, cast
    // to this type.
    return ViewDataBinding.<FragmentAuthV2AuthorizeRestoreConfirmBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize_restore_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null root and false keeps the inflated view detached from any parent.
    return ViewDataBinding.<FragmentAuthV2AuthorizeRestoreConfirmBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_authorize_restore_confirm, null, false, component);
  }

  @NonNull
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding bind(@NonNull View view) {
    // The view must be the root of fragment_auth_v2_authorize_restore_confirm, or the cast in the
    // overload below fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAuthV2AuthorizeRestoreConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks up the binding for this layout id and view, and the result is cast to
    // this type.
    return (FragmentAuthV2AuthorizeRestoreConfirmBinding)bind(component, view, R.layout.fragment_auth_v2_authorize_restore_confirm);
  }
}
