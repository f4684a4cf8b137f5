/*
 * Implements the phone-number binding by resolving every view once through a table of resource ids
 * and then tracking a dirty-flag word that says whether a rebind is pending. The public
 * constructor maps the root into a 14-slot array, and the private one casts each slot into the
 * superclass fields and calls invalidateAll, which marks work pending and requests a rebind.
 * executeBindings later just clears the flags, because no view property is set from the view
 * model.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.bradanor.tkpclient.R;

public class FragmentAuthV2InputPhoneNumberBindingImpl extends FragmentAuthV2InputPhoneNumberBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout,
        // so for example R.id.loginInputEditText lands in bindings[8] and becomes
        // loginInputEditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 1);
        sViewsWithIds.put(R.id.arrowBack, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.parentLayout2, 4);
        sViewsWithIds.put(R.id.appCompatTextView, 5);
        sViewsWithIds.put(R.id.title_user_already_exist, 6);
        sViewsWithIds.put(R.id.title_main, 7);
        sViewsWithIds.put(R.id.loginInputEditText, 8);
        sViewsWithIds.put(R.id.authButton, 9);
        sViewsWithIds.put(R.id.restorePasswordLink, 10);
        sViewsWithIds.put(R.id.welcomeBoy, 11);
        sViewsWithIds.put(R.id.passwordInputEditText, 12);
        sViewsWithIds.put(R.id.passVisibility, 13);
    }

    public FragmentAuthV2InputPhoneNumberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the slot count: the root in slot 0 plus the 13 ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2InputPhoneNumberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (br.com.sapereaude.maskedEditText.MaskedEditText) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            );
        // The root's tag is cleared first so that setRootTag can then mark the root with this
        // binding.
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value; any nonzero value makes hasPendingBindings
                // report true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled: setVariable(1, vm) stores vm and returns true, while any
        // other id returns false and changes nothing.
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
        // Stores the reference only; no dirty flag is set and no rebind is requested.
        this.mAuthRootViewModel = AuthRootViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the superclass got 0 as the local field count,
        // so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, since no view reads anything from the view
            // model.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
