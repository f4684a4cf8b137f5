/*
 * Binds the password field of the registration layout to the password LiveData of a
 * RegisterViewModel in both directions, and exposes the other views of the layout through the
 * fields of its base class. Changes come in through setRegisterViewModel, through the observed
 * LiveData via onFieldChange, or through invalidateAll. Each of these only sets bits in
 * mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits to decide
 * what to refresh. Text the user types flows back through
 * passwordInputEditTextandroidTextAttrChanged into the same LiveData, so the model and the field
 * stay in step.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthV2RegisterBindingImpl extends FragmentAuthV2RegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array built by mapBindings, and fills
        // slots 2 to 19. Slots 0 and 1, the root layout and the password field, are not listed
        // here; the private constructor captures them and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.backLayout, 2);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.arrowBack, 3);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.appCompatImageView2, 4);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.parentLayout2, 5);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.passwordInputLayout, 6);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.confirmPasswordInputLayout, 7);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.confirmPasswordInputEditText, 8);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.line1, 9);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.line2, 10);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.line3, 11);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.line4, 12);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.line5, 13);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.agreementInputLayout, 14);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.agreementCheckBox, 15);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.policyLinksTextView, 16);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.agreementCheckBox2, 17);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.policyLinksTextView2, 18);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.registerButton, 19);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewModel.password.getValue()
            //         is registerViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInputEditText);
            // registerViewModel
            ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel registerViewModel = mRegisterViewModel;
            // registerViewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelPassword = null;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;

            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {

                registerViewModelPassword = registerViewModel.getPassword();

                if (registerViewModelPassword != null) {
                    // Writing the value back fires the LiveData observer, which sets bit 0x1 and
                    // requests a rebind, so executeBindings passes this same text back to the
                    // field.
                    registerViewModelPassword.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAuthV2RegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering indices 0 to 19; the highest index is
        // registerButton at 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2RegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of locally observed fields and matches the single LiveData registered
        // under local id 0 in executeBindings. Each cast relies on the array index holding the
        // view type expected in that position.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.Button) bindings[19]
            );
        // These are the two views the binding writes to, so their tags are cleared once the views
        // are captured; the root gets its own tag from setRootTag.
        this.parentLayout.setTag(null);
        this.passwordInputEditText.setTag(null);
        setRootTag(root);
        // Forces the first full bind; without it neither the password text nor the text watcher
        // would be set until some other change arrived.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so any earlier bits are replaced. 0x4 alone is enough:
                // executeBindings tests the mask 0x7 for the text and 0x4 for the watcher, so both
                // blocks run.
                mDirtyFlags = 4L;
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
        // Returns false for any id other than 3, so callers can tell the variable does not belong
        // to this layout.
        boolean variableSet = true;
        // 3 is the variable id of registerViewModel
        if (3 == variableId) {
            setRegisterViewModel((ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next bind rereads password from the new
            // model and moves the LiveData observer onto it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the password LiveData registered in executeBindings. Returning
                // true schedules a rebind; any other id is ignored.
                return onChangeRegisterViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRegisterViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelPassword, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared inside one lock, so a change that arrives during the
            // bind sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel registerViewModel = mRegisterViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                // read registerViewModel.password
                androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelPassword = (registerViewModel != null) ? registerViewModel.getPassword() : null;

                // Registering under local id 0 replaces the observer on any LiveData bound
                // earlier. A null model passes null, which leaves id 0 unobserved.
                updateLiveDataRegistration(0, registerViewModelPassword);

                java.lang.String registerViewModelPasswordGetValue = null;
                if (registerViewModelPassword != null) {
                    // read registerViewModel.password.getValue()
                    registerViewModelPasswordGetValue = registerViewModelPassword.getValue();
                }

                // Runs when any of the three bits is set, for example 0x1 after a password change
                // or 0x4 on the first bind.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEditText, registerViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only invalidateAll sets bit 0x4, so the inverse listener is installed on the first
            // bind and not on every password change. The three null callbacks leave the inverse
            // listener as the only reaction to edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputEditTextandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.password
        flag 1 (0x2L): registerViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
