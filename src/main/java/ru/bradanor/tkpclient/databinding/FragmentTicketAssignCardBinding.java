/*
 * Binds the views of the fragment_ticket_assign_card layout, whose root is a `RelativeLayout`.
 * `inflate` builds the layout, attaches it to a parent if asked, and hands the root to `bind`.
 * `bind` finds the button, the list and the toolbar by id, in that order. The first one missing
 * aborts with a `NullPointerException` naming its id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

@SuppressWarnings("unused")
public final class FragmentTicketAssignCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button assignCardButton;

  @NonNull
  public final RecyclerView assignCardRecyclerView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Toolbar defaultActionBar;

  private FragmentTicketAssignCardBinding(@NonNull RelativeLayout rootView,
      @NonNull Button assignCardButton, @NonNull RecyclerView assignCardRecyclerView,
      @NonNull RelativeLayout container, @NonNull Toolbar defaultActionBar) {
    this.rootView = rootView;
    this.assignCardButton = assignCardButton;
    this.assignCardRecyclerView = assignCardRecyclerView;
    this.container = container;
    this.defaultActionBar = defaultActionBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTicketAssignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root comes back detached and without its layout parameters applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTicketAssignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so `bind` always receives the layout root; when
    // `attachToParent` is true, `parent` must be non-null for `addView`.
    View root = inflater.inflate(R.layout.fragment_ticket_assign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTicketAssignCardBinding bind(@NonNull View rootView) {
    // Records the id of the lookup in progress, so the failure path can report which view was
    // absent.
    int id;
    missingId: {
      id = R.id.assignCardButton;
      Button assignCardButton = ViewBindings.findChildViewById(rootView, id);
      if (assignCardButton == null) {
        break missingId;
      }

      id = R.id.assignCardRecyclerView;
      RecyclerView assignCardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (assignCardRecyclerView == null) {
        break missingId;
      }

      // `container` is the root view itself, so it needs no lookup and cannot be missing. Both
      // this field and `rootView` end up referring to the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      // Looked up last, so if both the list and the toolbar are absent, the error names the list.
      id = R.id.defaultActionBar;
      Toolbar defaultActionBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionBar == null) {
        break missingId;
      }

      return new FragmentTicketAssignCardBinding((RelativeLayout) rootView, assignCardButton,
          assignCardRecyclerView, container, defaultActionBar);
    }
    // Reached only through a break, with `id` still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
