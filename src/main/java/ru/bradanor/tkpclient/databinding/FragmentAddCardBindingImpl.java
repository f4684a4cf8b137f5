/*
 * Keeps four text fields of a card form in two-way sync with four MutableLiveData<String> values
 * on an AddCardViewModel. Setting a view model, or a change reported by one of the LiveData
 * values, sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected values and writes them into the edit texts. In the other
 * direction, each edit text's watcher calls an InverseBindingListener that stores the typed text
 * back into the matching LiveData. mDirtyFlags is the state shared by all of these paths, and
 * every access to it is guarded by synchronizing on the instance.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentAddCardBindingImpl extends FragmentAddCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The id table puts views that are only looked up by id
        // into slots 5 to 13. Slot 0 (the root scroll view) and slots 1 to 4 (the four bound edit
        // texts) are filled without this table, as the constructor's casts show.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.defaultActionBar, 5);
        sViewsWithIds.put(R.id.cardName_InputLayout, 6);
        sViewsWithIds.put(R.id.cardNumberInputLayout, 7);
        sViewsWithIds.put(R.id.cardLogoImageView, 8);
        sViewsWithIds.put(R.id.expireDateInputLayout, 9);
        sViewsWithIds.put(R.id.cvcInputLayout, 10);
        sViewsWithIds.put(R.id.addCardButton, 11);
        sViewsWithIds.put(R.id.cardScanButton, 12);
        sViewsWithIds.put(R.id.cardAddNfcButton, 13);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentAddCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the bindings array: the highest slot index, 13, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentAddCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observed fields, matching registration slots 0 to 3 in
        // onFieldChange. The view arguments must follow the superclass constructor's parameter
        // order, each cast from its slot.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            );
        // Clears the tags the bound views and the root carried in the layout; setRootTag then
        // links this binding to root.
        this.cardNameInputEditText.setTag(null);
        this.cardNumberInputEditText.setTag(null);
        this.cvcInputEditText.setTag(null);
        this.expireDateInputEditText.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        // Starts with every binding stale, so the first executeBindings fills all four fields and
        // installs the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 (flag 5) is included in every field mask (0x31, 0x32, 0x34, 0x38) and alone
                // triggers setTextWatcher. Setting only this bit therefore forces a full pass, so
                // it can overwrite the field instead of ORing into it.
                mDirtyFlags = 0x20L;
        }
        // Only schedules executeBindings; the views are not updated during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means some value has not yet been written to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the id this binding uses for the view model variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell the variable
        // was not accepted.
        if (6 == variableId) {
            setViewModel((ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is included in all four field masks. A new view model (or null) therefore
            // makes every field re-read its LiveData and move its registration to the new objects.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 card name, 1 card
        // number, 2 expire date, 3 cvc. Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpireDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCvc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        // Only fieldId 0, a change of the LiveData's own value, marks bit 0x1 and returns true to
        // report that this binding is affected. Any other fieldId returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x2 is the card-number flag, tested through mask 0x32 in
                        // executeBindings.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelExpireDate(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelExpireDate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x4 is the expire-date flag, tested through mask 0x34.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCvc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x8 is the cvc flag, tested through mask 0x38.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while the views are
        // being written sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCardNameGetValue = null;
        // Reads mViewModel once, so every branch below uses the same object even if setViewModel
        // runs meanwhile.
        ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCardNumberGetValue = null;
        java.lang.String viewModelExpireDateGetValue = null;
        java.lang.String viewModelCvcGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireDate1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc1 = null;

        // 0x3f covers all six flags; if none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is card name (0x1), view model (0x10) and initial (0x20). Example: after
            // setViewModel only 0x10 is set, and all four branches run because each mask contains
            // it. After a cvc change only 0x8 is set, and only the 0x38 branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        viewModelCardName = viewModel.getCardName();
                    }
                    // Runs even when the LiveData is null, so slot 0 no longer follows the
                    // previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelCardName);

                // A missing view model or LiveData leaves the value null, which is then passed to
                // setText.
                if (viewModelCardName != null) {
                    viewModelCardNameGetValue = viewModelCardName.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        viewModelCardNumber1 = viewModel.getCardNumber();
                    }
                    updateLiveDataRegistration(1, viewModelCardNumber1);

                if (viewModelCardNumber1 != null) {
                    viewModelCardNumberGetValue = viewModelCardNumber1.getValue();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        viewModelExpireDate1 = viewModel.getExpireDate();
                    }
                    updateLiveDataRegistration(2, viewModelExpireDate1);

                if (viewModelExpireDate1 != null) {
                    viewModelExpireDateGetValue = viewModelExpireDate1.getValue();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        viewModelCvc1 = viewModel.getCvc();
                    }
                    updateLiveDataRegistration(3, viewModelCvc1);

                if (viewModelCvc1 != null) {
                    viewModelCvcGetValue = viewModelCvc1.getValue();
                }
            }
        }
        // Each write uses the same mask as its read above, so a field is only written after its
        // value has been freshly read.
        if ((dirtyFlags & 0x31L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the content is
            // unchanged. This keeps the text that the inverse listener just stored from being
            // written back and moving the cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNameInputEditText, viewModelCardNameGetValue);
        }
        // The watchers are installed only on the initial flag, which is set by invalidateAll. A
        // value change or a new view model leaves the existing watchers in place.
        if ((dirtyFlags & 0x20L) != 0) {

            // The before, on and after callbacks are null; only the inverse listener is notified
            // of text changes.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNameInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNameInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cardNumberInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cardNumberInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvcInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvcInputEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.expireDateInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, expireDateInputEditTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardNumberInputEditText, viewModelCardNumberGetValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvcInputEditText, viewModelCvcGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expireDateInputEditText, viewModelExpireDateGetValue);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener cardNameInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the card-name field's current text into the view model's cardName LiveData. With
        // no view model, or a null LiveData, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardName.getValue()
            //         is viewModel.cardName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNameInputEditText);
            // localize variables for thread safety
            ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardName = viewModel.getCardName();
                if (viewModelCardName != null) {
                    // setValue notifies this binding's own observer, which sets bit 0x1 and
                    // rebinds; setText then finds the same text and does nothing.
                    viewModelCardName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cardNumberInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the card-number text into cardNumber; a missing view model or LiveData drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.cardNumber.getValue()
            //         is viewModel.cardNumber.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cardNumberInputEditText);
            // localize variables for thread safety
            ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCardNumber = viewModel.getCardNumber();
                if (viewModelCardNumber != null) {
                    viewModelCardNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener cvcInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the cvc text into cvc; a missing view model or LiveData drops the edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.cvc.getValue()
            //         is viewModel.cvc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvcInputEditText);
            // localize variables for thread safety
            ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc = viewModel.getCvc();
                if (viewModelCvc != null) {
                    viewModelCvc.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener expireDateInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the expire-date text into expireDate; a missing view model or LiveData drops the
        // edit.
        @Override
        public void onChange() {
            // Inverse of viewModel.expireDate.getValue()
            //         is viewModel.expireDate.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(expireDateInputEditText);
            // localize variables for thread safety
            ru.bradanor.tkpclient.ui.viewmodels.AddCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelExpireDate = viewModel.getExpireDate();
                if (viewModelExpireDate != null) {
                    viewModelExpireDate.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.cardName
        flag 1 (0x2L): viewModel.cardNumber
        flag 2 (0x4L): viewModel.expireDate
        flag 3 (0x8L): viewModel.cvc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
