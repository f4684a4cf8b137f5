/*
 * Connects the route price list item, a LinearLayout with an amount text view and a price type
 * name text view, to typed public fields. Both inflate overloads end in bind, which checks the two
 * children in a fixed order. It then either builds the binding through the private constructor or
 * throws for the first id it cannot find.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemRoutePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView amountTextView;

  @NonNull
  public final AppCompatTextView priceTypeNameTextView;

  private ListitemRoutePriceBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView amountTextView,
      @NonNull AppCompatTextView priceTypeNameTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.priceTypeNameTextView = priceTypeNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root narrowed to LinearLayout, so callers can use layout-specific methods
    // without casting.
    return rootView;
  }

  @NonNull
  public static ListitemRoutePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRoutePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_route_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRoutePriceBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Ids are checked in this order, so if both views are absent the error names amountTextView,
      // not priceTypeNameTextView.
      id = R.id.amountTextView;
      AppCompatTextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.priceTypeNameTextView;
      AppCompatTextView priceTypeNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTypeNameTextView == null) {
        break missingId;
      }

      return new ListitemRoutePriceBinding((LinearLayout) rootView, amountTextView,
          priceTypeNameTextView);
    }
    // getResourceName turns the integer id into its full resource name, with package, type and
    // entry, so the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
