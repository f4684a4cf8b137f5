/*
 * Connects the refill transport card layout, rooted at a NestedScrollView, to a
 * RefillTransportCardViewModel, so the amount edit text and the view model's amount LiveData
 * follow each other in both directions. Setting the view model, or a change in the observed
 * amount, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits under the lock, reads viewModel.getAmount(), registers it as local field 0 and writes
 * its value into the edit text. In the other direction, a text watcher installed on the first pass
 * calls an inverse listener that stores typed text back with setValue.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentRefillTransportCardBindingImpl extends FragmentRefillTransportCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids fill slots 2 to 5. Slot 0 is the root, and slot 1, the amount edit text, is not
        // in this map; its tag is cleared in the constructor. That gives the 6 entries passed to
        // mapBindings.
        sViewsWithIds.put(R.id.defaultActionBar, 2);
        sViewsWithIds.put(R.id.amountInputLayout, 3);
        sViewsWithIds.put(R.id.minMaxTextView, 4);
        sViewsWithIds.put(R.id.refillSubmitButton, 5);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentRefillTransportCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRefillTransportCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the amount LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.Button) bindings[5]
            );
        // Clears the tags that were used to find the edit text and the root during mapping, before
        // setRootTag stores this binding on the root.
        this.amountInputEditText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 marks a full refresh. It is inside the 0x7 mask, so the amount is read,
                // and it alone installs the text watcher.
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
        // 6 is the id this class uses for the view model, both here and in notifyPropertyChanged.
        // Any other id is not stored and is reported as false.
        if (6 == variableId) {
            setViewModel((ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x7 mask, so the next pass reads the new view model's
            // amount and moves the observer to it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners about bindable id 6 before the rebind is requested.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the amount LiveData registered in executeBindings; other ids
                // return false and cause no rebind.
                return onChangeViewModelAmount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAmount(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAmount, int fieldId) {
        switch (fieldId) {
            // fieldId 0 means the LiveData's value changed. Setting bit 0x1 makes the next pass
            // rewrite the text, and returning true lets the base class schedule that pass.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so bits set by a change that arrives
        // during this pass stay set for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel viewModel = mViewModel;
        java.lang.String viewModelAmountGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = null;

        // Any of the three bits needs the amount read. For example, 0x2 after setViewModel gives
        // 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.getAmount();
                }
                // Registration runs even when viewModelAmount is null, so the LiveData of a
                // replaced view model stops being observed.
                updateLiveDataRegistration(0, viewModelAmount);


                if (viewModelAmount != null) {
                    // read viewModel.amount.getValue()
                    viewModelAmountGetValue = viewModelAmount.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null too when the view model or LiveData is missing. setText leaves the field
            // alone when the text already matches, which stops the inverse listener's write from
            // echoing back and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInputEditText, viewModelAmountGetValue);
        }
        // Only passes that carry 0x4, which invalidateAll sets, attach the watcher; passes driven
        // only by 0x1 or 0x2 skip it.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, amountInputEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener amountInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.getValue()
            //         is viewModel.amount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInputEditText);
            // localize variables for thread safety
            ru.bradanor.tkpclient.ui.viewmodels.RefillTransportCardViewModel viewModel = mViewModel;
            // With no view model, or no amount LiveData, the typed text is simply not stored
            // anywhere.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAmount = viewModel.getAmount();
                if (viewModelAmount != null) {
                    // LiveData.setValue has to run on the main thread, where text watchers fire.
                    // The new value returns through onChangeViewModelAmount as bit 0x1.
                    viewModelAmount.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
