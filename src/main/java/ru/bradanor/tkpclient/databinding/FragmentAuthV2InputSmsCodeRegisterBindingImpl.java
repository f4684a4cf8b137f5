/*
 * Keeps a registration view model and a code-entry screen in step: the pin field shows
 * confirmationCode and writes typed text back to it, and a message text view and a resend link
 * follow the model's text and visibility values. Model changes and reports from four observed live
 * values set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * and updates only the affected views. Here the confirmation code is local field 0 and resend
 * message visibility is field 3, so the masks differ from a layout that orders them the other way.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ru.bradanor.tkpclient.R;
import ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel;

/**
 * Concrete binding that maps the views, registers observers and applies model values to the views.
 */
public class FragmentAuthV2InputSmsCodeRegisterBindingImpl extends FragmentAuthV2InputSmsCodeRegisterBinding  {

    /**
     * No layouts are included into this one.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 4 to 9 to views that are looked up by id only; bound views take slots 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 4);
        sViewsWithIds.put(R.id.arrowBack, 5);
        sViewsWithIds.put(R.id.appCompatImageView2, 6);
        sViewsWithIds.put(R.id.setPinCodeTitle, 7);
        sViewsWithIds.put(R.id.smsCaption, 8);
        sViewsWithIds.put(R.id.numberKeyboard, 9);
    }
    /**
     * Two-way text binding, reverse side: each text change in the pin field is copied into the
     * registration model's confirmationCode. The model is read from the field on every call, so
     * replacing it needs no new listener.
     */
    private InverseBindingListener confirmationCodeInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationCode.getValue()
            //         is viewModel.confirmationCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmationCodeInputEditText);
            // localize variables for thread safety
            // viewModel
            RegisterViewModel viewModel = mRegisterViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationCode
            MutableLiveData<String> viewModelConfirmationCode = null;
            // viewModel.confirmationCode.setValue((java.lang.String) callbackArg_0)
            boolean viewModelConfirmationCodeJavaLangObjectNull = false;



            // Text is dropped when there is no model or its confirmationCode is null.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmationCode = viewModel.getConfirmationCode();

                viewModelConfirmationCodeJavaLangObjectNull = (viewModelConfirmationCode) != (null);
                if (viewModelConfirmationCodeJavaLangObjectNull) {




                    // Must run on the main thread, as LiveData.setValue requires. While local
                    // field 0 observes this value, the write returns as bit 0x1 and only the 0x31
                    // block reruns.
                    viewModelConfirmationCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    public FragmentAuthV2InputSmsCodeRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects slots 0 to 9 for the ten views listed in the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2InputSmsCodeRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields, ids 0 to 3. The cast order follows the base constructor, so
        // slot 2 becomes confirmationCodeInputLayout and slot 3 the resend link.
        super(bindingComponent, root, 4
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.chaos.view.PinView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.davidmiguel.numberkeyboard.NumberKeyboard) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Removes the lookup tags from the four bound views once they are found.
        this.confirmationCodeInputEditText.setTag(null);
        this.confirmationCodeInputLayout.setTag(null);
        this.confirmationCodeResendLink.setTag(null);
        this.parentLayout.setTag(null);
        // Records this binding on its root view so it can be retrieved from that view.
        setRootTag(root);
        // Requests the first complete bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough for a full pass because each mask checked later includes
                // it; assigning it also discards any bits set before.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit waits for a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This layout answers to variable id 3; other ids are rejected with false.
        if (3 == variableId) {
            setRegisterViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRegisterViewModel(@Nullable RegisterViewModel RegisterViewModel) {
        // Bit 0x10 lies in every mask, so a model swap rereads and re-registers all four values;
        // with a null model each registration is cleared and the views get null text and
        // visibility 0.
        this.mRegisterViewModel = RegisterViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports property 3 as changed to this binding's own listeners.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is confirmationCode, 1 link visibility, 2 resend message, 3 message
        // visibility, in the same order they are registered below.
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
    private boolean onChangeRegisterViewModelConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.String> RegisterViewModelConfirmationCode, int fieldId) {
        // Only a whole-value change (field id 0) sets bit 0x1 and asks for a rebind; other ids
        // return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendLinkVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelConfirmationCodeResendLinkVisibility, int fieldId) {
        // Link visibility change sets bit 0x2 under the same field id 0 rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> RegisterViewModelConfirmationCodeResendMessage, int fieldId) {
        // Resend message change sets bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRegisterViewModelConfirmationCodeResendMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RegisterViewModelConfirmationCodeResendMessageVisibility, int fieldId) {
        // Message visibility change sets bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and resets the flags as one locked step, so bits set by changes that arrive
        // mid-pass survive to the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.RegisterViewModel registerViewModel = mRegisterViewModel;
        MutableLiveData<String> registerViewModelConfirmationCode = null;
        MutableLiveData<Integer> registerViewModelConfirmationCodeResendLinkVisibility = null;
        MediatorLiveData<String> registerViewModelConfirmationCodeResendMessage = null;
        MutableLiveData<Integer> registerViewModelConfirmationCodeResendMessageVisibility = null;
        java.lang.String registerViewModelConfirmationCodeJavaLangObjectNullRegisterViewModelConfirmationCodeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue = 0;
        java.lang.String registerViewModelConfirmationCodeResendMessageJavaLangObjectNullRegisterViewModelConfirmationCodeResendMessageGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendMessageVisibilityGetValue = 0;

        // Nothing is read unless at least one of the six bits is set.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 = confirmation code bit 0x1 with model 0x10 and full-pass 0x20.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (registerViewModel != null) {
                            // read viewModel.confirmationCode
                            registerViewModelConfirmationCode = registerViewModel.getConfirmationCode();
                        }
                        // Moves local field 0's observer onto the current code value, or drops it
                        // when the value is null.
                        updateLiveDataRegistration(0, registerViewModelConfirmationCode);

                        if (registerViewModelConfirmationCode != null) {
                            // read viewModel.confirmationCode.getValue()
                            registerViewModelConfirmationCodeJavaLangObjectNullRegisterViewModelConfirmationCodeGetValue = registerViewModelConfirmationCode.getValue();
                        }
                }
                // 0x32 = link visibility bit 0x2 with the model and full-pass bits.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (registerViewModel != null) {
                            // read viewModel.confirmationCodeResendLinkVisibility
                            registerViewModelConfirmationCodeResendLinkVisibility = registerViewModel.getConfirmationCodeResendLinkVisibility();
                        }
                        // safeUnbox gives 0 when the model, the live value or its content is
                        // missing; 0 is View.VISIBLE, so the link is then shown.
                        updateLiveDataRegistration(1, registerViewModelConfirmationCodeResendLinkVisibility);

                        // read viewModel.confirmationCodeResendLinkVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue = ViewDataBinding.safeUnbox(registerViewModelConfirmationCodeResendLinkVisibility != null
                                ? registerViewModelConfirmationCodeResendLinkVisibility.getValue() : null);
                }
                // 0x34 = resend message bit 0x4 with the model and full-pass bits; a missing value
                // leaves the text null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (registerViewModel != null) {
                            // read viewModel.confirmationCodeResendMessage
                            registerViewModelConfirmationCodeResendMessage = registerViewModel.getConfirmationCodeResendMessage();
                        }
                        updateLiveDataRegistration(2, registerViewModelConfirmationCodeResendMessage);

                        if (registerViewModelConfirmationCodeResendMessage != null) {
                            // read viewModel.confirmationCodeResendMessage.getValue()
                            registerViewModelConfirmationCodeResendMessageJavaLangObjectNullRegisterViewModelConfirmationCodeResendMessageGetValue = registerViewModelConfirmationCodeResendMessage.getValue();
                        }
                }
                // 0x38 = message visibility bit 0x8 with the model and full-pass bits. Example: a
                // visibility change gives dirty 0x8, and 0x8 & 0x38 is non-zero while 0x8 & 0x31
                // is zero, so the pin field text is not rewritten.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (registerViewModel != null) {
                            // read viewModel.confirmationCodeResendMessageVisibility
                            registerViewModelConfirmationCodeResendMessageVisibility = registerViewModel.getConfirmationCodeResendMessageVisibility();
                        }
                        updateLiveDataRegistration(3, registerViewModelConfirmationCodeResendMessageVisibility);

                        // read viewModel.confirmationCodeResendMessageVisibility.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendMessageVisibilityGetValue = ViewDataBinding.safeUnbox(registerViewModelConfirmationCodeResendMessageVisibility != null
                                ? registerViewModelConfirmationCodeResendMessageVisibility.getValue() : null);
                }
        }
        // Pin field text is rewritten only for bit 0x1, a model change or a full pass.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputEditText, registerViewModelConfirmationCodeJavaLangObjectNullRegisterViewModelConfirmationCodeGetValue);
        }
        // Attaches the inverse listener once, on the full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationCodeInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationCodeInputEditTextandroidTextAttrChanged);
        }
        // Puts the resend message into the TextView held as confirmationCodeInputLayout.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputLayout, registerViewModelConfirmationCodeResendMessageJavaLangObjectNullRegisterViewModelConfirmationCodeResendMessageGetValue);
        }
        // Shows or hides that same TextView from the message visibility value.
        if ((dirtyFlags & 0x38L) != 0) {

            this.confirmationCodeInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendMessageVisibilityGetValue);
        }
        // Sets the resend link's visibility from its own value, independently of the message.
        if ((dirtyFlags & 0x32L) != 0) {

            this.confirmationCodeResendLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRegisterViewModelConfirmationCodeResendLinkVisibilityGetValue);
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
