/*
 * Exposes the card selection list item as typed fields: a LinearLayout root with a card number
 * text view, a selection radio button, a card type image and a RelativeLayout named for that
 * image. Callers inflate the layout, optionally attach it to a parent, and bind resolves all four
 * children in declaration order before the private constructor stores them. The first unresolved
 * id stops binding with a NullPointerException that names it, so no instance ever lacks a child.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemTicketAssignCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatRadioButton cardSelectedRadioButton;

  @NonNull
  public final AppCompatImageView cardTypeImageView;

  @NonNull
  public final RelativeLayout cardTypeImageViewBack;

  private ListitemTicketAssignCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cardNumberTextView,
      @NonNull AppCompatRadioButton cardSelectedRadioButton,
      @NonNull AppCompatImageView cardTypeImageView,
      @NonNull RelativeLayout cardTypeImageViewBack) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardSelectedRadioButton = cardSelectedRadioButton;
    this.cardTypeImageView = cardTypeImageView;
    this.cardTypeImageViewBack = cardTypeImageViewBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemTicketAssignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is inflated detached and gets no layout params from a container,
    // which suits callers that add it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemTicketAssignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_ticket_assign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemTicketAssignCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in declaration order. If, say, the radio button and the image are both absent,
      // the message reports cardSelectedRadioButton because it is checked first.
      id = R.id.cardNumberTextView;
      AppCompatTextView cardNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTextView == null) {
        break missingId;
      }

      id = R.id.cardSelectedRadioButton;
      AppCompatRadioButton cardSelectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (cardSelectedRadioButton == null) {
        break missingId;
      }

      id = R.id.cardTypeImageView;
      AppCompatImageView cardTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageView == null) {
        break missingId;
      }

      id = R.id.cardTypeImageViewBack;
      // findChildViewById searches below rootView, so this id must be on a descendant, not on the
      // root LinearLayout.
      RelativeLayout cardTypeImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeImageViewBack == null) {
        break missingId;
      }

      return new ListitemTicketAssignCardBinding((LinearLayout) rootView, cardNumberTextView,
          cardSelectedRadioButton, cardTypeImageView, cardTypeImageViewBack);
    }
    // The resource name, not the bare integer, goes into the message so the absent view can be
    // matched to its layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
