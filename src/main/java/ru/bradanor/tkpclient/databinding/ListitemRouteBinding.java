/*
 * Gives typed access to the route list item, a CardView root holding a title text view and a
 * nested RecyclerView for prices. Both inflate overloads end in bind. bind looks up each child by
 * id and throws a NullPointerException naming the first id it cannot find. Otherwise it hands the
 * views to the private constructor, so an instance exists only when both children were found.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemRouteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView routePriceListRecyclerView;

  @NonNull
  public final AppCompatTextView routeTitleTextView;

  private ListitemRouteBinding(@NonNull CardView rootView,
      @NonNull RecyclerView routePriceListRecyclerView,
      @NonNull AppCompatTextView routeTitleTextView) {
    this.rootView = rootView;
    this.routePriceListRecyclerView = routePriceListRecyclerView;
    this.routeTitleTextView = routeTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a container and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params that match it. Attaching is left
    // false here and done by addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.listitem_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRouteBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.routePriceListRecyclerView;
      RecyclerView routePriceListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routePriceListRecyclerView == null) {
        break missingId;
      }

      id = R.id.routeTitleTextView;
      AppCompatTextView routeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (routeTitleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type raises
      // ClassCastException here instead of the missing-view error.
      return new ListitemRouteBinding((CardView) rootView, routePriceListRecyclerView,
          routeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
