/*
 * Connects the reset-password layout, rooted at a LinearLayout, to a ResetPasswordViewModel
 * through two LiveData strings. Setting the view model or a change in either LiveData sets a bit
 * in mDirtyFlags and requests a rebind: 0x1 oldPassword, 0x2 password, 0x4 view model, 0x8 full
 * refresh. executeBindings takes and clears those bits under the lock, re-reads only the LiveData
 * whose masks are hit, re-registers them as local fields 0 and 1 and writes their values into the
 * edit texts. Text watchers attached during a full refresh run the two inverse listeners, which
 * write typed text back.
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
import ru.bradanor.tkpclient.ui.viewmodels.ResetPasswordViewModel;

/**
 * The old and the new password fields are bound both ways to the view model; the confirmation
 * field has just an id.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and slots 1 and 2, the old and new password edit texts, are not in
        // this map. The ids take slots 3 to 13, so mapBindings is asked for 14 entries.
        sViewsWithIds.put(R.id.defaultActionBar, 3);
        sViewsWithIds.put(R.id.oldPasswordInputLayout, 4);
        sViewsWithIds.put(R.id.passwordInputLayout, 5);
        sViewsWithIds.put(R.id.line1, 6);
        sViewsWithIds.put(R.id.line2, 7);
        sViewsWithIds.put(R.id.line3, 8);
        sViewsWithIds.put(R.id.line4, 9);
        sViewsWithIds.put(R.id.line5, 10);
        sViewsWithIds.put(R.id.confirmPasswordInputLayout, 11);
        sViewsWithIds.put(R.id.confirmPasswordInputEditText, 12);
        sViewsWithIds.put(R.id.confirmButton, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener oldPasswordInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Runs from the watcher attached in executeBindings each time the old password field's
        // text changes, reading that text as a String.
        @Override
        public void onChange() {
            // Inverse of resetPasswordViewModel.oldPassword.getValue()
            //         is resetPasswordViewModel.oldPassword.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordInputEditText);
            // localize variables for thread safety
            ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
            MutableLiveData<java.lang.String> resetPasswordViewModelOldPassword = null;

            // If no view model is set, or it has no oldPassword LiveData, the typed text is
            // discarded and the model keeps its earlier value.
            if ((resetPasswordViewModel) != (null)) {

                resetPasswordViewModelOldPassword = resetPasswordViewModel.getOldPassword();
                if ((resetPasswordViewModelOldPassword) != (null)) {

                    // The write reaches the observer for local field 0, which sets 0x1 and leads
                    // to a rebind. setText then finds the same text and leaves the field
                    // untouched.
                    resetPasswordViewModelOldPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener passwordInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Follows the same path as the old-password listener, but reads passwordInputEditText and
        // writes the password LiveData, which is observed as local field 1.
        @Override
        public void onChange() {
            // Inverse of resetPasswordViewModel.password.getValue()
            //         is resetPasswordViewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInputEditText);
            // localize variables for thread safety
            ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
            MutableLiveData<java.lang.String> resetPasswordViewModelPassword = null;

            // A missing view model or password LiveData means the input is dropped.
            if ((resetPasswordViewModel) != (null)) {

                resetPasswordViewModelPassword = resetPasswordViewModel.getPassword();
                if ((resetPasswordViewModelPassword) != (null)) {

                    resetPasswordViewModelPassword.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots hold the root, the two bound edit texts and eleven views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Picks views out of the mapped array by slot. The super arguments follow the parent's
     * parameter order, so for example slot 13, the confirm button, comes first.
     */
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData: oldPassword (local field 0) and password (local field 1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags that were used to find these three views during mapping, before
        // setRootTag stores this binding on the root.
        this.oldPasswordInputEditText.setTag(null);
        this.passwordInputEditText.setTag(null);
        setRootTag(root);
        // Queues the first full refresh, which reads both values and attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies in both masks (0x8 & 0xd and 0x8 & 0xe are nonzero), so a full
                // refresh reads both values and attaches both watchers.
                mDirtyFlags = 0x8L;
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
        // 4 is the id this class uses for the view model, both here and in notifyPropertyChanged;
        // any other id is ignored and reported as false.
        if (4 == variableId) {
            setResetPasswordViewModel((ResetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResetPasswordViewModel(@Nullable ResetPasswordViewModel ResetPasswordViewModel) {
        this.mResetPasswordViewModel = ResetPasswordViewModel;
        synchronized(this) {
            // 0x4 is part of both 0xd and 0xe, so a new view model makes the next pass re-read and
            // re-register both LiveData.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners about bindable id 4 before the rebind is requested.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // These ids match the updateLiveDataRegistration calls: 0 for oldPassword, 1 for
            // password. Any other id returns false and nothing is rebound.
            case 0 :
                return onChangeResetPasswordViewModelOldPassword((MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeResetPasswordViewModelPassword((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelOldPassword(MutableLiveData<java.lang.String> ResetPasswordViewModelOldPassword, int fieldId) {
        // fieldId 0 is the value change that the LiveData observer reports. Bit 0x1 schedules only
        // the old-password work, and returning true lets the base class request the rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResetPasswordViewModelPassword(MutableLiveData<java.lang.String> ResetPasswordViewModelPassword, int fieldId) {
        // Same as above for the password LiveData, setting bit 0x2 so that only the password
        // branch runs again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock keeps bits set by changes during this
        // pass for the next pass, instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPasswordViewModel resetPasswordViewModel = mResetPasswordViewModel;
        java.lang.String resetPasswordViewModelOldPasswordGetValue = null;
        java.lang.String resetPasswordViewModelPasswordGetValue = null;

        // 0xf covers all four bits, so any pending bit reaches the reads below.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so the old password is re-read after its own change, a new view
            // model or a full refresh. A password-only change skips it: 0x2 & 0xd = 0.
            if ((dirtyFlags & 0xdL) != 0) {
                    MutableLiveData<java.lang.String> resetPasswordViewModelOldPassword = null;

                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.oldPassword
                        resetPasswordViewModelOldPassword = resetPasswordViewModel.getOldPassword();
                    }
                    // Runs even with null, so that the LiveData of a replaced view model stops
                    // being observed.
                    updateLiveDataRegistration(0, resetPasswordViewModelOldPassword);


                    if (resetPasswordViewModelOldPassword != null) {
                        // read resetPasswordViewModel.oldPassword.getValue()
                        resetPasswordViewModelOldPasswordGetValue = resetPasswordViewModelOldPassword.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, the mirror of the mask above for the password; an
            // oldPassword-only change (0x1) skips this branch.
            if ((dirtyFlags & 0xeL) != 0) {
                    MutableLiveData<java.lang.String> resetPasswordViewModelPassword = null;

                    if (resetPasswordViewModel != null) {
                        // read resetPasswordViewModel.password
                        resetPasswordViewModelPassword = resetPasswordViewModel.getPassword();
                    }
                    // Slot 1 here matches case 1 in onFieldChange.
                    updateLiveDataRegistration(1, resetPasswordViewModelPassword);


                    if (resetPasswordViewModelPassword != null) {
                        // read resetPasswordViewModel.password.getValue()
                        resetPasswordViewModelPasswordGetValue = resetPasswordViewModelPassword.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            // May pass null when the view model or LiveData is missing. setText skips the write
            // when the text already matches, which keeps the cursor in place after typing.
            TextViewBindingAdapter.setText(this.oldPasswordInputEditText, resetPasswordViewModelOldPasswordGetValue);
        }
        // Only passes carrying 0x8, which invalidateAll sets, attach the watchers that drive the
        // inverse listeners; the confirmation field gets no watcher.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.oldPasswordInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, oldPasswordInputEditTextandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.passwordInputEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Uses the same mask as the password read, so a change to oldPassword alone leaves
            // this field untouched.
            TextViewBindingAdapter.setText(this.passwordInputEditText, resetPasswordViewModelPasswordGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
