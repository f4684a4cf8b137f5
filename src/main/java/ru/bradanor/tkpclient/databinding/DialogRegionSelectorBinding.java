/*
 * Holds typed references to the views of the region selector dialog layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads or pass
 * an already inflated root to bind. Both paths end in bind, which looks up each required child by
 * id and builds an instance only when all four are found. Once built, the final fields point at
 * views inside the tree returned by getRoot().
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class DialogRegionSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dismissButton;

  @NonNull
  public final AppCompatTextView profileRegionSelectorTextView;

  @NonNull
  public final RelativeLayout profileRegionSelectorWrapper;

  @NonNull
  public final Button setRegionButton;

  private DialogRegionSelectorBinding(@NonNull LinearLayout rootView, @NonNull Button dismissButton,
      @NonNull AppCompatTextView profileRegionSelectorTextView,
      @NonNull RelativeLayout profileRegionSelectorWrapper, @NonNull Button setRegionButton) {
    this.rootView = rootView;
    this.dismissButton = dismissButton;
    this.profileRegionSelectorTextView = profileRegionSelectorTextView;
    this.profileRegionSelectorWrapper = profileRegionSelectorWrapper;
    this.setRegionButton = setRegionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated views get no layout params from a container and stay detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, so the parent only supplies layout
    // params, and attaching is done by hand below. If attachToParent is true, parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_region_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectorBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump straight to the error path with id still
    // holding the lookup that failed. For example, if dismissButton is found but
    // profileRegionSelectorTextView is not, id ends as R.id.profileRegionSelectorTextView.
    missingId: {
      id = R.id.dismissButton;
      Button dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }

      id = R.id.profileRegionSelectorTextView;
      AppCompatTextView profileRegionSelectorTextView = ViewBindings.findChildViewById(rootView, id);
      if (profileRegionSelectorTextView == null) {
        break missingId;
      }

      id = R.id.profileRegionSelectorWrapper;
      RelativeLayout profileRegionSelectorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (profileRegionSelectorWrapper == null) {
        break missingId;
      }

      id = R.id.setRegionButton;
      Button setRegionButton = ViewBindings.findChildViewById(rootView, id);
      if (setRegionButton == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogRegionSelectorBinding((LinearLayout) rootView, dismissButton,
          profileRegionSelectorTextView, profileRegionSelectorWrapper, setRegionButton);
    }
    // Turns the failing numeric id into its resource name so the exception message names the view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
