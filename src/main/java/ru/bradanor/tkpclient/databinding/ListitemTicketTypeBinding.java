/*
 * Presents the ticket type list item as typed fields: a CardView root with an info LinearLayout
 * and four text views for title, caption, amount and discount. Both inflate overloads inflate the
 * layout and pass its root to bind, which resolves the five children one by one and only then
 * calls the private constructor. A single absent id makes bind throw a NullPointerException
 * carrying that id's resource name, so a built binding always has all five views.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTicketTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout ticketInfoLayout;

  @NonNull
  public final TextView ticketTypeAmountTextView;

  @NonNull
  public final TextView ticketTypeCaptionTextView;

  @NonNull
  public final TextView ticketTypeDiscountTextView;

  @NonNull
  public final TextView ticketTypeTitleTextView;

  /**
   * Private so that bind is the only way to build an instance, which ensures every field was
   * checked for null before assignment.
   */
  private ListitemTicketTypeBinding(@NonNull CardView rootView,
      @NonNull LinearLayout ticketInfoLayout, @NonNull TextView ticketTypeAmountTextView,
      @NonNull TextView ticketTypeCaptionTextView, @NonNull TextView ticketTypeDiscountTextView,
      @NonNull TextView ticketTypeTitleTextView) {
    this.rootView = rootView;
    this.ticketInfoLayout = ticketInfoLayout;
    this.ticketTypeAmountTextView = ticketTypeAmountTextView;
    this.ticketTypeCaptionTextView = ticketTypeCaptionTextView;
    this.ticketTypeDiscountTextView = ticketTypeDiscountTextView;
    this.ticketTypeTitleTextView = ticketTypeTitleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTicketTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root matching layout params. Attaching stays false so
    // inflate returns the card itself rather than the parent.
    View root = inflater.inflate(R.layout.listitem_ticket_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketTypeBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Checks follow declaration order, not on-screen order. With both ticketTypeCaptionTextView
      // and ticketTypeTitleTextView absent, the caption id is the one reported.
      id = R.id.ticketInfoLayout;
      LinearLayout ticketInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoLayout == null) {
        break missingId;
      }

      id = R.id.ticketTypeAmountTextView;
      TextView ticketTypeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeAmountTextView == null) {
        break missingId;
      }

      id = R.id.ticketTypeCaptionTextView;
      TextView ticketTypeCaptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeCaptionTextView == null) {
        break missingId;
      }

      id = R.id.ticketTypeDiscountTextView;
      TextView ticketTypeDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeDiscountTextView == null) {
        break missingId;
      }

      id = R.id.ticketTypeTitleTextView;
      TextView ticketTypeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTitleTextView == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. All four text views share the
      // TextView type, so swapping two would compile and silently bind the wrong views.
      return new ListitemTicketTypeBinding((CardView) rootView, ticketInfoLayout,
          ticketTypeAmountTextView, ticketTypeCaptionTextView, ticketTypeDiscountTextView,
          ticketTypeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
