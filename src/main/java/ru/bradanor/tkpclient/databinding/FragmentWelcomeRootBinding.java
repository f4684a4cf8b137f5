/*
 * Wraps the fragment_welcome_root layout so callers reach its ScrollView root and five child views
 * through typed final fields. Both inflate overloads end in bind. bind looks up each child by id
 * in a fixed order and calls the private constructor only once all of them are found, so every
 * instance holds only non-null views. A missing child stops binding with a NullPointerException
 * that names the absent id.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import ru.bradanor.tkpclient.R;

public final class FragmentWelcomeRootBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final Button nextPageWelcomeButton;

  @NonNull
  public final AppCompatTextView skipWelcomeTextView;

  @NonNull
  public final ConstraintLayout welcomBottomWrapper;

  @NonNull
  public final ViewPager welcomeViewPager;

  /**
   * Private, so bind is the only way to get an instance, and each field is set exactly once to a
   * view that has already been checked for null.
   */
  private FragmentWelcomeRootBinding(@NonNull ScrollView rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull Button nextPageWelcomeButton,
      @NonNull AppCompatTextView skipWelcomeTextView,
      @NonNull ConstraintLayout welcomBottomWrapper, @NonNull ViewPager welcomeViewPager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.nextPageWelcomeButton = nextPageWelcomeButton;
    this.skipWelcomeTextView = skipWelcomeTextView;
    this.welcomBottomWrapper = welcomBottomWrapper;
    this.welcomeViewPager = welcomeViewPager;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached, and the inflater has no parent to build
    // layout params for it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true the inflater would return the parent instead of
    // the inflated root, and bind needs the root, so attaching is done separately through addView.
    View root = inflater.inflate(R.layout.fragment_welcome_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeRootBinding bind(@NonNull View rootView) {
    int id;
    // id lives outside the labeled block so that after any break it still holds the failed
    // lookup's id. For example, if the dots indicator and button are found but the skip text view
    // is not, id ends as R.id.skipWelcomeTextView and the last two lookups never run.
    missingId: {
      id = R.id.dotsIndicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.nextPageWelcomeButton;
      Button nextPageWelcomeButton = ViewBindings.findChildViewById(rootView, id);
      if (nextPageWelcomeButton == null) {
        break missingId;
      }

      id = R.id.skipWelcomeTextView;
      AppCompatTextView skipWelcomeTextView = ViewBindings.findChildViewById(rootView, id);
      if (skipWelcomeTextView == null) {
        break missingId;
      }

      id = R.id.welcomBottomWrapper;
      ConstraintLayout welcomBottomWrapper = ViewBindings.findChildViewById(rootView, id);
      if (welcomBottomWrapper == null) {
        break missingId;
      }

      id = R.id.welcomeViewPager;
      ViewPager welcomeViewPager = ViewBindings.findChildViewById(rootView, id);
      if (welcomeViewPager == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast assumes the layout's root element is a
      // ScrollView.
      return new FragmentWelcomeRootBinding((ScrollView) rootView, dotsIndicator,
          nextPageWelcomeButton, skipWelcomeTextView, welcomBottomWrapper, welcomeViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
