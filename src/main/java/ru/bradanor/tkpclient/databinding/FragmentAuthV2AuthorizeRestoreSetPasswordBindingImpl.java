/*
 * Binds the set-password restore screen to a RestorePasswordViewModel, where only the password
 * field carries a binding. That binding is a two-way link between passwordInputEditText and the
 * model's password LiveData. Model or LiveData changes set mDirtyFlags bits and request a rebind,
 * and executeBindings consumes the bits, re-registers the observer and writes the text.
 * passwordTextWatcherListener copies typed text back into the model. The confirm-password field
 * and the other views are only located by id, with no values bound to them.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel;

public class FragmentAuthV2AuthorizeRestoreSetPasswordBindingImpl extends FragmentAuthV2AuthorizeRestoreSetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-only views mapped to slots 2 to 15. Slot 0 is the root parentLayout and slot 1 the
        // tagged password field, so mapBindings needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 2);
        sViewsWithIds.put(R.id.arrowBack, 3);
        sViewsWithIds.put(R.id.appCompatImageView2, 4);
        sViewsWithIds.put(R.id.passwordInputLayout, 5);
        sViewsWithIds.put(R.id.confirmPasswordInputLayout, 6);
        sViewsWithIds.put(R.id.confirmPasswordInputEditText, 7);
        sViewsWithIds.put(R.id.passRestrictions, 8);
        sViewsWithIds.put(R.id.line1, 9);
        sViewsWithIds.put(R.id.line2, 10);
        sViewsWithIds.put(R.id.line3, 11);
        sViewsWithIds.put(R.id.line4, 12);
        sViewsWithIds.put(R.id.line5, 13);
        sViewsWithIds.put(R.id.confirmButton, 14);
        sViewsWithIds.put(R.id.cancelLink, 15);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener passwordTextWatcherListener = new InverseBindingListener() {
        // Copies the password field's text into viewModel.password on each change, reading
        // mRestorePasswordViewModel at call time. If the model or its LiveData is null, the text
        // is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.value
            //         is viewModel.getPassword().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInputEditText);
            // localize variables for thread safety
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel viewModel = mRestorePasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.getPassword()
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Example round trip: typing "abc" sets the LiveData to "abc", onFieldChange
                    // marks 0x1, and the next pass calls setText with "abc". The adapter sees
                    // equal text and leaves the field untouched.
                    viewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-update bits: 0x1 password value, 0x2 the model, 0x4 full refresh including the
     * watcher. The methods below read and write it under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    public FragmentAuthV2AuthorizeRestoreSetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated root to fill a 16-slot view array, which the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2AuthorizeRestoreSetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed LiveData fields: only the password, registered as local field
        // 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        // Only these two views were tagged for lookup, so only their tags need clearing before the
        // root tag is set to this binding.
        this.parentLayout.setTag(null);
        this.passwordInputEditText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside mask 0x7 and is the bit that installs the watcher, so the first
                // pass does both.
                mDirtyFlags = 0x4L;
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
        // 5 is the restorePasswordViewModel variable id; any other id returns false.
        if (5 == variableId) {
            setRestorePasswordViewModel((ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRestorePasswordViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel RestorePasswordViewModel) {
        this.mRestorePasswordViewModel = RestorePasswordViewModel;
        synchronized(this) {
            // 0x2 lies inside mask 0x7, so the next pass re-reads password from the new model and
            // moves the observer. A null model leaves the field with null text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only registered LiveData is index 0; any other index returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRestorePasswordViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> RestorePasswordViewModelPassword, int fieldId) {
        // fieldId 0 means the value changed, and bit 0x1 makes the next pass rewrite the field
        // text.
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
            // Clearing under the lock lets changes that arrive mid-pass set new bits and schedule
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestorePasswordViewModel restorePasswordViewModel = mRestorePasswordViewModel;
        java.lang.String restorePasswordViewModelPasswordGetValue = null;

        // All three bits fall in 0x7, so any change re-reads the password. Example: a model swap
        // gives 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            MutableLiveData<java.lang.String> restorePasswordViewModelPassword = null;
            if (restorePasswordViewModel != null) {
                // read restorePasswordViewModel.password
                restorePasswordViewModelPassword = restorePasswordViewModel.getPassword();
            }
            // Runs even for a null LiveData, so an observer on a previous model's password is
            // dropped.
            updateLiveDataRegistration(0, restorePasswordViewModelPassword);

                    if (restorePasswordViewModelPassword != null) {
                        // read restorePasswordViewModel.password.getValue()
                        restorePasswordViewModelPasswordGetValue = restorePasswordViewModelPassword.getValue();
                    }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text already matches, so echoes of the user's
            // own typing do not move the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInputEditText, restorePasswordViewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on a full refresh (0x4); later model swaps reuse the same watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordTextWatcherListener);
        }
    }

}
