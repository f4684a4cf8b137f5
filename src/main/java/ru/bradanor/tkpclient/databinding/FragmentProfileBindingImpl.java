/*
 * Fills the profile binding from an inflated view tree and runs its rebind cycle. A static table
 * maps each view id to a slot in a 57-element array. The public constructor has mapBindings fill
 * that array by walking the tree, then hands it to the private constructor, which casts each slot
 * into the superclass constructor. A single long, mDirtyFlags, records pending work: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it. With no variables and no
 * observed fields, a rebind only clears that flag.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentProfileBindingImpl extends FragmentProfileBinding {

    /**
     * Stays null, so mapBindings looks for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its array slot; slots run 1 to 56 with none repeated, and slot 0 is
     * left for the root. For example, R.id.profile_card maps to 1, so the CardView with that id
     * lands in bindings[1] and is passed on as profileCard.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.profile_card, 1);
        sViewsWithIds.put(R.id.profile_number, 2);
        sViewsWithIds.put(R.id.profile_header, 3);
        sViewsWithIds.put(R.id.profile_icon, 4);
        sViewsWithIds.put(R.id.tv_profile, 5);
        sViewsWithIds.put(R.id.profile_image_button, 6);
        sViewsWithIds.put(R.id.profile_first_line, 7);
        sViewsWithIds.put(R.id.profileLayout, 8);
        sViewsWithIds.put(R.id.cardNumberInputLayout, 9);
        sViewsWithIds.put(R.id.textView3, 10);
        sViewsWithIds.put(R.id.loginEditText, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.profile_second_line, 13);
        sViewsWithIds.put(R.id.bank_card, 14);
        sViewsWithIds.put(R.id.card_header, 15);
        sViewsWithIds.put(R.id.card_pic, 16);
        sViewsWithIds.put(R.id.tv_card, 17);
        sViewsWithIds.put(R.id.bank_card_image_button, 18);
        sViewsWithIds.put(R.id.card_firs_line, 19);
        sViewsWithIds.put(R.id.cardLayout, 20);
        sViewsWithIds.put(R.id.cardListRecyclerView, 21);
        sViewsWithIds.put(R.id.card_second_line, 22);
        sViewsWithIds.put(R.id.security_card, 23);
        sViewsWithIds.put(R.id.security_header, 24);
        sViewsWithIds.put(R.id.security_image, 25);
        sViewsWithIds.put(R.id.tv_security, 26);
        sViewsWithIds.put(R.id.security_image_button, 27);
        sViewsWithIds.put(R.id.security_first_line, 28);
        sViewsWithIds.put(R.id.securityLayout, 29);
        sViewsWithIds.put(R.id.useBiometricSensorWrapper, 30);
        sViewsWithIds.put(R.id.useBiometricSensorSwitch, 31);
        sViewsWithIds.put(R.id.logoutButton, 32);
        sViewsWithIds.put(R.id.changePasswordLinkTextView, 33);
        sViewsWithIds.put(R.id.deleteAccountButton, 34);
        sViewsWithIds.put(R.id.showPDButton, 35);
        sViewsWithIds.put(R.id.security_second_line, 36);
        sViewsWithIds.put(R.id.about_card, 37);
        sViewsWithIds.put(R.id.about_header, 38);
        sViewsWithIds.put(R.id.about_image_security, 39);
        sViewsWithIds.put(R.id.tv_about, 40);
        sViewsWithIds.put(R.id.about_image_button, 41);
        sViewsWithIds.put(R.id.about_first_line, 42);
        sViewsWithIds.put(R.id.about_layout, 43);
        sViewsWithIds.put(R.id.appCompatTextView2, 44);
        sViewsWithIds.put(R.id.appCompatTextView3, 45);
        sViewsWithIds.put(R.id.forLine, 46);
        sViewsWithIds.put(R.id.versionTextView, 47);
        sViewsWithIds.put(R.id.buildNumberTextView, 48);
        sViewsWithIds.put(R.id.about_second_line, 49);
        sViewsWithIds.put(R.id.mobile_card, 50);
        sViewsWithIds.put(R.id.mobile_header, 51);
        sViewsWithIds.put(R.id.mobile_image, 52);
        sViewsWithIds.put(R.id.tv_mobile, 53);
        sViewsWithIds.put(R.id.mobile_image_button, 54);
        sViewsWithIds.put(R.id.mobileLayout, 55);
        sViewsWithIds.put(R.id.mobile_toSite, 56);
    }

    public FragmentProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 57 is one slot for the root plus the 56 table entries; a new id in the layout needs both
        // a table entry and a larger count, or its index falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private FragmentProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching the onFieldChange below that never reports a change.
        // Each slot is cast to the type the superclass expects at that position; a slot holding
        // another view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[37]
            , (android.widget.ImageView) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (android.widget.ImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageButton) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageButton) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.widget.ImageView) bindings[36]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[31]
            , (android.widget.RelativeLayout) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            );
        // The root is bindings[0], exposed as coordinatorLayout; its inflated tag is cleared
        // before setRootTag stores this binding on the root so the library can find it from the
        // view later.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with a single bit and asks for the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under this object's lock, the same lock hasPendingBindings and
        // executeBindings take, so they see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which leads to executeBindings clearing the
        // flag.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment invalidateAll runs until executeBindings resets the flag to 0; no
        // included bindings are checked since sIncludes is null.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and stores nothing, always returning true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with no observed fields, no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the dirty flag; there is no binding expression whose view needs updating.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor returns but before the rest of the
     * constructor body, so invalidateAll in the constructor overwrites this all-ones value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
