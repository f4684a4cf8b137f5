/*
 * Wraps the search dialog list item, a LinearLayout root with one text view, in typed fields.
 * Unlike the other children, bind takes the item layout straight from the root view, so only the
 * text view can be missing and cause the NullPointerException.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class ListitemSearchDialogItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchDialogItemLayout;

  @NonNull
  public final AppCompatTextView searchDialogItemTextView;

  private ListitemSearchDialogItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout searchDialogItemLayout,
      @NonNull AppCompatTextView searchDialogItemTextView) {
    this.rootView = rootView;
    this.searchDialogItemLayout = searchDialogItemLayout;
    this.searchDialogItemTextView = searchDialogItemTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemSearchDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemSearchDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_search_dialog_item, parent, false);
    if (attachToParent) {
      // Adding the view here, instead of through inflate's own attach flag, makes inflate return
      // the item itself rather than the parent. parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemSearchDialogItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      // No lookup happens here because the root itself is this layout. A root that is not a
      // LinearLayout throws ClassCastException before any id check.
      LinearLayout searchDialogItemLayout = (LinearLayout) rootView;

      id = R.id.searchDialogItemTextView;
      AppCompatTextView searchDialogItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchDialogItemTextView == null) {
        break missingId;
      }

      return new ListitemSearchDialogItemBinding((LinearLayout) rootView, searchDialogItemLayout,
          searchDialogItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
