/*
 * Binds the three views of the fragment_sms_error layout, whose root is a `ScrollView`. `inflate`
 * builds the layout, attaches it to a parent if asked, and passes the root to `bind`. `bind` looks
 * each child up by id and fails with a `NullPointerException` that names the first id it cannot
 * find.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

@SuppressWarnings("unused")
public final class FragmentSmsErrorBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView additionalCaptionTextView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatTextView resultTextView;

  private FragmentSmsErrorBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView additionalCaptionTextView, @NonNull Button dismissButton,
      @NonNull AppCompatTextView resultTextView) {
    this.rootView = rootView;
    this.additionalCaptionTextView = additionalCaptionTextView;
    this.dismissButton = dismissButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmsErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated detached, and the caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmsErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is always the layout root; attaching is
    // done afterwards with `addView`. `attachToParent` true therefore needs a non-null `parent`.
    View root = inflater.inflate(R.layout.fragment_sms_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmsErrorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a failed lookup the error can name
    // that id.
    int id;
    // The labelled block lets any failed lookup jump straight past the constructor call to the
    // exception below.
    missingId: {
      id = R.id.additionalCaptionTextView;
      AppCompatTextView additionalCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (additionalCaptionTextView == null) {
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

      // Reached only when all three lookups succeed. The cast requires the root to be a
      // `ScrollView`, otherwise a `ClassCastException` is thrown.
      return new FragmentSmsErrorBinding((ScrollView) rootView, additionalCaptionTextView,
          dismissButton, resultTextView);
    }
    // Turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
