/*
 * Maps the ticket benefits list item, a ConstraintLayout root holding a plain View and two text
 * views, to typed fields. inflate delegates to bind, which resolves gap, ticket_number and
 * ticket_type in that order and throws on the first one that is absent.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTicketBenefitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a plain View, so only generic View methods, such as changing visibility, are available
   * without a cast.
   */
  @NonNull
  public final View gap;

  @NonNull
  public final TextView ticketNumber;

  @NonNull
  public final TextView ticketType;

  private ListitemTicketBenefitsBinding(@NonNull ConstraintLayout rootView, @NonNull View gap,
      @NonNull TextView ticketNumber, @NonNull TextView ticketType) {
    this.rootView = rootView;
    this.gap = gap;
    this.ticketNumber = ticketNumber;
    this.ticketType = ticketType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTicketBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ticket_benefits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketBenefitsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.gap;
      View gap = ViewBindings.findChildViewById(rootView, id);
      if (gap == null) {
        break missingId;
      }

      // The field is ticketNumber but the id constant is R.id.ticket_number, so searching the
      // layout for the field name will not find it.
      id = R.id.ticket_number;
      TextView ticketNumber = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumber == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only at runtime. A layout whose root has another type
      // fails here with ClassCastException, after all children were found.
      return new ListitemTicketBenefitsBinding((ConstraintLayout) rootView, gap, ticketNumber,
          ticketType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
