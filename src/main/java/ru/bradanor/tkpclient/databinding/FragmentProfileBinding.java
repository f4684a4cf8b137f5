/*
 * Gives typed access to every id-bearing view in the fragment_profile layout, a screen of cards
 * with header, layout and divider views, through a data-binding base class. The static inflate and
 * bind overloads all resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_profile. The library then returns a concrete subclass such as
 * FragmentProfileBindingImpl, which fills the fields by calling the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The class
 * declares no bindable variables, so it exposes views only.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ru.bradanor.tkpclient.R;

public abstract class FragmentProfileBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once in the constructor, so one binding stays tied to
   * the views of a single inflated layout.
   */
  @NonNull
  public final CardView aboutCard;

  @NonNull
  public final ImageView aboutFirstLine;

  @NonNull
  public final ConstraintLayout aboutHeader;

  @NonNull
  public final ImageButton aboutImageButton;

  @NonNull
  public final ImageView aboutImageSecurity;

  @NonNull
  public final ConstraintLayout aboutLayout;

  @NonNull
  public final ImageView aboutSecondLine;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final CardView bankCard;

  @NonNull
  public final ImageButton bankCardImageButton;

  @NonNull
  public final AppCompatTextView buildNumberTextView;

  @NonNull
  public final ImageView cardFirsLine;

  @NonNull
  public final ConstraintLayout cardHeader;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView cardListRecyclerView;

  @NonNull
  public final TextInputLayout cardNumberInputLayout;

  @NonNull
  public final ImageView cardPic;

  @NonNull
  public final ImageView cardSecondLine;

  @NonNull
  public final AppCompatTextView changePasswordLinkTextView;

  /**
   * Root of the layout: FragmentProfileBindingImpl fills this from bindings[0], the slot
   * mapBindings reserves for the root view rather than an entry in its id table.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final AppCompatTextView deleteAccountButton;

  @NonNull
  public final AppCompatTextView forLine;

  @NonNull
  public final TextInputEditText loginEditText;

  @NonNull
  public final AppCompatTextView logoutButton;

  @NonNull
  public final CardView mobileCard;

  @NonNull
  public final ConstraintLayout mobileHeader;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final ImageButton mobileImageButton;

  @NonNull
  public final ConstraintLayout mobileLayout;

  @NonNull
  public final TextView mobileToSite;

  @NonNull
  public final CardView profileCard;

  @NonNull
  public final ImageView profileFirstLine;

  @NonNull
  public final ConstraintLayout profileHeader;

  @NonNull
  public final ImageView profileIcon;

  @NonNull
  public final ImageButton profileImageButton;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ConstraintLayout profileNumber;

  @NonNull
  public final ImageView profileSecondLine;

  @NonNull
  public final CardView securityCard;

  @NonNull
  public final ImageView securityFirstLine;

  @NonNull
  public final ConstraintLayout securityHeader;

  @NonNull
  public final ImageView securityImage;

  @NonNull
  public final ImageButton securityImageButton;

  @NonNull
  public final ConstraintLayout securityLayout;

  @NonNull
  public final ImageView securitySecondLine;

  @NonNull
  public final AppCompatTextView showPDButton;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvSecurity;

  @NonNull
  public final SwitchCompat useBiometricSensorSwitch;

  @NonNull
  public final RelativeLayout useBiometricSensorWrapper;

  @NonNull
  public final AppCompatTextView versionTextView;

  /**
   * Parameters follow the alphabetical order of the fields, and a subclass must pass views in
   * exactly that position. Many neighbours share a type, such as the ImageView pair aboutFirstLine
   * and aboutImageSecurity, so a swap still compiles but binds the wrong view. For example,
   * FragmentProfileBindingImpl passes bindings[37], the about_card slot, first, so it becomes
   * aboutCard.
   */
  protected FragmentProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView aboutCard, ImageView aboutFirstLine, ConstraintLayout aboutHeader,
      ImageButton aboutImageButton, ImageView aboutImageSecurity, ConstraintLayout aboutLayout,
      ImageView aboutSecondLine, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, CardView bankCard, ImageButton bankCardImageButton,
      AppCompatTextView buildNumberTextView, ImageView cardFirsLine, ConstraintLayout cardHeader,
      ConstraintLayout cardLayout, RecyclerView cardListRecyclerView,
      TextInputLayout cardNumberInputLayout, ImageView cardPic, ImageView cardSecondLine,
      AppCompatTextView changePasswordLinkTextView, CoordinatorLayout coordinatorLayout,
      AppCompatTextView deleteAccountButton, AppCompatTextView forLine,
      TextInputEditText loginEditText, AppCompatTextView logoutButton, CardView mobileCard,
      ConstraintLayout mobileHeader, ImageView mobileImage, ImageButton mobileImageButton,
      ConstraintLayout mobileLayout, TextView mobileToSite, CardView profileCard,
      ImageView profileFirstLine, ConstraintLayout profileHeader, ImageView profileIcon,
      ImageButton profileImageButton, ConstraintLayout profileLayout,
      ConstraintLayout profileNumber, ImageView profileSecondLine, CardView securityCard,
      ImageView securityFirstLine, ConstraintLayout securityHeader, ImageView securityImage,
      ImageButton securityImageButton, ConstraintLayout securityLayout,
      ImageView securitySecondLine, AppCompatTextView showPDButton, TextView textView3,
      TextView textView5, TextView tvAbout, TextView tvCard, TextView tvMobile, TextView tvProfile,
      TextView tvSecurity, SwitchCompat useBiometricSensorSwitch,
      RelativeLayout useBiometricSensorWrapper, AppCompatTextView versionTextView) {
    // _localFieldCount tells the base class how many observable fields to track;
    // FragmentProfileBindingImpl passes 0 because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutCard = aboutCard;
    this.aboutFirstLine = aboutFirstLine;
    this.aboutHeader = aboutHeader;
    this.aboutImageButton = aboutImageButton;
    this.aboutImageSecurity = aboutImageSecurity;
    this.aboutLayout = aboutLayout;
    this.aboutSecondLine = aboutSecondLine;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.bankCard = bankCard;
    this.bankCardImageButton = bankCardImageButton;
    this.buildNumberTextView = buildNumberTextView;
    this.cardFirsLine = cardFirsLine;
    this.cardHeader = cardHeader;
    this.cardLayout = cardLayout;
    this.cardListRecyclerView = cardListRecyclerView;
    this.cardNumberInputLayout = cardNumberInputLayout;
    this.cardPic = cardPic;
    this.cardSecondLine = cardSecondLine;
    this.changePasswordLinkTextView = changePasswordLinkTextView;
    this.coordinatorLayout = coordinatorLayout;
    this.deleteAccountButton = deleteAccountButton;
    this.forLine = forLine;
    this.loginEditText = loginEditText;
    this.logoutButton = logoutButton;
    this.mobileCard = mobileCard;
    this.mobileHeader = mobileHeader;
    this.mobileImage = mobileImage;
    this.mobileImageButton = mobileImageButton;
    this.mobileLayout = mobileLayout;
    this.mobileToSite = mobileToSite;
    this.profileCard = profileCard;
    this.profileFirstLine = profileFirstLine;
    this.profileHeader = profileHeader;
    this.profileIcon = profileIcon;
    this.profileImageButton = profileImageButton;
    this.profileLayout = profileLayout;
    this.profileNumber = profileNumber;
    this.profileSecondLine = profileSecondLine;
    this.securityCard = securityCard;
    this.securityFirstLine = securityFirstLine;
    this.securityHeader = securityHeader;
    this.securityImage = securityImage;
    this.securityImageButton = securityImageButton;
    this.securityLayout = securityLayout;
    this.securitySecondLine = securitySecondLine;
    this.showPDButton = showPDButton;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.tvAbout = tvAbout;
    this.tvCard = tvCard;
    this.tvMobile = tvMobile;
    this.tvProfile = tvProfile;
    this.tvSecurity = tvSecurity;
    this.useBiometricSensorSwitch = useBiometricSensorSwitch;
    this.useBiometricSensorWrapper = useBiometricSensorWrapper;
    this.versionTextView = versionTextView;
  }

  /**
   * Attaches to root only when attachToRoot is true; the default component is fetched again on
   * each call.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and the attach decision are handed to inflateInternal with this class's layout id,
    // and the result comes back as this abstract type.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, root, attachToRoot, component);
  }

  /**
   * Parentless form: the view is inflated with no root and left unattached, so the caller must add
   * getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the XML root's layout parameters are not resolved
    // against any parent at inflation time.
    return ViewDataBinding.<FragmentProfileBinding>inflateInternal(inflater, R.layout.fragment_profile, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating; the view must be the root of a
   * fragment_profile layout.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding for the given layout id, and the cast narrows
    // it to this type on the assumption that the id maps to this class.
    return (FragmentProfileBinding)bind(component, view, R.layout.fragment_profile);
  }
}
