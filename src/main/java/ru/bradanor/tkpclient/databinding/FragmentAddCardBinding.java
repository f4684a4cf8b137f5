/*
 * Abstract data-binding base for the add-card screen. It exposes final references to the action
 * buttons, card logo, toolbar, and the name, number, CVC and expiry inputs with their wrapping
 * layouts, plus a bindable AddCardViewModel slot. Instances come only from the static inflate and
 * bind methods, which hand R.layout.fragment_add_card to ViewDataBinding's inflateInternal or
 * bind. The concrete binding built there receives the resolved views through the protected
 * constructor. The view model is set through the abstract setViewModel and read back through
 * getViewModel.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel;

public abstract class FragmentAddCardBinding extends ViewDataBinding {
  @NonNull
  public final Button addCardButton;

  @NonNull
  public final LinearLayout cardAddNfcButton;

  @NonNull
  public final AppCompatImageView cardLogoImageView;

  @NonNull
  public final TextInputEditText cardNameInputEditText;

  @NonNull
  public final TextInputLayout cardNameInputLayout;

  @NonNull
  public final TextInputEditText cardNumberInputEditText;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final LinearLayout cardScanButton;

  @NonNull
  public final TextInputEditText cvcInputEditText;

  @NonNull
  public final TextInputLayout cvcInputLayout;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final TextInputEditText expireDateInputEditText;

  @NonNull
  public final TextInputLayout expireDateInputLayout;

  @Bindable
  protected AddCardViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * local fields. The remaining arguments are the resolved views, stored one to one in the final
   * fields.
   */
  protected FragmentAddCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addCardButton, LinearLayout cardAddNfcButton, AppCompatImageView cardLogoImageView,
      TextInputEditText cardNameInputEditText, TextInputLayout cardNameInputLayout,
      TextInputEditText cardNumberInputEditText, TextInputLayout cardNumberInputLayout,
      LinearLayout cardScanButton, TextInputEditText cvcInputEditText,
      TextInputLayout cvcInputLayout, Toolbar defaultActionBar,
      TextInputEditText expireDateInputEditText, TextInputLayout expireDateInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addCardButton = addCardButton;
    this.cardAddNfcButton = cardAddNfcButton;
    this.cardLogoImageView = cardLogoImageView;
    this.cardNameInputEditText = cardNameInputEditText;
    this.cardNameInputLayout = cardNameInputLayout;
    this.cardNumberInputEditText = cardNumberInputEditText;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardScanButton = cardScanButton;
    this.cvcInputEditText = cvcInputEditText;
    this.cvcInputLayout = cvcInputLayout;
    this.defaultActionBar = defaultActionBar;
    this.expireDateInputEditText = expireDateInputEditText;
    this.expireDateInputLayout = expireDateInputLayout;
  }

  /**
   * Left to the concrete binding; the signature accepts null.
   */
  public abstract void setViewModel(@Nullable AddCardViewModel viewModel);

  @Nullable
  public AddCardViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, so callers need not supply one.
   */
  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_add_card into root, attaching it only when attachToRoot is
    // true, and returns the binding tied to that layout.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the view tree is returned unattached and without a parent's
    // layout params.
    return ViewDataBinding.<FragmentAddCardBinding>inflateInternal(inflater, R.layout.fragment_add_card, null, false, component);
  }

  @NonNull
  public static FragmentAddCardBinding bind(@NonNull View view) {
    // The view must already come from fragment_add_card; the layout id below is what
    // ViewDataBinding uses to choose the binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the binding found for this layout is a FragmentAddCardBinding
    // subclass.
    return (FragmentAddCardBinding)bind(component, view, R.layout.fragment_add_card);
  }
}
