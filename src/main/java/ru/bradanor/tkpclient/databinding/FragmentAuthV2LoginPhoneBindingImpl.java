/*
 * Concrete binding for the login-phone layout. The constructor walks the inflated view tree once,
 * collects the identified views into an array, and passes them to the abstract parent by fixed
 * slot number. executeBindings touches no view and no field is observed, so a rebind cycle only
 * moves the dirty flags: invalidateAll sets a bit and requests a rebind, hasPendingBindings
 * reports it, and executeBindings clears it. The view model setter stores the reference and does
 * nothing more.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bradanor.tkpclient.R;

public class FragmentAuthV2LoginPhoneBindingImpl extends FragmentAuthV2LoginPhoneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.authButton maps
        // to 13, so bindings[13] becomes the authButton field. Slot 0 is not listed here, and the
        // view there ends up as parentLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 1);
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.deleteDialog, 4);
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.loginInputEditText, 6);
        sViewsWithIds.put(R.id.passwordInputEditText, 7);
        sViewsWithIds.put(R.id.passVisibility, 8);
        sViewsWithIds.put(R.id.input_phone_or_id, 9);
        sViewsWithIds.put(R.id.orLine1, 10);
        sViewsWithIds.put(R.id.orLine2, 11);
        sViewsWithIds.put(R.id.restorePasswordLink, 12);
        sViewsWithIds.put(R.id.authButton, 13);
        sViewsWithIds.put(R.id.delete_no, 14);
        sViewsWithIds.put(R.id.checkBox2Text, 15);
        sViewsWithIds.put(R.id.checkBox, 16);
        sViewsWithIds.put(R.id.checkBox2, 17);
        sViewsWithIds.put(R.id.checkBox1Text, 18);
        sViewsWithIds.put(R.id.sberIdButton, 19);
    }

    public FragmentAuthV2LoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 20 covers slot 0 plus the nineteen ids registered above. An id given slot 20
        // would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2LoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing in this binding is observed. It then casts each
        // slot to the matching constructor parameter type, so a view of the wrong class at a slot
        // throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (android.widget.Button) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (sberid.sdk.auth.view.SberIDButton) bindings[19]
            );
        // Clears the plain tag of the view at slot 0. setRootTag then stores this binding on root
        // so it can later be looked up from the view.
        this.parentLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit of mDirtyFlags. This call replaces that
        // with 0x2 and schedules the first rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits set earlier are discarded.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor the writers use, so a flag set on another thread is
            // visible here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted. For that id, a non-null value of another type throws
        // ClassCastException; any other id returns false and stores nothing.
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
        // Only stores the model: it sets no dirty bit and requests no rebind, so a new value does
        // not change any view.
        this.mAuthRootViewModel = AuthRootViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the parent was told there are zero local fields, so no observed
        // value can report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every bit without touching a view, which ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
