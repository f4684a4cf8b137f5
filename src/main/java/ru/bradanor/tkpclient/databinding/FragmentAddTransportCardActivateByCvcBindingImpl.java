/*
 * Binds the single CVC edit text two ways to the cvc MutableLiveData<String> of an
 * AddTransportCardViewModel. setViewModel and the LiveData change callback set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears the bits, re-reads cvc and writes it
 * into the edit text; on the first pass it also installs a text watcher. That watcher calls an
 * InverseBindingListener that stores typed text back into the LiveData. mDirtyFlags is guarded by
 * synchronizing on the instance.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentAddTransportCardActivateByCvcBindingImpl extends FragmentAddTransportCardActivateByCvcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The id table puts views used only by id into slots 2 to 4. Slot 0 is the root scroll
        // view and slot 1 the bound cvc edit text, as the constructor casts show.
        sViewsWithIds.put(R.id.defaultActionBar, 2);
        sViewsWithIds.put(R.id.cvcInputLayout, 3);
        sViewsWithIds.put(R.id.addCardButton, 4);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public FragmentAddTransportCardActivateByCvcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array, slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentAddTransportCardActivateByCvcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observed field: registration slot 0, the cvc LiveData.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.cvcInputEditText.setTag(null);
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the initial flag. It falls inside mask 0x7 and alone triggers
                // setTextWatcher, so the first pass reads cvc, sets the text and installs the
                // watcher.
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
        // 6 is the view model's variable id, the same one passed to notifyPropertyChanged; any
        // other id returns false.
        if (6 == variableId) {
            setViewModel((ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x7, so a new view model (or null) makes cvc be re-read
            // and re-registered.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCvc((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCvc(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvc, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the LiveData's own value changing, marks bit 0x1 and returns true.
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
        // Takes and clears the bits under the lock so changes made during this pass trigger
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel viewModel = mViewModel;
        java.lang.String viewModelCvcGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc = null;

        // 0x7 covers all three flags. Example: after a cvc change only 0x1 is set, so cvc is
        // re-read and written, but the watcher is not installed again because 0x4 is clear.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.cvc
                    viewModelCvc = viewModel.getCvc();
                }
                // Also runs with a null LiveData, so slot 0 no longer follows the previous view
                // model's LiveData.
                updateLiveDataRegistration(0, viewModelCvc);


                if (viewModelCvc != null) {
                    // read viewModel.cvc.getValue()
                    viewModelCvcGetValue = viewModelCvc.getValue();
                }
        }
        // Uses the same mask as the read, so the text written is always the value just read, or
        // null when there is no view model or LiveData.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cvcInputEditText, viewModelCvcGetValue);
        }
        // Only the initial flag installs the watcher, so later rebinds keep the existing one.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.cvcInputEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cvcInputEditTextandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener cvcInputEditTextandroidTextAttrChanged = new InverseBindingListener() {
        // Copies the edit text's current text into the view model's cvc LiveData. With no view
        // model, or a null LiveData, the edit is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.cvc.getValue()
            //         is viewModel.cvc.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(cvcInputEditText);
            // localize variables for thread safety
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.AddTransportCardViewModel viewModel = mViewModel;
            // viewModel.cvc
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCvc = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.cvc != null
            boolean viewModelCvcJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCvc = viewModel.getCvc();

                viewModelCvcJavaLangObjectNull = (viewModelCvc) != (null);
                if (viewModelCvcJavaLangObjectNull) {




                    // setValue notifies this binding's own observer, which sets bit 0x1 and
                    // rebinds; setText then finds the same text and does not write it again.
                    viewModelCvc.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.cvc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
