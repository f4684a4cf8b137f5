/*
 * Binds the views of the fragment_result_error layout, whose root is a ScrollView, to public final
 * fields. inflate inflates the layout and delegates to bind. bind checks the five required
 * children in a fixed order and stops at the first one it cannot find. Fields are set once in the
 * private constructor and never change after that.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class FragmentResultErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView additionalCaptionTextView;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatTextView resultTextView;

  private FragmentResultErrorBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView additionalCaptionTextView,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull Button dismissButton,
      @NonNull AppCompatTextView resultTextView) {
    this.rootView = rootView;
    this.additionalCaptionTextView = additionalCaptionTextView;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView6 = appCompatImageView6;
    this.dismissButton = dismissButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand rather than by the inflater. Passing true requires a non-null
    // parent, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_result_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultErrorBinding bind(@NonNull View rootView) {
    // Holds the ID that is currently being looked up, so the code after the block can report which
    // view was absent.
    int id;
    missingId: {
      id = R.id.additionalCaptionTextView;
      AppCompatTextView additionalCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCaptionTextView == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several views are missing only the first one in this
      // sequence is reported.
      id = R.id.appCompatImageView3;
      AppCompatImageView appCompatImageView3 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView3 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.resultTextView;
      AppCompatTextView resultTextView = ViewBindings.findChildViewById(rootView, id);
      if (resultTextView == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ScrollView; any other root type throws
      // a ClassCastException here.
      return new FragmentResultErrorBinding((ScrollView) rootView, additionalCaptionTextView,
          appCompatImageView3, appCompatImageView6, dismissButton, resultTextView);
    }
    // Only a failed lookup reaches this point. The exception is a NullPointerException whose
    // message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
