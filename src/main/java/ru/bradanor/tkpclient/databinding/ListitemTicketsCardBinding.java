/*
 * Turns the tickets card list item into typed fields: a LinearLayoutCompat root with a card number
 * text, a card type image, an expand image and a nested RecyclerView of tickets. Callers go
 * through inflate or call bind on an existing view. bind resolves the four children in declaration
 * order and passes them to the private constructor. If any child is absent, it stops at the first
 * one and throws a NullPointerException naming that id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTicketsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatImageView cardTypeImageView;

  /**
   * A nested list inside the item. The binding stores it without an adapter, so what it shows
   * depends on the caller.
   */
  @NonNull
  public final RecyclerView currentCardTicketsList;

  @NonNull
  public final AppCompatImageView expandCardImageView;

  private ListitemTicketsCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView cardNumberTextView,
      @NonNull AppCompatImageView cardTypeImageView,
      @NonNull RecyclerView currentCardTicketsList,
      @NonNull AppCompatImageView expandCardImageView) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.currentCardTicketsList = currentCardTicketsList;
    this.expandCardImageView = expandCardImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Typed as LinearLayoutCompat rather than View, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static ListitemTicketsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_tickets_card, parent, false);
    if (attachToParent) {
      // With attachToParent true the view is added at the end of parent. A null parent in that
      // case fails with NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketsCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      AppCompatImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.currentCardTicketsList;
      RecyclerView currentCardTicketsList = ViewBindings.findChildViewById(rootView, id);
      if (currentCardTicketsList == null) {
        break missingId;
      }

      id = R.id.expandCardImageView;
      AppCompatImageView expandCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (expandCardImageView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat. A plain
      // LinearLayout root would throw ClassCastException here, since it is not a subclass.
      return new ListitemTicketsCardBinding((LinearLayoutCompat) rootView, cardNumberTextView,
          cardTypeImageView, currentCardTicketsList, expandCardImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
