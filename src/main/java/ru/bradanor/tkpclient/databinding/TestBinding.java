/*
 * Binds the test layout, a NestedScrollView root containing nine named children: four text views,
 * a RelativeLayout, a TabLayout, a WrapContentViewPager, a CardView and a RecyclerView. Both
 * inflate overloads inflate the layout detached, optionally add it to the parent, and then call
 * bind. bind resolves all nine children in sequence and constructs the binding only when each one
 * is present, so callers can use every field without null checks. If any child is absent, bind
 * throws NullPointerException with the resource name of the first missing id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.utils.WrapContentViewPager;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView noCardAddedTextView;

  @NonNull
  public final TextView noRegionSelectedInProfileTextView;

  @NonNull
  public final TextView noTicketsTextView;

  @NonNull
  public final RelativeLayout ticketTypeTabsWrapper;

  @NonNull
  public final TabLayout ticketTypesTabLayout;

  @NonNull
  public final WrapContentViewPager ticketTypesViewPager;

  @NonNull
  public final CardView ticketsCardView;

  @NonNull
  public final TextView ticketsDisabledTextView;

  @NonNull
  public final RecyclerView ticketsRecyclerView;

  /**
   * Private, so instances come only from bind, which has verified each view; the fields are final
   * and set exactly once here.
   */
  private TestBinding(@NonNull NestedScrollView rootView, @NonNull TextView noCardAddedTextView,
      @NonNull TextView noRegionSelectedInProfileTextView, @NonNull TextView noTicketsTextView,
      @NonNull RelativeLayout ticketTypeTabsWrapper, @NonNull TabLayout ticketTypesTabLayout,
      @NonNull WrapContentViewPager ticketTypesViewPager, @NonNull CardView ticketsCardView,
      @NonNull TextView ticketsDisabledTextView, @NonNull RecyclerView ticketsRecyclerView) {
    this.rootView = rootView;
    this.noCardAddedTextView = noCardAddedTextView;
    this.noRegionSelectedInProfileTextView = noRegionSelectedInProfileTextView;
    this.noTicketsTextView = noTicketsTextView;
    this.ticketTypeTabsWrapper = ticketTypeTabsWrapper;
    this.ticketTypesTabLayout = ticketTypesTabLayout;
    this.ticketTypesViewPager = ticketTypesViewPager;
    this.ticketsCardView = ticketsCardView;
    this.ticketsDisabledTextView = ticketsDisabledTextView;
    this.ticketsRecyclerView = ticketsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root NestedScrollView's layout_ attributes are not turned
    // into params until some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the NestedScrollView root rather than
    // the parent, which is what bind expects to cast.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.noCardAddedTextView;
      TextView noCardAddedTextView = ViewBindings.findChildViewById(rootView, id);
      if (noCardAddedTextView == null) {
        break missingId;
      }

      id = R.id.noRegionSelectedInProfileTextView;
      TextView noRegionSelectedInProfileTextView = ViewBindings.findChildViewById(rootView, id);
      if (noRegionSelectedInProfileTextView == null) {
        break missingId;
      }

      id = R.id.noTicketsTextView;
      TextView noTicketsTextView = ViewBindings.findChildViewById(rootView, id);
      if (noTicketsTextView == null) {
        break missingId;
      }

      // ticketTypeTabsWrapper, ticketTypesTabLayout and ticketTypesViewPager are each looked up
      // from the root, so each must carry its own id whatever their nesting in the layout.
      id = R.id.ticketTypeTabsWrapper;
      RelativeLayout ticketTypeTabsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTabsWrapper == null) {
        break missingId;
      }

      id = R.id.ticketTypesTabLayout;
      TabLayout ticketTypesTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypesTabLayout == null) {
        break missingId;
      }

      // The result is assigned as a WrapContentViewPager; a view with this id of another class
      // fails with ClassCastException at this assignment.
      id = R.id.ticketTypesViewPager;
      WrapContentViewPager ticketTypesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypesViewPager == null) {
        break missingId;
      }

      id = R.id.ticketsCardView;
      CardView ticketsCardView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsCardView == null) {
        break missingId;
      }

      id = R.id.ticketsDisabledTextView;
      TextView ticketsDisabledTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsDisabledTextView == null) {
        break missingId;
      }

      id = R.id.ticketsRecyclerView;
      RecyclerView ticketsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketsRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a NestedScrollView; a root of another type throws
      // ClassCastException after all nine lookups have passed.
      return new TestBinding((NestedScrollView) rootView, noCardAddedTextView,
          noRegionSelectedInProfileTextView, noTicketsTextView, ticketTypeTabsWrapper,
          ticketTypesTabLayout, ticketTypesViewPager, ticketsCardView, ticketsDisabledTextView,
          ticketsRecyclerView);
    }
    // Only the first absent view is reported. With both noTicketsTextView and ticketsRecyclerView
    // missing, id is R.id.noTicketsTextView when the block breaks, since the later lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
