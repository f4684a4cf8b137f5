/*
 * Holds typed references to the card-list root layout, a ConstraintLayout that contains a
 * ManagedViewPager and a BottomNavigationView. The inflate overloads create the view tree and hand
 * it to bind. bind locates both children by id and fails fast with a NullPointerException naming
 * the first one it cannot find. The resulting instance keeps the root for getRoot() alongside the
 * two final child references.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.widgets.ManagedViewPager;

public final class FragmentCardListRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ManagedViewPager cardListRootViewPager;

  @NonNull
  public final BottomNavigationView mainBottomNavigationView;

  private FragmentCardListRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ManagedViewPager cardListRootViewPager,
      @NonNull BottomNavigationView mainBottomNavigationView) {
    this.rootView = rootView;
    this.cardListRootViewPager = cardListRootViewPager;
    this.mainBottomNavigationView = mainBottomNavigationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent is used only for layout params, and addView
    // below does the attaching. A null parent with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_card_list_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardListRootBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block leaves id set to the lookup that failed. For example, a missing
    // bottom navigation leaves id as R.id.mainBottomNavigationView.
    missingId: {
      id = R.id.cardListRootViewPager;
      ManagedViewPager cardListRootViewPager = ViewBindings.findChildViewById(rootView, id);
      if (cardListRootViewPager == null) {
        break missingId;
      }

      id = R.id.mainBottomNavigationView;
      BottomNavigationView mainBottomNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNavigationView == null) {
        break missingId;
      }

      // Assumes the root is a ConstraintLayout; any other root type fails the cast.
      return new FragmentCardListRootBinding((ConstraintLayout) rootView, cardListRootViewPager,
          mainBottomNavigationView);
    }
    // The resource name makes the error message readable instead of a raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
