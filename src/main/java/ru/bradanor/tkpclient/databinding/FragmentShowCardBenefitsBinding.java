/*
 * Holds typed references to the views of the fragment_show_card_benefits layout and offers static
 * factories that create them. The `inflate` variants build a new view tree and the `bind` variants
 * wrap an existing one, and all of them go through `ViewDataBinding`. Overloads without a
 * component argument pass `DataBindingUtil.getDefaultComponent()` to the overload that takes one.
 * Because the class is abstract, a concrete subclass fills every field through the protected
 * constructor.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.bradanor.tkpclient.R;

/**
 * The fields are final, so each one keeps the view it received at construction for the whole life
 * of the binding.
 */
@SuppressWarnings("unused")
public abstract class FragmentShowCardBenefitsBinding extends ViewDataBinding {
  @NonNull
  public final TextView benefitNameLbl;

  @NonNull
  public final TextView benefitNameVal;

  @NonNull
  public final TextView cardLbl;

  @NonNull
  public final CardView cardSocialBenefits;

  @NonNull
  public final TextView cardTypeLbl;

  @NonNull
  public final TextView cardTypeVal;

  @NonNull
  public final TextView cardVal;

  @NonNull
  public final Toolbar defaultActionBar;

  @NonNull
  public final EditText edittextText;

  @NonNull
  public final ImageButton imageButtonClose;

  @NonNull
  public final ImageButton imageButtonDone;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final ConstraintLayout layoutForEdit;

  @NonNull
  public final TextView nameCard;

  @NonNull
  public final RecyclerView newTicketsList;

  @NonNull
  public final LinearLayoutCompat proezdLayout;

  @NonNull
  public final TextView proezdnoyLbl;

  @NonNull
  public final TextView proezdnoyVal;

  /**
   * `_localFieldCount` goes to the superclass, and each view argument is stored in the field of
   * the same name. A subclass must pass the views in exactly this parameter order, or a field
   * receives the wrong view and the subclass's casts fail.
   */
  protected FragmentShowCardBenefitsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView benefitNameLbl, TextView benefitNameVal, TextView cardLbl, CardView cardSocialBenefits,
      TextView cardTypeLbl, TextView cardTypeVal, TextView cardVal, Toolbar defaultActionBar,
      EditText edittextText, ImageButton imageButtonClose, ImageButton imageButtonDone,
      ImageButton imageButtonEdit, ConstraintLayout layoutForEdit, TextView nameCard,
      RecyclerView newTicketsList, LinearLayoutCompat proezdLayout, TextView proezdnoyLbl,
      TextView proezdnoyVal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.benefitNameLbl = benefitNameLbl;
    this.benefitNameVal = benefitNameVal;
    this.cardLbl = cardLbl;
    this.cardSocialBenefits = cardSocialBenefits;
    this.cardTypeLbl = cardTypeLbl;
    this.cardTypeVal = cardTypeVal;
    this.cardVal = cardVal;
    this.defaultActionBar = defaultActionBar;
    this.edittextText = edittextText;
    this.imageButtonClose = imageButtonClose;
    this.imageButtonDone = imageButtonDone;
    this.imageButtonEdit = imageButtonEdit;
    this.layoutForEdit = layoutForEdit;
    this.nameCard = nameCard;
    this.newTicketsList = newTicketsList;
    this.proezdLayout = proezdLayout;
    this.proezdnoyLbl = proezdnoyLbl;
    this.proezdnoyVal = proezdnoyVal;
  }

  /**
   * If `attachToRoot` is true, the inflated layout is added to `root`; if it is false, `root` only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentShowCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here ties the binding to fragment_show_card_benefits, so the resulting
    // tree must match the fields above.
    return ViewDataBinding.<FragmentShowCardBenefitsBinding>inflateInternal(inflater, R.layout.fragment_show_card_benefits, root, attachToRoot, component);
  }

  /**
   * With no parent, the layout's root layout parameters are not applied, and the returned view is
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentShowCardBenefitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowCardBenefitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with `attachToRoot` false returns the inflated tree without attaching it to
    // anything.
    return ViewDataBinding.<FragmentShowCardBenefitsBinding>inflateInternal(inflater, R.layout.fragment_show_card_benefits, null, false, component);
  }

  /**
   * The view passed in must be the root of an already inflated fragment_show_card_benefits layout.
   */
  public static FragmentShowCardBenefitsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShowCardBenefitsBinding bind(@NonNull View view, @Nullable Object component) {
    // `ViewDataBinding.bind` resolves the binding for this layout id; the cast assumes that
    // binding is of this class.
    return (FragmentShowCardBenefitsBinding)bind(component, view, R.layout.fragment_show_card_benefits);
  }
}
