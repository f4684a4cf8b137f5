/*
 * Binds the two children of the fragment_result_succeed layout, a dismiss button and a result text
 * view, to fields, with a ScrollView as the root. inflate inflates the layout and passes the root
 * to bind. bind returns an instance only when both children are found and otherwise throws.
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

public final class FragmentResultSucceedBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatTextView resultTextView;

  private FragmentResultSucceedBinding(@NonNull ScrollView rootView, @NonNull Button dismissButton,
      @NonNull AppCompatTextView resultTextView) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.resultTextView = resultTextView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultSucceedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultSucceedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent adds the view by hand after inflation, so parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_result_succeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultSucceedBinding bind(@NonNull View rootView) {
    // Tracks the ID being searched for, so the exception below can name the view that failed.
    int id;
    missingId: {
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

      return new FragmentResultSucceedBinding((ScrollView) rootView, dismissButton, resultTextView);
    }
    // Reached only when a lookup returns null. The resource name of the last ID tried is what
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
