/*
 * Concrete binding for fragment_show_card_benefits. It collects the layout's views into a 19-slot
 * array: slot 0 holds the root `NestedScrollView`, and slots 1 to 18 hold the views listed in
 * `sViewsWithIds`. The private constructor hands the slots to the superclass in its parameter
 * order. The binding declares no variables or observed fields, so its dirty-flag methods only
 * track whether a rebind was requested. `executeBindings` just clears that flag.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentShowCardBenefitsBindingImpl extends FragmentShowCardBenefitsBinding  {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to its slot in the bindings array, and slot 0 is left for the root. For
        // example, `R.id.card_lbl` maps to 9, and `bindings[9]` later becomes `cardLbl`.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.defaultActionBar, 1);
        sViewsWithIds.put(R.id.imageButtonEdit, 2);
        sViewsWithIds.put(R.id.imageButton_done, 3);
        sViewsWithIds.put(R.id.imageButton_close, 4);
        sViewsWithIds.put(R.id.edittextText, 5);
        sViewsWithIds.put(R.id.layout_for_edit, 6);
        sViewsWithIds.put(R.id.nameCard, 7);
        sViewsWithIds.put(R.id.cardSocialBenefits, 8);
        sViewsWithIds.put(R.id.card_lbl, 9);
        sViewsWithIds.put(R.id.card_val, 10);
        sViewsWithIds.put(R.id.card_type_lbl, 11);
        sViewsWithIds.put(R.id.card_type_val, 12);
        sViewsWithIds.put(R.id.proezd_layout, 13);
        sViewsWithIds.put(R.id.proezdnoy_lbl, 14);
        sViewsWithIds.put(R.id.proezdnoy_val, 15);
        sViewsWithIds.put(R.id.newTicketsList, 16);
        sViewsWithIds.put(R.id.benefit_name_lbl, 17);
        sViewsWithIds.put(R.id.benefit_name_val, 18);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentShowCardBenefitsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 is the 18 mapped ids plus the root slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentShowCardBenefitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The casts follow the superclass parameter
        // order rather than slot order: `bindings[17]` comes first as `benefitNameLbl`.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 is the root view. Its tag is cleared once mapping is done, and `setRootTag` then
        // records this binding on the root.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so a first binding pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately. The
                // lock guards the flag, which `hasPendingBindings` and `executeBindings` also read
                // or write under it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag means a rebind is still pending. After construction the flag is 1,
            // so this returns true until `executeBindings` runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is not stored anywhere.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no bound expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's `invalidateAll` replaces this with `0x1L`.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
