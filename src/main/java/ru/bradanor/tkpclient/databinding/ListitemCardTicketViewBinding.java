/*
 * Binds the listitem_card_ticket_view layout: a CardView root whose sixteen children are exposed
 * as final fields. These are a ConstraintLayout Barrier, TextViews, ImageViews, a Button, an
 * AppCompatTextView and two ConstraintLayouts. Callers inflate through either overload, which
 * inflates detached, optionally adds the card to a parent, then calls bind. bind checks every
 * child by id before the private constructor runs, so each field is non-null for the life of the
 * binding. A missing child raises a NullPointerException carrying its resource name.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemCardTicketViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View, so it is looked up by id like
   * the visible widgets.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final TextView discountCapTextView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final ImageView dotImageView;

  @NonNull
  public final TextView expireDateTextView;

  @NonNull
  public final TextView expiredToTextView;

  @NonNull
  public final AppCompatTextView hideProlongTicketButton;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final Button prolongTicketButton;

  @NonNull
  public final TextView regionTextView;

  @NonNull
  public final TextView remainDateTextView;

  @NonNull
  public final ConstraintLayout ticketActionLayout;

  @NonNull
  public final ImageView ticketImage;

  @NonNull
  public final TextView ticketInfoSecondaryTextView;

  @NonNull
  public final TextView ticketInfoTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Takes seventeen views, the root plus sixteen children, in the same order bind finds them, and
   * is private so bind's null checks cannot be skipped.
   */
  private ListitemCardTicketViewBinding(@NonNull CardView rootView, @NonNull Barrier barrier2,
      @NonNull TextView discountCapTextView, @NonNull TextView discountTextView,
      @NonNull ImageView dotImageView, @NonNull TextView expireDateTextView,
      @NonNull TextView expiredToTextView, @NonNull AppCompatTextView hideProlongTicketButton,
      @NonNull ConstraintLayout linearLayout, @NonNull Button prolongTicketButton,
      @NonNull TextView regionTextView, @NonNull TextView remainDateTextView,
      @NonNull ConstraintLayout ticketActionLayout, @NonNull ImageView ticketImage,
      @NonNull TextView ticketInfoSecondaryTextView, @NonNull TextView ticketInfoTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.barrier2 = barrier2;
    this.discountCapTextView = discountCapTextView;
    this.discountTextView = discountTextView;
    this.dotImageView = dotImageView;
    this.expireDateTextView = expireDateTextView;
    this.expiredToTextView = expiredToTextView;
    this.hideProlongTicketButton = hideProlongTicketButton;
    this.linearLayout = linearLayout;
    this.prolongTicketButton = prolongTicketButton;
    this.regionTextView = regionTextView;
    this.remainDateTextView = remainDateTextView;
    this.ticketActionLayout = ticketActionLayout;
    this.ticketImage = ticketImage;
    this.ticketInfoSecondaryTextView = ticketInfoSecondaryTextView;
    this.ticketInfoTextView = ticketInfoTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardTicketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card rather than the parent. The optional
    // addView below performs the attach, and bind always receives the card.
    View root = inflater.inflate(R.layout.listitem_card_ticket_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardTicketViewBinding bind(@NonNull View rootView) {
    int id;
    // Sixteen lookups run in alphabetical order of field name, from barrier2 to titleTextView.
    // Each one overwrites id before searching, so a break leaves id pointing at the first child
    // not found. For example, if regionTextView is absent, the nine lookups before it succeed, the
    // six after it never run, and the error names regionTextView.
    missingId: {
      id = R.id.barrier2;
      // findChildViewById returns a generic type inferred from the assignment, so a view of
      // another class under this id fails with a ClassCastException here rather than returning
      // null.
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.discountCapTextView;
      TextView discountCapTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountCapTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.dotImageView;
      ImageView dotImageView = ViewBindings.findChildViewById(rootView, id);
      if (dotImageView == null) {
        break missingId;
      }

      id = R.id.expireDateTextView;
      TextView expireDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (expireDateTextView == null) {
        break missingId;
      }

      id = R.id.expiredToTextView;
      TextView expiredToTextView = ViewBindings.findChildViewById(rootView, id);
      if (expiredToTextView == null) {
        break missingId;
      }

      id = R.id.hideProlongTicketButton;
      AppCompatTextView hideProlongTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (hideProlongTicketButton == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.prolongTicketButton;
      Button prolongTicketButton = ViewBindings.findChildViewById(rootView, id);
      if (prolongTicketButton == null) {
        break missingId;
      }

      id = R.id.regionTextView;
      TextView regionTextView = ViewBindings.findChildViewById(rootView, id);
      if (regionTextView == null) {
        break missingId;
      }

      id = R.id.remainDateTextView;
      TextView remainDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (remainDateTextView == null) {
        break missingId;
      }

      id = R.id.ticketActionLayout;
      ConstraintLayout ticketActionLayout = ViewBindings.findChildViewById(rootView, id);
      if (ticketActionLayout == null) {
        break missingId;
      }

      id = R.id.ticketImage;
      ImageView ticketImage = ViewBindings.findChildViewById(rootView, id);
      if (ticketImage == null) {
        break missingId;
      }

      id = R.id.ticketInfoSecondaryTextView;
      TextView ticketInfoSecondaryTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoSecondaryTextView == null) {
        break missingId;
      }

      id = R.id.ticketInfoTextView;
      TextView ticketInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (ticketInfoTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all sixteen children are non-null. The root cast requires the layout's
      // top element to be a CardView.
      return new ListitemCardTicketViewBinding((CardView) rootView, barrier2, discountCapTextView,
          discountTextView, dotImageView, expireDateTextView, expiredToTextView,
          hideProlongTicketButton, linearLayout, prolongTicketButton, regionTextView,
          remainDateTextView, ticketActionLayout, ticketImage, ticketInfoSecondaryTextView,
          ticketInfoTextView, titleTextView);
    }
    // The numeric id is turned into its package:id/entry resource name, so the exception says
    // which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
