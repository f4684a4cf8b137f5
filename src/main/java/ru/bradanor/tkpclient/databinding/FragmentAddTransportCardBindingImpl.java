/*
 * Keeps the card-number and name text fields in step with the view model's cardNumber and name
 * LiveData, in both directions. Setting the view model, or a change in either LiveData, sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes the flags and clears them under
 * the lock, re-registers the LiveData observers and pushes the current values into the fields.
 * Typing in either field fires an InverseBindingListener that writes the text back into the
 * matching LiveData, and that write marks the flags again. Every read and write of mDirtyFlags
 * synchronizes on the binding.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentAddTransportCardBindingImpl extends FragmentAddTransportCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 2 (the root scroll view, the
     * card-number field and the name field) are not in this map, and their tags are cleared once
     * mapping is done.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultActionBar, 3);
        sViewsWithIds.put(R.id.transportCardNumberInputLayout, 4);
        sViewsWithIds.put(R.id.cardNameInputLayout, 5);
        sViewsWithIds.put(R.id.addCardButton, 6);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentAddTransportCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, which has slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddTransportCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: slot 0 observes cardNumber and slot 1 observes name, as registered in
        // executeBindings and dispatched in onFieldChange. Casts go by slot, for example
        // bindings[1] is the card-number field and bindings[2] is the name field.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Clears the tags used while mapping, so the views hold no leftover tag values.
        this.cardNameInputEditText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.transportCardNumberInputEditText.setTag(null);
        // Tags the root view so a later bind on the same root can find this binding.
        setRootTag(root);
        // Makes the first executeBindings run every branch, including installing the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns flag 3 (0x8) and does not OR it in. It is enough for a full pass
                // because 0x8 is inside both masks: 0x8 & 0xd = 0x8 and 0x8 & 0xe = 0x8, so both
                // LiveData are re-read and the watchers are installed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this returns true until the first executeBindings
            // clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the variable id that also appears in notifyPropertyChanged(6) below. Any other id
        // is rejected and the method returns false.
        if (6 == variableId) {
            setViewModel((ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) falls inside masks 0xd and 0xe, so both LiveData are looked up again on
            // the new view model. It is not inside 0x8, so the watchers are not installed a second
            // time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot used in updateLiveDataRegistration: 0 for cardNumber and 1 for
        // name. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 matches mask 0xd but not 0xe, so only the card-number branch runs again.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 matches 0xe but not 0xd, so only the name field is refreshed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared in one locked step. A change that arrives while
        // bindings run sets new bits and triggers another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelNameGetValue = null;
        ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel viewModel = mViewModel;

        // 0xf covers all four flags. If none is set, no observer is re-registered.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers flags 0, 2 and 3: a cardNumber change, a new view model or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cardNumber
                        viewModelCardNumber = viewModel.getCardNumber();
                    }
                    // This runs even when the LiveData is null, so slot 0 always follows whatever
                    // the current view model yields.
                    updateLiveDataRegistration(0, viewModelCardNumber);


                    // A null view model or a null LiveData leaves the value null, and that null is
                    // still passed to setText below.
                    if (viewModelCardNumber != null) {
                        // read viewModel.cardNumber.getValue()
                        viewModelCardNumberGetValue = viewModelCardNumber.getValue();
                    }
            }
            // 0xe covers flags 1, 2 and 3 and mirrors the card-number branch for the name.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameInputEditText, viewModelNameGetValue);
        }
        // Only invalidateAll sets 0x8, so the text watchers are installed on the first pass and
        // after each full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x8L) != 0) {

            // The last argument hooks the inverse listener, so every text change in the name field
            // calls cardNameInputEditTextandroidTextAttrChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNameInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.transportCardNumberInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, transportCardNumberInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // This uses the same 0xd mask as the read, so the field is written only when its value
            // may have changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transportCardNumberInputEditText, viewModelCardNumberGetValue);
        }
    }
    /**
     * Reads the name field's text and stores it in viewModel.name. The setValue triggers slot 1's
     * observer, which sets 0x2 and schedules a rebind of the name field. If the view model or its
     * name LiveData is null, the text is dropped.
     */
    private InverseBindingListener cardNameInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNameInputEditText);
            // localize variables for thread safety
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;



            // mViewModel was read once into a local, so a setViewModel call made in the meantime
            // cannot swap the object between the null check and its use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {
                    viewModelName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * The card-number counterpart of the name listener: the text goes into viewModel.cardNumber,
     * which raises flag 0x1 through slot 0. Nothing is written when the view model or the LiveData
     * is null.
     */
    private InverseBindingListener transportCardNumberInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(transportCardNumberInputEditText);
            // localize variables for thread safety
            // viewModel.cardNumber
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = null;
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cardNumber != null
            boolean viewModelCardNumberJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCardNumber = viewModel.getCardNumber();

                viewModelCardNumberJavaLangObjectNull = (viewModelCardNumber) != (null);
                if (viewModelCardNumberJavaLangObjectNull) {
                    viewModelCardNumber.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.cardNumber
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
