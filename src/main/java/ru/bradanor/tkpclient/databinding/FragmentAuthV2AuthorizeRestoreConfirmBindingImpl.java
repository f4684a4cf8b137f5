/*
 * Binds the restore-confirmation screen's views to a RestorePasswordViewModel. The code input is
 * two-way bound to the model's confirmationCode, and an unnamed message TextView and the resend
 * link take their text and visibility from three more LiveData values. Setting the model, or a
 * change in any observed LiveData, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks they
 * hit. Typed text flows back through confirmationCodeTextWatcherListener into the model, and the
 * constructor's invalidateAll makes the first pass fill every view and install that watcher.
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

public class FragmentAuthV2AuthorizeRestoreConfirmBindingImpl extends FragmentAuthV2AuthorizeRestoreConfirmBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions, each mapped to its slot in the array
        // that mapBindings fills. Slots 0 to 3 are taken by the root and the three tagged views,
        // so this table starts at 4 and the array needs 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backLayout, 4);
        sViewsWithIds.put(R.id.arrowBack, 5);
        sViewsWithIds.put(R.id.appCompatImageView2, 6);
        sViewsWithIds.put(R.id.confirmationCodeInputLayout, 7);
        sViewsWithIds.put(R.id.confirmButton, 8);
        sViewsWithIds.put(R.id.cancelLink, 9);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener confirmationCodeTextWatcherListener = new InverseBindingListener() {
        // Inverse half of the two-way binding: on each text change it copies the edit text's
        // current string into viewModel.confirmationCode. It reads mRestorePasswordViewModel at
        // call time, so swapping the model redirects input without reinstalling the watcher. While
        // the model or its LiveData is null, the typed text is simply not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmationCode.value
            //         is viewModel.getConfirmationCode().setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmationCodeInputEditText);
            // localize variables for thread safety
            // viewModel.confirmationCode
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelConfirmationCode = null;
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.RestorePasswordViewModel viewModel = mRestorePasswordViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.confirmationCode != null
            boolean viewModelConfirmationCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmationCode = viewModel.getConfirmationCode();

                viewModelConfirmationCodeJavaLangObjectNull = (viewModelConfirmationCode) != (null);
                if (viewModelConfirmationCodeJavaLangObjectNull) {

                    // setValue is MutableLiveData's main-thread setter, which fits because text
                    // watcher callbacks arrive on the UI thread. The resulting LiveData change
                    // comes back through onFieldChange as bit 0x8.
                    viewModelConfirmationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * TextView in slot 2 with no id of its own, reachable only through this field. It shows the
     * resend message and takes its visibility from confirmationCodeResendMessageVisibility.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Pending-update bits: 0x1 resend message visibility, 0x2 resend link visibility, 0x4 resend
     * message text, 0x8 confirmation code, 0x10 the model itself, 0x20 full refresh including the
     * text watcher. The methods below read and write it under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated root and fills a 10-slot array by tag and by the id table
     * above; the private constructor then unpacks that array.
     */
    public FragmentAuthV2AuthorizeRestoreConfirmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAuthV2AuthorizeRestoreConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData fields this binding observes, matching localFieldId 0 to
        // 3 in onFieldChange and in the updateLiveDataRegistration calls.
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
        // Clearing the tags that mapBindings used to find these views leaves them free. setRootTag
        // then associates this binding with the root view.
        this.confirmationCodeInputEditText.setTag(null);
        this.confirmationCodeResendLink.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.parentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is contained in every mask executeBindings tests (0x3f, 0x31, 0x32, 0x34,
                // 0x38, 0x20), so the pass after this refreshes all five view properties and
                // installs the watcher.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, meaning an executeBindings pass has not yet consumed the
            // latest changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for restorePasswordViewModel. Any other id returns false so the
        // caller knows this layout has no such variable, and an object of the wrong type fails the
        // cast.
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
            // 0x10 is part of all four LiveData masks, so the next pass re-reads every LiveData
            // from the new model and moves the observers to it. A null model makes every value
            // empty: null text and visibility 0.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration in executeBindings, so
        // each case matches one LiveData. Unknown ids return false and cause no rebind.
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
        // fieldId 0 signals that the LiveData's value changed. Marking 0x1 limits the next pass to
        // the message visibility (mask 0x31).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCodeResendLinkVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> RestorePasswordViewModelConfirmationCodeResendLinkVisibility, int fieldId) {
        // Bit 0x2 is tested only by mask 0x32, so only the resend link's visibility is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCodeResendMessage(androidx.lifecycle.MediatorLiveData<java.lang.String> RestorePasswordViewModelConfirmationCodeResendMessage, int fieldId) {
        // Bit 0x4 falls only in mask 0x34, so only the message text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRestorePasswordViewModelConfirmationCode(androidx.lifecycle.MutableLiveData<java.lang.String> RestorePasswordViewModelConfirmationCode, int fieldId) {
        // Bit 0x8 falls only in mask 0x38, so only the code field's text is rewritten.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestorePasswordViewModel restorePasswordViewModel = mRestorePasswordViewModel;
        // Defaults kept when the model or a LiveData is null: visibility 0 and null text.
        int restorePasswordViewModelConfirmationCodeResendMessageVisibilitySafeUnbox = 0;
        int restorePasswordViewModelConfirmationCodeResendLinkVisibilitySafeUnbox = 0;
        java.lang.String restorePasswordViewModelConfirmationCodeResendMessageGetValue = null;
        java.lang.String restorePasswordViewModelConfirmationCodeGetValue = null;

        // Example: only the code LiveData changed, so dirtyFlags is 0x8. This test and the 0x38
        // block pass, the other three blocks are skipped, and below only the edit text is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {
                MutableLiveData<java.lang.Integer> restorePasswordViewModelConfirmationCodeResendMessageVisibility = null;
                if (restorePasswordViewModel != null) {
                    // read restorePasswordViewModel.confirmationCodeResendMessageVisibility
                    restorePasswordViewModelConfirmationCodeResendMessageVisibility = restorePasswordViewModel.getConfirmationCodeResendMessageVisibility();
                }
                // Registration runs even with a null LiveData so that an observer left on a
                // previous model's LiveData is removed. A different instance moves the observer to
                // it.
                updateLiveDataRegistration(0, restorePasswordViewModelConfirmationCodeResendMessageVisibility);

                // read restorePasswordViewModel.confirmationCodeResendMessageVisibility.getValue()
                restorePasswordViewModelConfirmationCodeResendMessageVisibilitySafeUnbox = ViewDataBinding.safeUnbox(restorePasswordViewModelConfirmationCodeResendMessageVisibility != null
                        ? restorePasswordViewModelConfirmationCodeResendMessageVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                MutableLiveData<java.lang.Integer> restorePasswordViewModelConfirmationCodeResendLinkVisibility = null;
                if (restorePasswordViewModel != null) {
                    // read restorePasswordViewModel.confirmationCodeResendLinkVisibility
                    restorePasswordViewModelConfirmationCodeResendLinkVisibility = restorePasswordViewModel.getConfirmationCodeResendLinkVisibility();
                }
                updateLiveDataRegistration(1, restorePasswordViewModelConfirmationCodeResendLinkVisibility);

                // read restorePasswordViewModel.confirmationCodeResendLinkVisibility.getValue()
                restorePasswordViewModelConfirmationCodeResendLinkVisibilitySafeUnbox = ViewDataBinding.safeUnbox(restorePasswordViewModelConfirmationCodeResendLinkVisibility != null
                        ? restorePasswordViewModelConfirmationCodeResendLinkVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                MediatorLiveData<java.lang.String> restorePasswordViewModelConfirmationCodeResendMessage = null;
                if (restorePasswordViewModel != null) {
                    // read restorePasswordViewModel.confirmationCodeResendMessage
                    restorePasswordViewModelConfirmationCodeResendMessage = restorePasswordViewModel.getConfirmationCodeResendMessage();
                }
                updateLiveDataRegistration(2, restorePasswordViewModelConfirmationCodeResendMessage);

                    if (restorePasswordViewModelConfirmationCodeResendMessage != null) {
                        // read restorePasswordViewModel.confirmationCodeResendMessage.getValue()
                        restorePasswordViewModelConfirmationCodeResendMessageGetValue = restorePasswordViewModelConfirmationCodeResendMessage.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                MutableLiveData<java.lang.String> restorePasswordViewModelConfirmationCode = null;
                if (restorePasswordViewModel != null) {
                    // read restorePasswordViewModel.confirmationCode
                    restorePasswordViewModelConfirmationCode = restorePasswordViewModel.getConfirmationCode();
                }
                updateLiveDataRegistration(3, restorePasswordViewModelConfirmationCode);

                    if (restorePasswordViewModelConfirmationCode != null) {
                        // read restorePasswordViewModel.confirmationCode.getValue()
                        restorePasswordViewModelConfirmationCodeGetValue = restorePasswordViewModelConfirmationCode.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text equals what
            // it already shows. This stops the watcher-to-model-to-field round trip from looping
            // or resetting the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmationCodeInputEditText, restorePasswordViewModelConfirmationCodeGetValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The watcher is installed only on a full refresh (0x20). It reads the current model
            // itself, so a model change needs no reinstall.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmationCodeInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmationCodeTextWatcherListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Example: a link visibility of 8 (View.GONE) hides the resend link, while a null
            // value unboxes to 0 and shows it.
            this.confirmationCodeResendLink.setVisibility(restorePasswordViewModelConfirmationCodeResendLinkVisibilitySafeUnbox);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Null text, from a missing model or an unset message, clears the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, restorePasswordViewModelConfirmationCodeResendMessageGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(restorePasswordViewModelConfirmationCodeResendMessageVisibilitySafeUnbox);
        }
    }

}
