/*
 * Binds one row of the listitem_card_payments_history layout: a ConstraintLayout root with a
 * divider view and three TextViews named org, paymentAmount and paymentDate. inflate creates the
 * row and hands it to bind, which finds the four children by id in order and constructs the
 * binding only when all exist. The first missing child is reported in a NullPointerException.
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

public final class ListitemCardPaymentsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget carrying this id satisfies the lookup, while the three
   * TextView fields require a TextView or a subclass.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView org;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  private ListitemCardPaymentsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull TextView org, @NonNull TextView paymentAmount,
      @NonNull TextView paymentDate) {
    this.rootView = rootView;
    this.divider = divider;
    this.org = org;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemCardPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemCardPaymentsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is passed only so the inflater can build layout params for the row.
    // attachToRoot stays false so the row itself is returned for bind.
    View root = inflater.inflate(R.layout.listitem_card_payments_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemCardPaymentsHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block with id left at that lookup. Missing
    // paymentAmount, for example, means org and divider were found, paymentDate is never searched,
    // and the message names paymentAmount.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.org;
      TextView org = ViewBindings.findChildViewById(rootView, id);
      if (org == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.paymentDate;
      TextView paymentDate = ViewBindings.findChildViewById(rootView, id);
      if (paymentDate == null) {
        break missingId;
      }

      return new ListitemCardPaymentsHistoryBinding((ConstraintLayout) rootView, divider, org,
          paymentAmount, paymentDate);
    }
    // Only one id is ever reported per call, even when several children are absent, because the
    // search stops at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
