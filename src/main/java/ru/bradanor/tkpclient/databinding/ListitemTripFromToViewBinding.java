/*
 * Binds the listitem_trip_from_to_view layout, which has a RelativeLayout root and ten named
 * children: six text views, two image views and two LinearLayout wrappers. Inflation always goes
 * through bind, and bind builds an instance only after all ten lookups succeed, so every public
 * field is non-null from the start. The order of the lookups matters only for the error: the first
 * id missing in that order is the one reported, even if several are absent.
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

public final class ListitemTripFromToViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView emptyDotImageView;

  @NonNull
  public final TextView endTimeTextView;

  @NonNull
  public final ImageView filledDotImageView;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final LinearLayout fromTextViewWrapper;

  @NonNull
  public final TextView startTimeTextView;

  @NonNull
  public final TextView toTextView;

  @NonNull
  public final LinearLayout toTextViewWrapper;

  @NonNull
  public final TextView valueTextView;

  /**
   * Reachable only through bind, which has already found each argument under rootView.
   */
  private ListitemTripFromToViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discountTextView, @NonNull ImageView emptyDotImageView,
      @NonNull TextView endTimeTextView, @NonNull ImageView filledDotImageView,
      @NonNull TextView fromTextView, @NonNull LinearLayout fromTextViewWrapper,
      @NonNull TextView startTimeTextView, @NonNull TextView toTextView,
      @NonNull LinearLayout toTextViewWrapper, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.discountTextView = discountTextView;
    this.emptyDotImageView = emptyDotImageView;
    this.endTimeTextView = endTimeTextView;
    this.filledDotImageView = filledDotImageView;
    this.fromTextView = fromTextView;
    this.fromTextViewWrapper = fromTextViewWrapper;
    this.startTimeTextView = startTimeTextView;
    this.toTextView = toTextView;
    this.toTextViewWrapper = toTextViewWrapper;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTripFromToViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so its layout_
    // attributes are dropped until a container assigns its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTripFromToViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false because with true LayoutInflater returns the parent, not the
    // new item root, and bind would then search and cast the wrong view; attaching is done
    // explicitly instead.
    View root = inflater.inflate(R.layout.listitem_trip_from_to_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; calling with attachToParent true and a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTripFromToViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.emptyDotImageView;
      ImageView emptyDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (emptyDotImageView == null) {
        break missingId;
      }

      id = R.id.endTimeTextView;
      TextView endTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTextView == null) {
        break missingId;
      }

      id = R.id.filledDotImageView;
      ImageView filledDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (filledDotImageView == null) {
        break missingId;
      }

      // fromTextView and fromTextViewWrapper are separate lookups, so the wrapper LinearLayout
      // must exist under its own id as well.
      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.fromTextViewWrapper;
      LinearLayout fromTextViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (fromTextViewWrapper == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      id = R.id.toTextViewWrapper;
      LinearLayout toTextViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (toTextViewWrapper == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type raises
      // ClassCastException even when all ten children were found.
      return new ListitemTripFromToViewBinding((RelativeLayout) rootView, discountTextView,
          emptyDotImageView, endTimeTextView, filledDotImageView, fromTextView, fromTextViewWrapper,
          startTimeTextView, toTextView, toTextViewWrapper, valueTextView);
    }
    // Reached only by a break, with id holding the first absent child. For instance, if only
    // toTextView is missing, the message names toTextView's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
