/*
 * Wraps the fragment_refill_succeed_navigation layout as typed fields: a ConstraintLayout root
 * with two images, a dismiss button and a result text view. Both inflate overloads end in bind,
 * which checks the four views in declaration order and stops at the first one not found.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class FragmentRefillSucceedNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatTextView resultTextView;

  /**
   * Private, so a binding is only built by bind after all four views are found.
   */
  private FragmentRefillSucceedNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull Button dismissButton,
      @NonNull AppCompatTextView resultTextView) {
    this.rootView = rootView;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView7 = appCompatImageView7;
    this.dismissButton = dismissButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefillSucceedNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefillSucceedNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below is the only attach; with
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_refill_succeed_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefillSucceedNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required view; on a miss, breaks out with the missing view's resource name.
    final String missingId;
    missingId: {
      int id;

      // Order matters for error reports: if only dismissButton is absent, the two image lookups
      // succeed and its check breaks out with its name, so resultTextView is never looked up.
      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      id = R.id.resultTextView;
      AppCompatTextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        missingId = rootView.getResources().getResourceName(id);
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even when all four children are present.
      return new FragmentRefillSucceedNavigationBinding((ConstraintLayout) rootView,
          appCompatImageView5, appCompatImageView7, dismissButton, resultTextView);
    }
    // Reached only by a break, so missingId is always assigned; the message carries the full
    // resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
