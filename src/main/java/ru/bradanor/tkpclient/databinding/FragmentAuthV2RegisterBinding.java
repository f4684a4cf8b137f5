/*
 * Gives typed access to the views of the fragment_auth_v2_register layout and holds one bindable
 * RegisterViewModel variable, on top of ViewDataBinding. The static inflate overloads build a new
 * view tree, and bind wraps an existing one. Each non-deprecated overload supplies
 * DataBindingUtil's default component and forwards to an Object-typed overload, which calls into
 * ViewDataBinding with R.layout.fragment_auth_v2_register. All public fields are final and set
 * once in the constructor; the concrete subclass resolves each view and implements
 * setRegisterViewModel. Unlike the login bindings, the text inputs here use Material
 * TextInputEditText and TextInputLayout types.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel;

/**
 * Abstract so a concrete subclass provides the view model setter and the rebind logic. Callers
 * receive this type from the static factories.
 */
public abstract class FragmentAuthV2RegisterBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox2;

  /**
   * A TextInputLayout with no matching TextInputEditText field in this binding. Any inner field
   * must be reached through getEditText(), which can return null.
   */
  @NonNull
  public final TextInputLayout agreementInputLayout;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ConstraintLayout backLayout;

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

  /**
   * A plain LinearLayout, whereas parentLayout is a LinearLayoutCompat, so the two fields are not
   * assignable to each other.
   */
  @NonNull
  public final LinearLayout parentLayout2;

  @NonNull
  public final TextInputEditText passwordInputEditText;

  @NonNull
  public final TextInputLayout passwordInputLayout;

  @NonNull
  public final AppCompatTextView policyLinksTextView;

  @NonNull
  public final AppCompatTextView policyLinksTextView2;

  @NonNull
  public final Button registerButton;

  /**
   * Null until the subclass setter stores a value; the getter returns it as is.
   */
  @Bindable
  protected RegisterViewModel mRegisterViewModel;

  /**
   * Stores views already resolved by the caller and passes _localFieldCount to ViewDataBinding.
   * Runs of same-typed parameters, such as the five TextView ones and the paired TextInputEditText
   * and TextInputLayout ones, mean a reordered call still compiles but binds the wrong view.
   */
  protected FragmentAuthV2RegisterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatCheckBox agreementCheckBox,
      AppCompatCheckBox agreementCheckBox2, TextInputLayout agreementInputLayout,
      AppCompatImageView appCompatImageView2, AppCompatImageView arrowBack,
      ConstraintLayout backLayout, TextInputEditText confirmPasswordInputEditText,
      TextInputLayout confirmPasswordInputLayout, TextView line1, TextView line2, TextView line3,
      TextView line4, TextView line5, LinearLayoutCompat parentLayout, LinearLayout parentLayout2,
      TextInputEditText passwordInputEditText, TextInputLayout passwordInputLayout,
      AppCompatTextView policyLinksTextView, AppCompatTextView policyLinksTextView2,
      Button registerButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementCheckBox = agreementCheckBox;
    this.agreementCheckBox2 = agreementCheckBox2;
    this.agreementInputLayout = agreementInputLayout;
    this.appCompatImageView2 = appCompatImageView2;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.confirmPasswordInputEditText = confirmPasswordInputEditText;
    this.confirmPasswordInputLayout = confirmPasswordInputLayout;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.parentLayout = parentLayout;
    this.parentLayout2 = parentLayout2;
    this.passwordInputEditText = passwordInputEditText;
    this.passwordInputLayout = passwordInputLayout;
    this.policyLinksTextView = policyLinksTextView;
    this.policyLinksTextView2 = policyLinksTextView2;
    this.registerButton = registerButton;
  }

  /**
   * Implemented by the subclass; null clears the stored model.
   */
  public abstract void setRegisterViewModel(@Nullable RegisterViewModel registerViewModel);

  @Nullable
  public RegisterViewModel getRegisterViewModel() {
    return mRegisterViewModel;
  }

  /**
   * Creates a new view tree. With attachToRoot true it is added to root, and a non-null root also
   * provides layout parameters. The default component is null unless
   * DataBindingUtil.setDefaultComponent was called.
   */
  @NonNull
  public static FragmentAuthV2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_auth_v2_register through DataBindingUtil and returns the binding
    // typed as this class.
    return ViewDataBinding.<FragmentAuthV2RegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_register, root, attachToRoot, component);
  }

  /**
   * Produces a detached view tree, so the root element's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentAuthV2RegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentAuthV2RegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null and false give the no-parent result described for the public overload.
    return ViewDataBinding.<FragmentAuthV2RegisterBinding>inflateInternal(inflater, R.layout.fragment_auth_v2_register, null, false, component);
  }

  /**
   * Wraps an already inflated view instead of creating a new tree.
   */
  @NonNull
  public static FragmentAuthV2RegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentAuthV2RegisterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base-class bind returns a plain ViewDataBinding, hence the cast; the layout id selects
    // the binding class built for the view.
    return (FragmentAuthV2RegisterBinding)bind(component, view, R.layout.fragment_auth_v2_register);
  }
}
