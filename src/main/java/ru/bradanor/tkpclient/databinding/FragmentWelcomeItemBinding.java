/*
 * Holds the views of the fragment_welcome_item layout: a LinearLayout root with an image, its
 * background frame and two texts. inflate builds the view tree and hands it to bind. bind looks up
 * each child by id in a fixed order and constructs the binding only when all four are found; the
 * first missing one ends the search with an exception naming that id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class FragmentWelcomeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout welcomeImageBackgroundView;

  @NonNull
  public final ImageView welcomeImageView;

  @NonNull
  public final TextView welcomeSubTitleTextView;

  @NonNull
  public final TextView welcomeTitleTextView;

  private FragmentWelcomeItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout welcomeImageBackgroundView, @NonNull ImageView welcomeImageView,
      @NonNull TextView welcomeSubTitleTextView, @NonNull TextView welcomeTitleTextView) {
    this.rootView = rootView;
    this.welcomeImageBackgroundView = welcomeImageBackgroundView;
    this.welcomeImageView = welcomeImageView;
    this.welcomeSubTitleTextView = welcomeSubTitleTextView;
    this.welcomeTitleTextView = welcomeTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so the root's layout_ attributes are not
    // applied until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated with attach false and added by hand afterwards, so the parent
    // supplies the layout params either way. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_welcome_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // the one that failed. For example, if welcomeImageView is missing, the message carries
    // R.id.welcomeImageView's resource name and the later ids are never checked.
    missingId: {
      id = R.id.welcomeImageBackgroundView;
      FrameLayout welcomeImageBackgroundView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageBackgroundView == null) {
        break missingId;
      }

      id = R.id.welcomeImageView;
      ImageView welcomeImageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeImageView == null) {
        break missingId;
      }

      id = R.id.welcomeSubTitleTextView;
      TextView welcomeSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.welcomeTitleTextView;
      TextView welcomeTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTitleTextView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentWelcomeItemBinding((LinearLayout) rootView, welcomeImageBackgroundView,
          welcomeImageView, welcomeSubTitleTextView, welcomeTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
