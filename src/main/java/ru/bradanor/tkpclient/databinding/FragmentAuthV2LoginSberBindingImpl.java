/*
 * Concrete binding for the Sber login layout. The constructor collects the identified views from
 * the inflated tree into an array and passes them to the abstract parent by slot number. No view
 * is updated in executeBindings and nothing is observed, so the dirty flags only mark whether a
 * rebind is pending: invalidateAll sets the flag, hasPendingBindings reads it, and executeBindings
 * clears it. Storing the view model changes nothing on screen.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bradanor.tkpclient.R;

public class FragmentAuthV2LoginSberBindingImpl extends FragmentAuthV2LoginSberBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are specific to this layout: R.id.authButton maps to 10 here, against 13 in
        // the phone binding, so the two index tables cannot be shared. Slot 0 is absent and
        // becomes parentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 1);
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.appCompatTextView, 4);
        sViewsWithIds.put(R.id.title_main, 5);
        sViewsWithIds.put(R.id.loginInputEditText, 6);
        sViewsWithIds.put(R.id.input_phone_or_id, 7);
        sViewsWithIds.put(R.id.orLine1, 8);
        sViewsWithIds.put(R.id.orLine2, 9);
        sViewsWithIds.put(R.id.authButton, 10);
        sViewsWithIds.put(R.id.restorePasswordLink, 11);
        sViewsWithIds.put(R.id.checkBox2Text, 12);
        sViewsWithIds.put(R.id.checkBox, 13);
        sViewsWithIds.put(R.id.checkBox2, 14);
        sViewsWithIds.put(R.id.checkBox1Text, 15);
        sViewsWithIds.put(R.id.sberIdButton, 16);
        sViewsWithIds.put(R.id.passwordInputEditText, 17);
        sViewsWithIds.put(R.id.passVisibility, 18);
    }

    public FragmentAuthV2LoginSberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots are slot 0 plus the eighteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2LoginSberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed. Each slot is cast to its constructor
        // parameter type, and slot 5 goes last as titleMain; a mismatch throws ClassCastException
        // during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (sberid.sdk.auth.view.SberIDButton) bindings[16]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the plain tag of the slot-0 view, then setRootTag records this binding on root so
        // it can be found from the view later.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-bits-set initial value with 0x2 and schedules the first rebind; the
        // binding stays pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping any earlier bits.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor as the writers, so a flag set on another thread is
            // seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 1 is accepted. A non-null value of another type then throws ClassCastException,
        // and any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setAuthRootViewModel((ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthRootViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.AuthRootViewModel AuthRootViewModel) {
        // Stores the reference only; no flag is set and no rebind is requested.
        this.mAuthRootViewModel = AuthRootViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false since the parent was given zero local fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without updating any view, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
