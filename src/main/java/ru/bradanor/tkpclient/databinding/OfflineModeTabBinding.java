/*
 * Binds the offline_mode_tab layout, a MaterialCardView root holding an image view, a LinearLayout
 * and a text view. inflate creates the card detached, optionally adds it to a parent, and passes
 * it to bind. bind resolves the three children in order and stops at the first missing one with a
 * NullPointerException naming its id. The card root is exposed twice, through getRoot() and the
 * rootCardView field.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import ru.bradanor.tkpclient.R;

public final class OfflineModeTabBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView message;

  /**
   * Same object as rootView; it is the root cast, not a looked-up child, so it cannot be reported
   * missing.
   */
  @NonNull
  public final MaterialCardView rootCardView;

  private OfflineModeTabBinding(@NonNull MaterialCardView rootView, @NonNull ImageView icon,
      @NonNull LinearLayout llContainer, @NonNull TextView message,
      @NonNull MaterialCardView rootCardView) {
    this.rootView = rootView;
    this.icon = icon;
    this.llContainer = llContainer;
    this.message = message;
    this.rootCardView = rootCardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfflineModeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfflineModeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offline_mode_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfflineModeTabBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the error below, keeping its id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // No lookup is done for the card itself: the root is cast directly, which throws
      // ClassCastException if the layout root is not a MaterialCardView.
      MaterialCardView rootCardView = (MaterialCardView) rootView;

      return new OfflineModeTabBinding((MaterialCardView) rootView, icon, llContainer, message,
          rootCardView);
    }
    // For example, when icon and llContainer exist but message does not, id is R.id.message at the
    // break, and that name ends the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
