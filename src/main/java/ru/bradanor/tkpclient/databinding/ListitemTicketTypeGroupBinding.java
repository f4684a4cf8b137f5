/*
 * Holds the ticket type group item, a LinearLayout root with one RecyclerView, as a typed field.
 * inflate delegates to bind, which finds the RecyclerView by id or throws a NullPointerException
 * naming that id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTicketTypeGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the reference is stored. The binding sets no adapter or layout manager on it, so the list
   * shows nothing until a caller does.
   */
  @NonNull
  public final RecyclerView ticketTypesRecyclerView;

  private ListitemTicketTypeGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView ticketTypesRecyclerView) {
    this.rootView = rootView;
    this.ticketTypesRecyclerView = ticketTypesRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTicketTypeGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root gets no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketTypeGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ticket_type_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketTypeGroupBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ticketTypesRecyclerView;
      RecyclerView ticketTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypesRecyclerView == null) {
        break missingId;
      }

      return new ListitemTicketTypeGroupBinding((LinearLayout) rootView, ticketTypesRecyclerView);
    }
    // With a single lookup, id here can only be R.id.ticketTypesRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
