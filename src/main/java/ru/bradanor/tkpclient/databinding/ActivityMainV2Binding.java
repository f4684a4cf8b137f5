/*
 * Connects the views of the activity_main_v2 layout to typed fields so callers skip repeated id
 * lookups. inflate creates the view tree and passes its root to bind, which looks up each required
 * child by id in a fixed order and either builds the binding or throws, naming the first id it
 * could not find. The root itself must be a ConstraintLayout and is exposed twice, through getRoot
 * and the coordinatorLayout field. All fields are final and set once in the private constructor,
 * so a binding always refers to the tree it was built from.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.view.OfflineToastView;

public final class ActivityMainV2Binding implements ViewBinding {
  /**
   * The same object as coordinatorLayout; bind passes the root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar blockProgressBar;

  @NonNull
  public final ProgressBar blockProgressBarCenter;

  @NonNull
  public final TextView cardsLoading;

  @NonNull
  public final ImageFilterButton closeCross;

  /**
   * Not found by id: bind assigns the root view itself to this field.
   */
  @NonNull
  public final ConstraintLayout coordinatorLayout;

  @NonNull
  public final RelativeLayout fragmentPlaceholder;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  @NonNull
  public final AppCompatTextView netBanner;

  @NonNull
  public final AppCompatTextView noNetBanner;

  @NonNull
  public final OfflineToastView offlineToast;

  @NonNull
  public final ConstraintLayout uiBlockerCardListLayout;

  @NonNull
  public final ConstraintLayout uiBlockerLayout;

  private ActivityMainV2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar blockProgressBar, @NonNull ProgressBar blockProgressBarCenter,
      @NonNull TextView cardsLoading, @NonNull ImageFilterButton closeCross,
      @NonNull ConstraintLayout coordinatorLayout, @NonNull RelativeLayout fragmentPlaceholder,
      @NonNull BottomNavigationView mainBottomNavigationView, @NonNull AppCompatTextView netBanner,
      @NonNull AppCompatTextView noNetBanner, @NonNull OfflineToastView offlineToast,
      @NonNull ConstraintLayout uiBlockerCardListLayout,
      @NonNull ConstraintLayout uiBlockerLayout) {
    this.rootView = rootView;
    this.blockProgressBar = blockProgressBar;
    this.blockProgressBarCenter = blockProgressBarCenter;
    this.cardsLoading = cardsLoading;
    this.closeCross = closeCross;
    this.coordinatorLayout = coordinatorLayout;
    this.fragmentPlaceholder = fragmentPlaceholder;
    this.mainBottomNavigationView = mainBottomNavigationView;
    this.netBanner = netBanner;
    this.noNetBanner = noNetBanner;
    this.offlineToast = offlineToast;
    this.uiBlockerCardListLayout = uiBlockerCardListLayout;
    this.uiBlockerLayout = uiBlockerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below when
    // attachToParent is set; passing parent still lets the root take layout parameters from it.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_main_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing child view throws even though the root may
    // already sit inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMainV2Binding bind(@NonNull View rootView) {
    // The id of the first view that is not found is reported in the exception below.
    int id;
    // Each step stores its id before searching; a failed search breaks out of this labeled block,
    // skipping the return, so control falls to the exception with id holding the failed lookup.
    // Example: if the first four views exist but fragment_placeholder does not, id ends as
    // R.id.fragment_placeholder and the later checks never run.
    missingId: {
      id = R.id.blockProgressBar;
      // The lookup is unchecked, so a view with this id but of another class fails with
      // ClassCastException on assignment to the typed local rather than reaching the missing-id
      // path.
      ProgressBar blockProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBar == null) {
        break missingId;
      }

      id = R.id.blockProgressBarCenter;
      ProgressBar blockProgressBarCenter = ViewBindings.findChildViewById(rootView, id);
      if (blockProgressBarCenter == null) {
        break missingId;
      }

      id = R.id.cardsLoading;
      TextView cardsLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardsLoading == null) {
        break missingId;
      }

      id = R.id.closeCross;
      ImageFilterButton closeCross = ViewBindings.findChildViewById(rootView, id);
      if (closeCross == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException here,
      // before the remaining ids are checked.
      ConstraintLayout coordinatorLayout = (ConstraintLayout) rootView;

      id = R.id.fragment_placeholder;
      RelativeLayout fragmentPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPlaceholder == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      id = R.id.netBanner;
      AppCompatTextView netBanner = ViewBindings.findChildViewById(rootView, id);
      if (netBanner == null) {
        break missingId;
      }

      id = R.id.noNetBanner;
      AppCompatTextView noNetBanner = ViewBindings.findChildViewById(rootView, id);
      if (noNetBanner == null) {
        break missingId;
      }

      id = R.id.offlineToast;
      OfflineToastView offlineToast = ViewBindings.findChildViewById(rootView, id);
      if (offlineToast == null) {
        break missingId;
      }

      id = R.id.uiBlockerCardListLayout;
      ConstraintLayout uiBlockerCardListLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiBlockerCardListLayout == null) {
        break missingId;
      }

      id = R.id.uiBlockerLayout;
      ConstraintLayout uiBlockerLayout = ViewBindings.findChildViewById(rootView, id);
      if (uiBlockerLayout == null) {
        break missingId;
      }

      return new ActivityMainV2Binding((ConstraintLayout) rootView, blockProgressBar,
          blockProgressBarCenter, cardsLoading, closeCross, coordinatorLayout, fragmentPlaceholder,
          mainBottomNavigationView, netBanner, noNetBanner, offlineToast, uiBlockerCardListLayout,
          uiBlockerLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name, for example
    // ru.bradanor.tkpclient:id/netBanner when the netBanner lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns a partly filled binding: callers get either every view or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
