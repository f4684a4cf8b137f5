/*
 * Gives typed access to the views of the set-PIN-code screen, whose root is a LinearLayoutCompat.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each required
 * child by ID and creates the binding only when every lookup succeeds. The root view is stored
 * twice, as rootView and as the public parentLayout. If any child is absent, bind throws instead
 * of returning a partly filled binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;

import ru.bradanor.tkpclient.R;

/**
 * A view binding for the layout {@code R.layout.fragment_auth_v2_set_pin_code}.
 */
public final class FragmentAuthV2SetPinCodeBinding implements ViewBinding {
  /**
   * The root view of generated binding.
   */
  private final androidx.appcompat.widget.LinearLayoutCompat rootView;

  /**
   * A view of {@link AppCompatImageView} with {@code @+id/appCompatImageView2} ID.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  /**
   * A view of {@link AppCompatImageView} with {@code @+id/arrowBack} ID.
   */
  @NonNull
  public final AppCompatImageView arrowBack;

  /**
   * A view of {@link ConstraintLayout} with {@code @+id/backLayout} ID.
   */
  @NonNull
  public final ConstraintLayout backLayout;

  /**
   * A view of {@link AppCompatTextView} with {@code @+id/inputPinCodeError} ID.
   */
  @NonNull
  public final AppCompatTextView inputPinCodeError;

  /**
   * A view of {@link NumberKeyboard} with {@code @+id/numberKeyboard} ID.
   */
  @NonNull
  public final NumberKeyboard numberKeyboard;

  /**
   * The root {@link LinearLayoutCompat} of the layout.
   */
  @NonNull
  public final LinearLayoutCompat parentLayout;

  /**
   * A view of {@link PinView} with {@code @+id/pinCodeInputEditText} ID.
   */
  @NonNull
  public final PinView pinCodeInputEditText;

  /**
   * A view of {@link TextView} with {@code @+id/pinCodeOk} ID.
   */
  @NonNull
  public final TextView pinCodeOk;

  /**
   * A view of {@link AppCompatTextView} with {@code @+id/saveCode} ID.
   */
  @NonNull
  public final AppCompatTextView saveCode;

  /**
   * A view of {@link AppCompatTextView} with {@code @+id/setPinCodeTitle} ID.
   */
  @NonNull
  public final AppCompatTextView setPinCodeTitle;

  /**
   * Private, so bind is the only way to create an instance; by the time it is called every
   * argument has been found, which is why all public fields can be marked non-null.
   */
  private FragmentAuthV2SetPinCodeBinding(@NonNull androidx.appcompat.widget.LinearLayoutCompat rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatImageView arrowBack,
      @NonNull ConstraintLayout backLayout, @NonNull AppCompatTextView inputPinCodeError,
      @NonNull NumberKeyboard numberKeyboard, @NonNull LinearLayoutCompat parentLayout,
      @NonNull PinView pinCodeInputEditText, @NonNull TextView pinCodeOk,
      @NonNull AppCompatTextView saveCode, @NonNull AppCompatTextView setPinCodeTitle) {
    // When built by bind, rootView and parentLayout hold the same object.
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.inputPinCodeError = inputPinCodeError;
    this.numberKeyboard = numberKeyboard;
    this.parentLayout = parentLayout;
    this.pinCodeInputEditText = pinCodeInputEditText;
    this.pinCodeOk = pinCodeOk;
    this.saveCode = saveCode;
    this.setPinCodeTitle = setPinCodeTitle;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthV2SetPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attachToParent false means the new tree is returned on its own
    // and the caller decides where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthV2SetPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent; attaching is then done by hand. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_auth_v2_set_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthV2SetPinCodeBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each lookup first stores its ID in id, and a failed lookup breaks out with id
    // still holding that value. Lookups run in a fixed order, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.arrowBack;
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.inputPinCodeError;
      AppCompatTextView inputPinCodeError = ViewBindings.findChildViewById(rootView, id);
      if (inputPinCodeError == null) {
        break missingId;
      }

      id = R.id.numberKeyboard;
      NumberKeyboard numberKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboard == null) {
        break missingId;
      }

      // No lookup is needed for parentLayout because it is the root itself; the cast fails if the
      // layout root is not a LinearLayoutCompat.
      androidx.appcompat.widget.LinearLayoutCompat parentLayout = (androidx.appcompat.widget.LinearLayoutCompat) rootView;

      id = R.id.pinCodeInputEditText;
      PinView pinCodeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputEditText == null) {
        break missingId;
      }

      id = R.id.pinCodeOk;
      TextView pinCodeOk = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeOk == null) {
        break missingId;
      }

      id = R.id.saveCode;
      AppCompatTextView saveCode = ViewBindings.findChildViewById(rootView, id);
      if (saveCode == null) {
        break missingId;
      }

      id = R.id.setPinCodeTitle;
      AppCompatTextView setPinCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (setPinCodeTitle == null) {
        break missingId;
      }

      // Reached only when all nine child lookups returned non-null.
      return new FragmentAuthV2SetPinCodeBinding((androidx.appcompat.widget.LinearLayoutCompat) rootView, appCompatImageView2,
          arrowBack, backLayout, inputPinCodeError, numberKeyboard, parentLayout, pinCodeInputEditText,
          pinCodeOk, saveCode, setPinCodeTitle);
    }
    // getResourceName turns the numeric ID into a readable "package:type/name" string for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
