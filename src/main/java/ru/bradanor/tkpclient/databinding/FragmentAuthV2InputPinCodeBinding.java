/*
 * Binds the PIN-code entry layout without data binding: it holds a root LinearLayoutCompat and
 * eight required child views, which are obtained only through the static factories. inflate builds
 * the view tree from the layout resource and passes it to bind. bind looks up each child by id in
 * a fixed order and either returns a fully populated instance or throws. All fields are final and
 * set once in the private constructor, so a binding always refers to the views of a single
 * inflated tree.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.davidmiguel.numberkeyboard.NumberKeyboard;

import ru.bradanor.tkpclient.R;

public final class FragmentAuthV2InputPinCodeBinding implements ViewBinding {
  /**
   * The view that getRoot returns; it is not looked up by id but is the same view that was passed
   * to bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final ConstraintLayout backLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView inputPinCodeError;

  @NonNull
  public final NumberKeyboard numberKeyboard;

  @NonNull
  public final AppCompatTextView pinCaption;

  @NonNull
  public final PinView pinCodeInputEditText;

  @NonNull
  public final TextView resetPinCodeLink;

  private FragmentAuthV2InputPinCodeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView arrowBack, @NonNull ConstraintLayout backLayout,
      @NonNull Guideline guideline, @NonNull AppCompatTextView inputPinCodeError,
      @NonNull NumberKeyboard numberKeyboard, @NonNull AppCompatTextView pinCaption,
      @NonNull PinView pinCodeInputEditText, @NonNull TextView resetPinCodeLink) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.backLayout = backLayout;
    this.guideline = guideline;
    this.inputPinCodeError = inputPinCodeError;
    this.numberKeyboard = numberKeyboard;
    this.pinCaption = pinCaption;
    this.pinCodeInputEditText = pinCodeInputEditText;
    this.resetPinCodeLink = resetPinCodeLink;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthV2InputPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthV2InputPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view itself afterwards; if attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_auth_v2_input_pin_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthV2InputPinCodeBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found; for example, a layout without the guideline stops at the third check with id
    // equal to R.id.guideline.
    missingId: {
      id = R.id.arrowBack;
      // findChildViewById searches the children of rootView for the id and returns null when
      // nothing matches.
      AppCompatImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.backLayout;
      ConstraintLayout backLayout = ViewBindings.findChildViewById(rootView, id);
      if (backLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      id = R.id.pinCaption;
      AppCompatTextView pinCaption = ViewBindings.findChildViewById(rootView, id);
      if (pinCaption == null) {
        break missingId;
      }

      id = R.id.pinCodeInputEditText;
      PinView pinCodeInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (pinCodeInputEditText == null) {
        break missingId;
      }

      id = R.id.resetPinCodeLink;
      TextView resetPinCodeLink = ViewBindings.findChildViewById(rootView, id);
      if (resetPinCodeLink == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayoutCompat.
      return new FragmentAuthV2InputPinCodeBinding((LinearLayoutCompat) rootView, arrowBack,
          backLayout, guideline, inputPinCodeError, numberKeyboard, pinCaption, pinCodeInputEditText,
          resetPinCodeLink);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
