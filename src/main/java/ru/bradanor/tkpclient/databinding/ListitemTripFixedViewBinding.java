/*
 * Binds the listitem_trip_fixed_view layout: a RelativeLayout root with four text views, one image
 * view and a LinearLayout wrapper, exposed as final public fields. Both inflate overloads inflate
 * the layout and hand the result to bind. bind resolves every child before constructing the
 * binding, so an instance never holds a null field. The fields are set once in the private
 * constructor and never reassigned.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTripFixedViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView filledDotImageView;

  @NonNull
  public final TextView routeTextView;

  @NonNull
  public final LinearLayout toTextViewWrapper;

  @NonNull
  public final TextView tripTimeTextView;

  @NonNull
  public final TextView valueTextView;

  private ListitemTripFixedViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountTextView, @NonNull ImageView filledDotImageView,
      @NonNull TextView routeTextView, @NonNull LinearLayout toTextViewWrapper,
      @NonNull TextView tripTimeTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.filledDotImageView = filledDotImageView;
    this.routeTextView = routeTextView;
    this.toTextViewWrapper = toTextViewWrapper;
    this.tripTimeTextView = tripTimeTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTripFixedViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTripFixedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params; attaching happens separately below
    // so that bind receives the item's own root rather than the parent.
    View root = inflater.inflate(R.layout.listitem_trip_fixed_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTripFixedViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      // Children are looked up in this fixed order. If discountTextView is found but
      // filledDotImageView is not, id still holds R.id.filledDotImageView when the block is left,
      // and that is the name reported.
      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.filledDotImageView;
      ImageView filledDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (filledDotImageView == null) {
        break missingId;
      }

      id = R.id.routeTextView;
      TextView routeTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTextView == null) {
        break missingId;
      }

      id = R.id.toTextViewWrapper;
      LinearLayout toTextViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toTextViewWrapper == null) {
        break missingId;
      }

      id = R.id.tripTimeTextView;
      TextView tripTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (tripTimeTextView == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, for example when
      // bind is called on a view from another layout.
      return new ListitemTripFixedViewBinding((RelativeLayout) rootView, discountTextView,
          filledDotImageView, routeTextView, toTextViewWrapper, tripTimeTextView, valueTextView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
