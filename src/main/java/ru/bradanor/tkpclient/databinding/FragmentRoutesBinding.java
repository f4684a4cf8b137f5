/*
 * Binds the views of the fragment_routes layout, whose root is a NestedScrollView, to public
 * fields. The layout has three selector rows (region, from stop, to stop), each a RelativeLayout
 * wrapper holding a text view, plus a RecyclerView. Either inflate overload inflates the layout
 * and hands the root to bind. bind looks up all seven children in a fixed order and builds the
 * instance only when every one is found. Otherwise it throws with the name of the first ID that is
 * missing.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class FragmentRoutesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each selector is kept as a pair, the text view showing the value and the wrapper around it, so
   * callers can reach either one.
   */
  @NonNull
  public final AppCompatTextView routesFromStopSelectorTextView;

  @NonNull
  public final RelativeLayout routesFromStopSelectorWrapper;

  @NonNull
  public final RecyclerView routesRecyclerView;

  @NonNull
  public final AppCompatTextView routesRegionSelectorTextView;

  @NonNull
  public final RelativeLayout routesRegionSelectorWrapper;

  @NonNull
  public final AppCompatTextView routesToStopSelectorTextView;

  @NonNull
  public final RelativeLayout routesToStopSelectorWrapper;

  private FragmentRoutesBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView routesFromStopSelectorTextView,
      @NonNull RelativeLayout routesFromStopSelectorWrapper,
      @NonNull RecyclerView routesRecyclerView,
      @NonNull AppCompatTextView routesRegionSelectorTextView,
      @NonNull RelativeLayout routesRegionSelectorWrapper,
      @NonNull AppCompatTextView routesToStopSelectorTextView,
      @NonNull RelativeLayout routesToStopSelectorWrapper) {
    this.rootView = rootView;
    this.routesFromStopSelectorTextView = routesFromStopSelectorTextView;
    this.routesFromStopSelectorWrapper = routesFromStopSelectorWrapper;
    this.routesRecyclerView = routesRecyclerView;
    this.routesRegionSelectorTextView = routesRegionSelectorTextView;
    this.routesRegionSelectorWrapper = routesRegionSelectorWrapper;
    this.routesToStopSelectorTextView = routesToStopSelectorTextView;
    this.routesToStopSelectorWrapper = routesToStopSelectorWrapper;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoutesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params. The addView call below does the attaching
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_routes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoutesBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds the ID of the view that could not
    // be found.
    int id;
    missingId: {
      // The checks stop at the first failure. If both routesFromStopSelectorTextView and
      // routesRecyclerView were absent, only routesFromStopSelectorTextView would be reported.
      id = R.id.routesFromStopSelectorTextView;
      AppCompatTextView routesFromStopSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (routesFromStopSelectorTextView == null) {
        break missingId;
      }

      id = R.id.routesFromStopSelectorWrapper;
      RelativeLayout routesFromStopSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (routesFromStopSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.routesRecyclerView;
      // Only the RecyclerView reference is resolved here; this binding sets up no adapter or
      // layout manager.
      RecyclerView routesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (routesRecyclerView == null) {
        break missingId;
      }

      id = R.id.routesRegionSelectorTextView;
      AppCompatTextView routesRegionSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (routesRegionSelectorTextView == null) {
        break missingId;
      }

      id = R.id.routesRegionSelectorWrapper;
      RelativeLayout routesRegionSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (routesRegionSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.routesToStopSelectorTextView;
      AppCompatTextView routesToStopSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (routesToStopSelectorTextView == null) {
        break missingId;
      }

      id = R.id.routesToStopSelectorWrapper;
      RelativeLayout routesToStopSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (routesToStopSelectorWrapper == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView, so a layout with a different top element fails here
      // with a ClassCastException rather than the missing-view message.
      return new FragmentRoutesBinding((NestedScrollView) rootView, routesFromStopSelectorTextView,
          routesFromStopSelectorWrapper, routesRecyclerView, routesRegionSelectorTextView,
          routesRegionSelectorWrapper, routesToStopSelectorTextView, routesToStopSelectorWrapper);
    }
    // Only reached through a break. getResourceName gives the full name of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
