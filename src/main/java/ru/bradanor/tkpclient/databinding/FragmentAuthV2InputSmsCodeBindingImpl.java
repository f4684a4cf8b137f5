/*
 * Binds a restore-password view model to a code-entry screen: a pin field shows the model's
 * confirmation code and writes edits back to it, and one text view plus a resend link take their
 * text and visibility from the model's live values. Setting the model, or a change reported for
 * any of four observed live values, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Typed text travels the other way through an inverse listener into confirmationCode, so both
 * directions meet in that one value.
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
import ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel;

public class FragmentAuthV2InputSmsCodeBindingImpl extends FragmentAuthV2InputSmsCodeBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 9 of the bindings array for views that have an id but no bound
     * expression; slots 0 to 3 hold the views the layout binds values to.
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
     * Inverse side of the pin field's two-way text binding: runs on each text change, reads the
     * field's current text and pushes it into the model's confirmationCode. It reads
     * mRestorePasswordViewModel at call time, so it keeps working after the model is replaced
     * without being attached again.
     */
    private InverseBindingListener confirmationCodeInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationCode.getValue()
            //         is viewModel.confirmationCode.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmationCodeInputEditText);
            // localize variables for thread safety
            // viewModel
            RestorePasswordViewModel viewModel = mRestorePasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationCode
            MutableLiveData<String> viewModelConfirmationCode = null;
            // viewModel.confirmationCode.setValue((java.lang.String) callbackArg_0)
            boolean viewModelConfirmationCodeJavaLangObjectNull = false;



            // With no model, or a model whose confirmationCode is null, the typed text is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelConfirmationCode = viewModel.getConfirmationCode();

                viewModelConfirmationCodeJavaLangObjectNull = (viewModelConfirmationCode) != (null);
                if (viewModelConfirmationCodeJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread; the text change that calls
                    // this listener arrives there. If confirmationCode is observed at local field
                    // 3, this write comes back as flag 0x8 and a pass that sets the same text on
                    // the field.
                    viewModelConfirmationCode.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };


    public FragmentAuthV2InputSmsCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the 10 views the layout needs, slots 0 to 9, using the id table above for slots 4
        // to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2InputSmsCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 in onFieldChange and
        // updateLiveDataRegistration. Slots are cast in the order of the base constructor's
        // parameters, so slot 1 becomes the pin field and slot 0 the root layout.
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
        // Clears the tags the view lookup relied on, so the views carry no leftover tag values
        // once they are found.
        this.confirmationCodeInputEditText.setTag(null);
        this.confirmationCodeInputLayout.setTag(null);
        this.confirmationCodeResendLink.setTag(null);
        this.parentLayout.setTag(null);
        // Marks the root so this binding can later be found from its view.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep their layout defaults
        // until some value changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 instead of ORing it: every mask in executeBindings (0x31, 0x32,
                // 0x34, 0x38, 0x3f) contains 0x20, so this one bit makes every block run. It also
                // replaces the all-ones starting value of the field.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means an update is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled here; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setRestorePasswordViewModel((RestorePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRestorePasswordViewModel(@Nullable RestorePasswordViewModel RestorePasswordViewModel) {
        // The model is stored before the flag is set. Bit 0x10 is in every block's mask, so a new
        // or null model makes all four live values be read and re-registered. For example, the
        // dirty value 0x10 & 0x31 = 0x10, which is non-zero.
        this.mRestorePasswordViewModel = RestorePasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Lets anything observing this binding's own property 5 see that the model changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 resend message visibility,
        // 1 resend link visibility, 2 resend message, 3 confirmation code. An unknown id returns
        // false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeRestorePasswordViewModelConfirmationCodeResendMessageVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeRestorePasswordViewModelConfirmationCodeResendLinkVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeRestorePasswordViewModelConfirmationCodeResendMessage((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRestorePasswordViewModelConfirmationCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCodeResendMessageVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RestorePasswordViewModelConfirmationCodeResendMessageVisibility, int fieldId) {
        // Only field id 0, a change of the whole live value, dirties bit 0x1; any other id returns
        // false and the change is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCodeResendLinkVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RestorePasswordViewModelConfirmationCodeResendLinkVisibility, int fieldId) {
        // Same rule as above for the resend link visibility, bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCodeResendMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> RestorePasswordViewModelConfirmationCodeResendMessage, int fieldId) {
        // Same rule for the resend message text, bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.String> RestorePasswordViewModelConfirmationCode, int fieldId) {
        // Same rule for the confirmation code, bit 0x8.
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
        // Takes a copy of the flags and clears them under the lock, so changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel restorePasswordViewModel = mRestorePasswordViewModel;
        MutableLiveData<Integer> restorePasswordViewModelConfirmationCodeResendMessageVisibility = null;
        MutableLiveData<Integer> restorePasswordViewModelConfirmationCodeResendLinkVisibility = null;
        MediatorLiveData<String> restorePasswordViewModelConfirmationCodeResendMessage = null;
        MutableLiveData<String> restorePasswordViewModelConfirmationCode = null;
        int androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendMessageVisibilityInt = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendLinkVisibilityInt = 0;
        java.lang.String restorePasswordViewModelConfirmationCodeResendMessageJavaLangObjectNullRestorePasswordViewModelConfirmationCodeResendMessageGetValue = null;
        java.lang.String restorePasswordViewModelConfirmationCodeJavaLangObjectNullRestorePasswordViewModelConfirmationCodeGetValue = null;

        // 0x3f covers all six bits; a pass with none of them set reads nothing.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is bit 0 (this visibility value) plus bit 4 (model) and bit 5 (full pass).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (restorePasswordViewModel != null) {
                            // read viewModel.confirmationCodeResendMessageVisibility
                            restorePasswordViewModelConfirmationCodeResendMessageVisibility = restorePasswordViewModel.getConfirmationCodeResendMessageVisibility();
                        }
                        // Points local field 0 at the current live value, replacing any earlier
                        // one; a null argument stops observing. safeUnbox turns a missing model,
                        // live value or value into 0, which is View.VISIBLE, so the view is shown
                        // in that case.
                        updateLiveDataRegistration(0, restorePasswordViewModelConfirmationCodeResendMessageVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmationCodeResendMessageVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendMessageVisibilityInt = ViewDataBinding.safeUnbox(restorePasswordViewModelConfirmationCodeResendMessageVisibility != null
                                ? restorePasswordViewModelConfirmationCodeResendMessageVisibility.getValue() : null);
                }
                // 0x32: bit 1, link visibility, plus the model and full-pass bits; a missing value
                // again becomes 0 and leaves the link visible.
                if ((dirtyFlags & 0x32L) != 0) {

                        if (restorePasswordViewModel != null) {
                            // read viewModel.confirmationCodeResendLinkVisibility
                            restorePasswordViewModelConfirmationCodeResendLinkVisibility = restorePasswordViewModel.getConfirmationCodeResendLinkVisibility();
                        }
                        updateLiveDataRegistration(1, restorePasswordViewModelConfirmationCodeResendLinkVisibility);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmationCodeResendLinkVisibility.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendLinkVisibilityInt = ViewDataBinding.safeUnbox(restorePasswordViewModelConfirmationCodeResendLinkVisibility != null
                                ? restorePasswordViewModelConfirmationCodeResendLinkVisibility.getValue() : null);
                }
                // 0x34: bit 2, resend message. The text stays null when the model or live value is
                // missing, and the later setText then receives null.
                if ((dirtyFlags & 0x34L) != 0) {

                        if (restorePasswordViewModel != null) {
                            // read viewModel.confirmationCodeResendMessage
                            restorePasswordViewModelConfirmationCodeResendMessage = restorePasswordViewModel.getConfirmationCodeResendMessage();
                        }
                        updateLiveDataRegistration(2, restorePasswordViewModelConfirmationCodeResendMessage);

                        if (restorePasswordViewModelConfirmationCodeResendMessage != null) {
                            // read viewModel.confirmationCodeResendMessage.getValue()
                            restorePasswordViewModelConfirmationCodeResendMessageJavaLangObjectNullRestorePasswordViewModelConfirmationCodeResendMessageGetValue = restorePasswordViewModelConfirmationCodeResendMessage.getValue();
                        }
                }
                // 0x38: bit 3, confirmation code. Example: typing sets only 0x8, so 0x8 & 0x38 is
                // non-zero and this block runs, while 0x8 & 0x31, 0x32 and 0x34 are all zero and
                // those blocks are skipped.
                if ((dirtyFlags & 0x38L) != 0) {

                        if (restorePasswordViewModel != null) {
                            // read viewModel.confirmationCode
                            restorePasswordViewModelConfirmationCode = restorePasswordViewModel.getConfirmationCode();
                        }
                        updateLiveDataRegistration(3, restorePasswordViewModelConfirmationCode);

                        if (restorePasswordViewModelConfirmationCode != null) {
                            // read viewModel.confirmationCode.getValue()
                            restorePasswordViewModelConfirmationCodeJavaLangObjectNullRestorePasswordViewModelConfirmationCodeGetValue = restorePasswordViewModelConfirmationCode.getValue();
                        }
                }
        }
        // Writes the model's code into the pin field; a null value is passed on as is when the
        // model or live value is missing.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputEditText, restorePasswordViewModelConfirmationCodeJavaLangObjectNullRestorePasswordViewModelConfirmationCodeGetValue);
        }
        // The inverse listener is attached only on a full pass (0x20); since it reads the model at
        // call time, a model change does not need to attach it again.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationCodeInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationCodeInputEditTextandroidTextAttrChanged);
        }
        // The view named confirmationCodeInputLayout is a TextView and receives the resend message
        // text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputLayout, restorePasswordViewModelConfirmationCodeResendMessageJavaLangObjectNullRestorePasswordViewModelConfirmationCodeResendMessageGetValue);
        }
        // The same view's visibility comes from the resend message visibility value, in a separate
        // block from its text.
        if ((dirtyFlags & 0x31L) != 0) {

            this.confirmationCodeInputLayout.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendMessageVisibilityInt);
        }
        // The resend link's visibility comes from its own value, so the message and the link can
        // be shown or hidden independently.
        if ((dirtyFlags & 0x32L) != 0) {

            this.confirmationCodeResendLink.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRestorePasswordViewModelConfirmationCodeResendLinkVisibilityInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): restorePasswordViewModel.confirmationCodeResendMessageVisibility
        flag 1 (0x2L): restorePasswordViewModel.confirmationCodeResendLinkVisibility
        flag 2 (0x4L): restorePasswordViewModel.confirmationCodeResendMessage
        flag 3 (0x8L): restorePasswordViewModel.confirmationCode
        flag 4 (0x10L): restorePasswordViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
