/*
 * Lets callers reach the transport card list item through typed fields. The item is a CardView
 * root with a background image, name and content text views, and two more text views named
 * isSocial and ticketCounter. inflate passes the inflated root to bind, which resolves the five
 * children in declaration order and constructs the binding only when all exist. The first absent
 * id ends binding with a NullPointerException carrying its resource name.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTransportCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView cardBackgroundImageView;

  @NonNull
  public final AppCompatTextView cardNameTextView;

  @NonNull
  public final AppCompatTextView contentTextView;

  /**
   * A TextView despite its boolean-style name, so it holds text and visibility, not a true or
   * false value.
   */
  @NonNull
  public final TextView isSocial;

  @NonNull
  public final TextView ticketCounter;

  /**
   * Private, and bind is its only caller, so every stored reference has passed a null check first.
   */
  private ListitemTransportCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView cardBackgroundImageView, @NonNull AppCompatTextView cardNameTextView,
      @NonNull AppCompatTextView contentTextView, @NonNull TextView isSocial,
      @NonNull TextView ticketCounter) {
    this.rootView = rootView;
    this.cardBackgroundImageView = cardBackgroundImageView;
    this.cardNameTextView = cardNameTextView;
    this.contentTextView = contentTextView;
    this.isSocial = isSocial;
    this.ticketCounter = ticketCounter;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTransportCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTransportCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so inflate returns the card itself. The parent only supplies
    // layout params, and attaching, if requested, is a separate addView call.
    View root = inflater.inflate(R.layout.listitem_transport_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTransportCardViewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error. For example, with both isSocial and ticketCounter
      // missing, the message names isSocial, the earlier lookup.
      id = R.id.cardBackgroundImageView;
      ImageView cardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      AppCompatTextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      AppCompatTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.isSocial;
      TextView isSocial = ViewBindings.findChildViewById(rootView, id);
      if (isSocial == null) {
        break missingId;
      }

      id = R.id.ticketCounter;
      TextView ticketCounter = ViewBindings.findChildViewById(rootView, id);
      if (ticketCounter == null) {
        break missingId;
      }

      return new ListitemTransportCardViewBinding((CardView) rootView, cardBackgroundImageView,
          cardNameTextView, contentTextView, isSocial, ticketCounter);
    }
    // The message uses the resource name, so a layout mismatch shows which entry is absent rather
    // than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
