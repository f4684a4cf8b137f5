/*
 * Binds the confirmation-code screen of registration to a RegisterViewModel. The code field is
 * two-way bound to confirmationCode, while the resend link's visibility and a message view's text
 * and visibility follow three more LiveData fields. Each of the four LiveData objects is observed
 * under its own local id, 0 to 3, and a change to one only sets its bit in mDirtyFlags;
 * setRegisterViewModel sets bit 0x10 and invalidateAll sets 0x20. executeBindings then reads only
 * the values whose bit groups are dirty and writes them to the matching views. User input flows
 * back through confirmationCodeInputEditTextandroidTextAttrChanged.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentAuthV2RegisterConfirmBindingImpl extends FragmentAuthV2RegisterConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 4 to 9 of the bindings array. Slots 0 to 3 (root layout, code
        // field, message view and resend link) are not listed; the private constructor captures
        // them and clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.backLayout, 4);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.arrowBack, 5);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.appCompatImageView2, 6);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.confirmationCodeInputLayout, 7);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.confirmButton, 8);
        sViewsWithIds.put(ru.bradanor.tkpclient.R.id.cancelLink, 9);
    }
    // resend message view
    @NonNull
    private final android.widget.TextView mboundView2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener confirmationCodeInputEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of registerViewModel.confirmationCode.getValue()
            //         is registerViewModel.confirmationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmationCodeInputEditText);
            // registerViewModel
            ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel registerViewModel = mRegisterViewModel;
            // registerViewModel.confirmationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelConfirmationCode = null;
            // registerViewModel != null
            boolean registerViewModelJavaLangObjectNull = false;

            registerViewModelJavaLangObjectNull = (registerViewModel) != (null);
            if (registerViewModelJavaLangObjectNull) {

                registerViewModelConfirmationCode = registerViewModel.getConfirmationCode();

                if (registerViewModelConfirmationCode != null) {
                    // The write-back sets bit 0x1 through the observer on local id 0, so the next
                    // bind passes the same text back to the field.
                    registerViewModelConfirmationCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentAuthV2RegisterConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, covering indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2RegisterConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 local fields match the four LiveData registrations, ids 0 to 3, made in
        // executeBindings.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            );
        this.confirmationCodeInputEditText.setTag(null);
        this.confirmationCodeResendLink.setTag(null);
        // Index 2 has no public field in the base class, so it is kept here. executeBindings
        // writes the resend message and its visibility to this view.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        // Triggers the first bind, which reads all four values and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every inner mask (0x31, 0x32, 0x34, 0x38) and is also the
                // watcher's own mask, so the first pass refreshes every bound view and attaches
                // the listener.
                mDirtyFlags = 0x20L;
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
        // 3 is the variable id of registerViewModel
        if (3 == variableId) {
            setRegisterViewModel((ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel) variable);
        }
        else {
            // Any id other than 3 is rejected with false, so the caller knows the variable was not
            // taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel RegisterViewModel) {
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            // 0x10 is also shared by every inner mask, so a new model rereads all four LiveData
            // fields and moves each observer to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a local id to the LiveData registered under it in executeBindings, and
        // the cast must match that registration; for example, id 2 is the MediatorLiveData for the
        // resend message.
        switch (localFieldId) {
            case 0 :
                return onChangeRegisterViewModelConfirmationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeRegisterViewModelConfirmationCodeResendLinkVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRegisterViewModelConfirmationCodeResendMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRegisterViewModelConfirmationCodeResendMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole object changed
    private boolean onChangeRegisterViewModelConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelConfirmationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 belongs only to the 0x31 group, so a change to the code refreshes
                    // just the code field.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendLinkVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelConfirmationCodeResendLinkVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 belongs only to the 0x32 group, so only the resend link's visibility
                    // is reread and applied.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> RegisterViewModelConfirmationCodeResendMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: a new resend message sets 0x4. Since 0x4 & 0x34 is nonzero while
                    // 0x4 & 0x31, 0x4 & 0x32 and 0x4 & 0x38 are all zero, only the message text is
                    // reread and set.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelConfirmationCodeResendMessageVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects the 0x38 group, which updates only the message view's
                    // visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen under one lock, so changes made during the pass set bits for
            // another bind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel registerViewModel = mRegisterViewModel;
        // These defaults are never written to views as they stand: each value is applied only
        // under the same mask that reads it below.
        java.lang.String registerViewModelConfirmationCodeResendMessageGetValue = null;
        java.lang.String registerViewModelConfirmationCodeGetValue = null;
        java.lang.Integer registerViewModelConfirmationCodeResendLinkVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> registerViewModelConfirmationCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> registerViewModelConfirmationCodeResendLinkVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue = 0;
        int registerViewModelConfirmationCodeResendMessageVisibilitySafeUnbox = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.String> registerViewModelConfirmationCodeResendMessage1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> registerViewModelConfirmationCodeResendMessageVisibility1 = null;
        java.lang.Integer registerViewModelConfirmationCodeResendMessageVisibilityGetValue = null;

        // 0x3f covers all six bits, so any dirty bit enters the read phase. Each inner mask joins
        // one LiveData bit with 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    // read registerViewModel.confirmationCode
                    registerViewModelConfirmationCode = (registerViewModel != null) ? registerViewModel.getConfirmationCode() : null;

                    // Replaces any observer on an earlier LiveData under id 0. A null model passes
                    // null and leaves id 0 unobserved.
                    updateLiveDataRegistration(0, registerViewModelConfirmationCode);

                    if (registerViewModelConfirmationCode != null) {
                        // read registerViewModel.confirmationCode.getValue()
                        registerViewModelConfirmationCodeGetValue = registerViewModelConfirmationCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    // read registerViewModel.confirmationCodeResendLinkVisibility
                    registerViewModelConfirmationCodeResendLinkVisibility = (registerViewModel != null) ? registerViewModel.getConfirmationCodeResendLinkVisibility() : null;

                    updateLiveDataRegistration(1, registerViewModelConfirmationCodeResendLinkVisibility);

                    if (registerViewModelConfirmationCodeResendLinkVisibility != null) {
                        // read registerViewModel.confirmationCodeResendLinkVisibility.getValue()
                        registerViewModelConfirmationCodeResendLinkVisibilityGetValue = registerViewModelConfirmationCodeResendLinkVisibility.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.confirmationCodeResendLinkVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelConfirmationCodeResendLinkVisibilityGetValue);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    // read registerViewModel.confirmationCodeResendMessage
                    registerViewModelConfirmationCodeResendMessage1 = (registerViewModel != null) ? registerViewModel.getConfirmationCodeResendMessage() : null;

                    updateLiveDataRegistration(2, registerViewModelConfirmationCodeResendMessage1);

                    if (registerViewModelConfirmationCodeResendMessage1 != null) {
                        // read registerViewModel.confirmationCodeResendMessage.getValue()
                        registerViewModelConfirmationCodeResendMessageGetValue = registerViewModelConfirmationCodeResendMessage1.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    // read registerViewModel.confirmationCodeResendMessageVisibility
                    registerViewModelConfirmationCodeResendMessageVisibility1 = (registerViewModel != null) ? registerViewModel.getConfirmationCodeResendMessageVisibility() : null;

                    updateLiveDataRegistration(3, registerViewModelConfirmationCodeResendMessageVisibility1);

                    if (registerViewModelConfirmationCodeResendMessageVisibility1 != null) {
                        // read registerViewModel.confirmationCodeResendMessageVisibility.getValue()
                        registerViewModelConfirmationCodeResendMessageVisibilityGetValue = registerViewModelConfirmationCodeResendMessageVisibility1.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(registerViewModel.confirmationCodeResendMessageVisibility.getValue())
                    registerViewModelConfirmationCodeResendMessageVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(registerViewModelConfirmationCodeResendMessageVisibilityGetValue);
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputEditText, registerViewModelConfirmationCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Only bit 0x20 installs the watcher, so it is attached on the first bind and not
            // again when the code changes. Only the inverse listener is passed; the other three
            // callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationCodeInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationCodeInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // The unboxed integer goes to setVisibility unchanged, so the LiveData value is used
            // as a View visibility constant.
            this.confirmationCodeResendLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, registerViewModelConfirmationCodeResendMessageGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Visibility is applied under 0x38, separately from the message text under 0x34, so
            // either one can change without touching the other.
            this.mboundView2.setVisibility(registerViewModelConfirmationCodeResendMessageVisibilitySafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): registerViewModel.confirmationCode
        flag 1 (0x2L): registerViewModel.confirmationCodeResendLinkVisibility
        flag 2 (0x4L): registerViewModel.confirmationCodeResendMessage
        flag 3 (0x8L): registerViewModel.confirmationCodeResendMessageVisibility
        flag 4 (0x10L): registerViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
