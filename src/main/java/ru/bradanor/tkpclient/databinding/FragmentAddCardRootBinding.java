/*
 * Holds the views of the card-type selection layout. inflate creates fragment_add_card_root,
 * attaching it to a parent if asked. bind then looks up six required child views by id and stores
 * them in final fields. If any of them is absent, bind throws NullPointerException naming the
 * missing id's resource, and no holder is built. Nothing is observed or updated after
 * construction.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ru.bradanor.tkpclient.R;

public final class FragmentAddCardRootBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final LinearLayout newBankCardSelectedLayout;

  @NonNull
  public final AppCompatRadioButton newBankCardSelectedRadioButton;

  @NonNull
  public final LinearLayout newTransportCardSelectedLayout;

  @NonNull
  public final AppCompatRadioButton newTransportCardSelectedRadioButton;

  @NonNull
  public final Button selectCardTypeButton;

  private FragmentAddCardRootBinding(@NonNull NestedScrollView rootView,
      @NonNull Toolbar defaultActionBar, @NonNull LinearLayout newBankCardSelectedLayout,
      @NonNull AppCompatRadioButton newBankCardSelectedRadioButton,
      @NonNull LinearLayout newTransportCardSelectedLayout,
      @NonNull AppCompatRadioButton newTransportCardSelectedRadioButton,
      @NonNull Button selectCardTypeButton) {
    this.rootView = rootView;
    this.defaultActionBar = defaultActionBar;
    this.newBankCardSelectedLayout = newBankCardSelectedLayout;
    this.newBankCardSelectedRadioButton = newBankCardSelectedRadioButton;
    this.newTransportCardSelectedLayout = newTransportCardSelectedLayout;
    this.newTransportCardSelectedRadioButton = newTransportCardSelectedRadioButton;
    this.selectCardTypeButton = selectCardTypeButton;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the inflated or given root, such as the view a fragment shows as its content.
    return rootView;
  }

  @NonNull
  public static FragmentAddCardRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from a container are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddCardRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view manually, so root is the layout's own
    // root and not the parent. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_add_card_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddCardRootBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that was missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error below, skipping the
    // constructor.
    missingId: {
      id = R.id.defaultActionBar;
      Toolbar defaultActionBar = ViewBindings.findChildViewById(rootView, id);
      if (defaultActionBar == null) {
        break missingId;
      }

      id = R.id.newBankCardSelectedLayout;
      LinearLayout newBankCardSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (newBankCardSelectedLayout == null) {
        break missingId;
      }

      id = R.id.newBankCardSelectedRadioButton;
      AppCompatRadioButton newBankCardSelectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newBankCardSelectedRadioButton == null) {
        break missingId;
      }

      id = R.id.newTransportCardSelectedLayout;
      LinearLayout newTransportCardSelectedLayout = ViewBindings.findChildViewById(rootView, id);
      if (newTransportCardSelectedLayout == null) {
        break missingId;
      }

      id = R.id.newTransportCardSelectedRadioButton;
      AppCompatRadioButton newTransportCardSelectedRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (newTransportCardSelectedRadioButton == null) {
        break missingId;
      }

      id = R.id.selectCardTypeButton;
      Button selectCardTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCardTypeButton == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's NestedScrollView root; any other type
      // throws ClassCastException.
      return new FragmentAddCardRootBinding((NestedScrollView) rootView, defaultActionBar,
          newBankCardSelectedLayout, newBankCardSelectedRadioButton, newTransportCardSelectedLayout,
          newTransportCardSelectedRadioButton, selectCardTypeButton);
    }
    // getResourceName turns the numeric id into its resource name, so the message identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
