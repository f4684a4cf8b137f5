/*
 * Binds the listitem_add_card_view layout: a CardView root holding two ImageViews and a TextView,
 * each exposed as a final field. Both inflate overloads funnel into bind, which resolves the three
 * children by id and builds the binding only if none is missing. Otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemAddCardViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addCardImageView;

  @NonNull
  public final ImageView cardBackgroundImageView;

  @NonNull
  public final TextView contentTextView;

  private ListitemAddCardViewBinding(@NonNull CardView rootView,
      @NonNull ImageView addCardImageView, @NonNull ImageView cardBackgroundImageView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.addCardImageView = addCardImageView;
    this.cardBackgroundImageView = cardBackgroundImageView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemAddCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemAddCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the card itself, which bind needs.
    // When asked, the card is attached to the parent afterwards.
    View root = inflater.inflate(R.layout.listitem_add_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemAddCardViewBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, and the first null breaks out with id still set. If only
    // contentTextView is absent, both image views are found first and the error names
    // contentTextView.
    missingId: {
      id = R.id.addCardImageView;
      ImageView addCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (addCardImageView == null) {
        break missingId;
      }

      id = R.id.cardBackgroundImageView;
      ImageView cardBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView, matching the type getRoot returns.
      return new ListitemAddCardViewBinding((CardView) rootView, addCardImageView,
          cardBackgroundImageView, contentTextView);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
