/*
 * Binds the listitem_trip_group_header layout, a RelativeLayout root with a single date text view.
 * Inflation and binding follow one path: inflate builds the view without attaching, optionally
 * adds it to the parent, then bind looks up the text view. bind either returns a binding or throws
 * NullPointerException carrying the missing id's resource name.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTripGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tripDateTextView;

  private ListitemTripGroupHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tripDateTextView) {
    this.rootView = rootView;
    this.tripDateTextView = tripDateTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTripGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTripGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the returned view as the header root itself. With attachToRoot
    // true, LayoutInflater would return the parent, and the cast in bind would apply to the wrong
    // view.
    View root = inflater.inflate(R.layout.listitem_trip_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTripGroupHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.tripDateTextView;
      TextView tripDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripDateTextView == null) {
        break missingId;
      }

      return new ListitemTripGroupHeaderBinding((RelativeLayout) rootView, tripDateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
