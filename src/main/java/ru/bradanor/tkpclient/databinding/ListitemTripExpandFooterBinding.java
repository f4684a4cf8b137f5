/*
 * Wraps the inflated listitem_trip_expand_footer layout, a RelativeLayout root holding one
 * AppCompatTextView, and gives typed access to that text view. Callers either use one of the two
 * inflate overloads, which both end in bind, or call bind on a view they already hold. bind throws
 * NullPointerException naming the missing id if the child cannot be found.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTripExpandFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView showAllTextView;

  private ListitemTripExpandFooterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView showAllTextView) {
    this.rootView = rootView;
    this.showAllTextView = showAllTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTripExpandFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTripExpandFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. LayoutInflater returns the parent
    // rather than the new view when attachToRoot is true, so bind would then receive the wrong
    // root. The parent here only supplies layout params, and the add below is the single place the
    // view joins it.
    View root = inflater.inflate(R.layout.listitem_trip_expand_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTripExpandFooterBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.showAllTextView;
      AppCompatTextView showAllTextView = ViewBindings.findChildViewById(rootView, id);
      if (showAllTextView == null) {
        break missingId;
      }

      return new ListitemTripExpandFooterBinding((RelativeLayout) rootView, showAllTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
