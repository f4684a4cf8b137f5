/*
 * Gives typed access to the views of the fragment_auth_v2_login_phone layout and holds one
 * bindable AuthRootViewModel variable, built on the Android data binding library's
 * ViewDataBinding. Callers get an instance in one of two ways: the static inflate overloads build
 * a new view tree, and bind wraps a view that was already inflated. Each non-deprecated overload
 * looks up DataBindingUtil's default component and forwards to an Object-typed overload, which
 * calls into ViewDataBinding. The constructor sets every public view field once, and the fields
 * are never reassigned afterwards.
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

import com.google.android.material.card.MaterialCardView;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel;

import sberid.sdk.auth.view.SberIDButton;

/**
 * Abstract so that the concrete subclass supplies setAuthRootViewModel and the rebind bookkeeping
 * that ViewDataBinding requires. The static factories return this type, so callers depend only on
 * the fields and accessors declared here.
 */
public abstract class FragmentAuthV2LoginPhoneBinding extends ViewDataBinding {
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

  /**
   * A MaterialCardView here; the Sber login binding has no field of this name, so code shared
   * between the two screens cannot rely on it.
   */
  @NonNull
  public final MaterialCardView deleteDialog;

  @NonNull
  public final Button deleteNo;

  @NonNull
  public final TextView inputPhoneOrId;

  /**
   * Typed as TextView even though the name suggests an edit field, so only TextView methods are
   * reachable without a cast. The Sber binding declares the same name as a MaskedEditText.
   */
  @NonNull
  public final TextView loginInputEditText;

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
   * Starts null. Only the subclass setter writes it, and getAuthRootViewModel returns it
   * unchanged.
   */
  @Bindable
  protected AuthRootViewModel mAuthRootViewModel;

  /**
   * Stores views the caller has already resolved. _localFieldCount goes to ViewDataBinding, which
   * sizes its table of observed fields from it. Several parameters share a type, for example three
   * AppCompatImageView ones, so a swap in the caller's argument order would still compile but put
   * the wrong view into a field.
   */
  protected FragmentAuthV2LoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView,
      AppCompatImageView arrowBack, Button authButton, ConstraintLayout backLayout,
      AppCompatCheckBox checkBox, TextView checkBox1Text, AppCompatCheckBox checkBox2,
      TextView checkBox2Text, MaterialCardView deleteDialog, Button deleteNo,
      TextView inputPhoneOrId, TextView loginInputEditText, View orLine1, View orLine2,
      LinearLayoutCompat parentLayout, AppCompatImageView passVisibility,
      AppCompatEditText passwordInputEditText, TextView restorePasswordLink,
      SberIDButton sberIdButton) {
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
    this.deleteDialog = deleteDialog;
    this.deleteNo = deleteNo;
    this.inputPhoneOrId = inputPhoneOrId;
    this.loginInputEditText = loginInputEditText;
    this.orLine1 = orLine1;
    this.orLine2 = orLine2;
    this.parentLayout = parentLayout;
    this.passVisibility = passVisibility;
    this.passwordInputEditText = passwordInputEditText;
    this.restorePasswordLink = restorePasswordLink;
    this.sberIdButton = sberIdButton;
  }

  /**
   * Implemented by the subclass; passing null clears the stored model.
   */
  public abstract void setAuthRootViewModel(@Nullable AuthRootViewModel authRootViewModel);

  @Nullable
  public AuthRootViewModel getAuthRootViewModel() {
    return mAuthRootViewModel;
  }

  /**
   * Inflates a fresh view tree for this layout. When attachToRoot is true the new view is added to
   * root, and a non-null root also supplies the layout parameters. The default component is null
   * unless DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentAuthV2LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_auth_v2_login_phone through DataBindingUtil and
    // returns the binding already typed as this class.
    return ViewDataBinding.<FragmentAuthV2LoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_login_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is detached and its root element's layout parameters
   * are not resolved against any container.
   */
  @NonNull
  public static FragmentAuthV2LoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2LoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false here matches the no-parent contract of the public overload above.
    return ViewDataBinding.<FragmentAuthV2LoginPhoneBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_login_phone, null, false, component);
  }

  /**
   * Builds a binding around an existing view rather than inflating a new tree.
   */
  @NonNull
  public static FragmentAuthV2LoginPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAuthV2LoginPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a plain ViewDataBinding, which is why the cast is needed. The
    // layout id tells data binding which binding class to build for the view.
    return (FragmentAuthV2LoginPhoneBinding)bind(component, view, R.layout.fragment_auth_v2_login_phone);
  }
}
