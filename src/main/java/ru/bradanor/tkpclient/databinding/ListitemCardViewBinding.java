/*
 * Binds the listitem_card_view layout: a CardView root with nine children, namely image views,
 * RelativeLayouts named cardPan and qqqq, and text views. Each child is held in a final field. The
 * inflate overloads create the card and pass it to bind, which searches for every child by id in a
 * fixed order and builds the binding only when all nine are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Declared as AppCompatImageView, so the view under this id must be that class or a subclass,
   * while cardBackgroundImageView and cardTypeImageView accept any ImageView.
   */
  @NonNull
  public final AppCompatImageView bankLogoImageView;

  @NonNull
  public final ImageView cardBackgroundImageView;

  @NonNull
  public final RelativeLayout cardPan;

  @NonNull
  public final ImageView cardTypeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView isSocial;

  @NonNull
  public final RelativeLayout qqqq;

  @NonNull
  public final TextView ticketCounter;

  @NonNull
  public final AppCompatTextView titleTextView;

  /**
   * Private; bind is the sole caller and passes the nine children in field order after checking
   * each for null.
   */
  private ListitemCardViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView bankLogoImageView, @NonNull ImageView cardBackgroundImageView,
      @NonNull RelativeLayout cardPan, @NonNull ImageView cardTypeImageView,
      @NonNull TextView contentTextView, @NonNull TextView isSocial, @NonNull RelativeLayout qqqq,
      @NonNull TextView ticketCounter, @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.bankLogoImageView = bankLogoImageView;
    this.cardBackgroundImageView = cardBackgroundImageView;
    this.cardPan = cardPan;
    this.cardTypeImageView = cardTypeImageView;
    this.contentTextView = contentTextView;
    this.isSocial = isSocial;
    this.qqqq = qqqq;
    this.ticketCounter = ticketCounter;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns CardView instead of View, so callers can use card-specific methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the card, not the parent, for bind to
    // search. Attaching is done afterwards only when requested.
    View root = inflater.inflate(R.layout.listitem_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardViewBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups in field order, each assigning id first. If cardPan is missing,
    // bankLogoImageView and cardBackgroundImageView have already been found, id stays
    // R.id.cardPan, and the remaining six searches are skipped.
    missingId: {
      id = R.id.bankLogoImageView;
      AppCompatImageView bankLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (bankLogoImageView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundImageView;
      ImageView cardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardPan;
      RelativeLayout cardPan = ViewBindings.findChildViewById(rootView, id);
      if (cardPan == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      ImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.isSocial;
      TextView isSocial = ViewBindings.findChildViewById(rootView, id);
      if (isSocial == null) {
        break missingId;
      }

      id = R.id.qqqq;
      RelativeLayout qqqq = ViewBindings.findChildViewById(rootView, id);
      if (qqqq == null) {
        break missingId;
      }

      id = R.id.ticketCounter;
      TextView ticketCounter = ViewBindings.findChildViewById(rootView, id);
      if (ticketCounter == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView. It runs only after every child lookup has
      // succeeded.
      return new ListitemCardViewBinding((CardView) rootView, bankLogoImageView,
          cardBackgroundImageView, cardPan, cardTypeImageView, contentTextView, isSocial, qqqq,
          ticketCounter, titleTextView);
    }
    // Only the first absent child is reported, so fixing it can reveal a later one on the next
    // call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
