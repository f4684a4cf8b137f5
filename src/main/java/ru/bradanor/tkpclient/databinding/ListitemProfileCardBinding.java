/*
 * Binds one row of the listitem_profile_card layout: a LinearLayout root holding an
 * AppCompatTextView and three AppCompatImageViews, exposed as final fields. Inflation produces the
 * row and passes it to bind, which resolves the four children by id and constructs the binding
 * only if all are present. Otherwise it throws a NullPointerException that names the missing id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemProfileCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView cardNumberTextView;

  @NonNull
  public final AppCompatImageView cardTypeImageView;

  @NonNull
  public final AppCompatImageView copyNumberImageView;

  @NonNull
  public final AppCompatImageView deleteCardImageView;

  /**
   * Private, so an instance only comes from bind, after each of the four views has been found.
   */
  private ListitemProfileCardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView cardNumberTextView,
      @NonNull AppCompatImageView cardTypeImageView,
      @NonNull AppCompatImageView copyNumberImageView,
      @NonNull AppCompatImageView deleteCardImageView) {
    this.rootView = rootView;
    this.cardNumberTextView = cardNumberTextView;
    this.cardTypeImageView = cardTypeImageView;
    this.copyNumberImageView = copyNumberImageView;
    this.deleteCardImageView = deleteCardImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemProfileCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a row with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemProfileCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the row itself for bind. The parent still
    // supplies layout params, and addView attaches only on request.
    View root = inflater.inflate(R.layout.listitem_profile_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemProfileCardBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so a break reports that one. For example, if
    // copyNumberImageView is missing, the card number and card type views were found,
    // deleteCardImageView is never searched, and the message names copyNumberImageView.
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

      id = R.id.copyNumberImageView;
      AppCompatImageView copyNumberImageView = ViewBindings.findChildViewById(rootView, id);
      if (copyNumberImageView == null) {
        break missingId;
      }

      id = R.id.deleteCardImageView;
      AppCompatImageView deleteCardImageView = ViewBindings.findChildViewById(rootView, id);
      if (deleteCardImageView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, the type getRoot returns.
      return new ListitemProfileCardBinding((LinearLayout) rootView, cardNumberTextView,
          cardTypeImageView, copyNumberImageView, deleteCardImageView);
    }
    // Converts the failed id to its package:id/entry name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
