/*
 * Keeps the views of the ticket-purchase screen in step with a BuyTicketViewModel. It reads twelve
 * LiveData values and pushes them into text, visibility and spinner state, and it writes the
 * spinner's chosen position back into the view model. A change enters by one of two paths:
 * setViewModel sets bit 0x1000, and each observed LiveData reaches onFieldChange, which sets its
 * own bit from 0x1 to 0x800. Either path then schedules a rebind. executeBindings takes and clears
 * mDirtyFlags under the object lock, re-reads only the LiveData whose bits are set, re-registers
 * their observers and then applies the new values to the views. Bit 0x2000, set by invalidateAll
 * from the constructor, forces one full first pass and is the only bit that attaches the spinner
 * listener.
 */
package ru.bradanor.tkpclient.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

/**
 * Concrete binding for the layout; the views themselves are held as fields of
 * FragmentBuyTicketBinding and are filled in through its constructor.
 */
public class FragmentBuyTicketBindingImpl extends FragmentBuyTicketBinding  {

    /**
     * No included layouts are declared, so mapBindings gets null here and finds nothing to nest.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array.
     * mapBindings uses this map to find those views by id, and the views tagged by expression fill
     * the remaining slots, 0 to 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 16 continue past the tagged views, so the array passed to mapBindings must
        // hold at least 17 entries.
        sViewsWithIds.put(R.id.defaultActionBar, 11);
        sViewsWithIds.put(R.id.needBenefitCaptionName, 12);
        sViewsWithIds.put(R.id.needBenefitName, 13);
        sViewsWithIds.put(R.id.needBenefitNameHint, 14);
        sViewsWithIds.put(R.id.buyTicketButton, 15);
        sViewsWithIds.put(R.id.backToTickets, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener regionSelectorSpinnerandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the spinner selection changes and copies the new position into
        // viewModel.getSelectedNominalPosition(). If the view model or that LiveData is null, the
        // change is dropped. MutableLiveData.setValue must be called on the main thread; the
        // spinner's callbacks normally arrive there.
        @Override
        public void onChange() {
            // Inverse of viewModel.getSelectedNominalPosition()
            //         is viewModel.getSelectedNominalPosition().setValue((Integer) callbackArg_0)
            int callbackArg_0 = regionSelectorSpinner.getSelectedItemPosition();
            // localize variables for thread safety
            // viewModel.getSelectedNominalPosition()
            androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedNominalPosition = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSelectedNominalPosition() != null
            boolean viewModelSelectedNominalPositionJavaLangObjectNull = false;
            // viewModel
            ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel viewModel = mViewModel;



            // mViewModel is copied into a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSelectedNominalPosition = viewModel.getSelectedNominalPosition();

                viewModelSelectedNominalPositionJavaLangObjectNull = (viewModelSelectedNominalPosition) != (null);
                if (viewModelSelectedNominalPositionJavaLangObjectNull) {




                    // Setting the value fires the observer on slot 2, which marks 0x4 dirty. The
                    // next pass then writes the same position back to the spinner, and that write
                    // does not change the selection.
                    viewModelSelectedNominalPosition.setValue(((int) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated view tree into an array of 17 slots (0 to 16). It uses the
     * views' binding tags for slots 0 to 10 and sViewsWithIds for slots 11 to 16.
     */
    public FragmentBuyTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The 12 passed to super is the number of LiveData slots this binding can observe. It must
     * match the localFieldId values 0 to 11 used in onFieldChange and updateLiveDataRegistration.
     * The array indices here must line up with the slots that mapBindings filled.
     */
    private FragmentBuyTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 12
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings read, so the tags are free again once each view
        // is stored in a field.
        this.container.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.needBenefitBlock.setTag(null);
        this.nominal.setTag(null);
        this.regionSelectorSpinner.setTag(null);
        this.ticketTypeAmountTextView.setTag(null);
        this.ticketTypeCaptionTextView.setTag(null);
        this.ticketTypeDiscountTextView.setTag(null);
        this.ticketTypePeriodTextView.setTag(null);
        this.ticketTypeSingleNominalTextView.setTag(null);
        this.ticketTypeTitleTextView.setTag(null);
        // Links the root view to this binding, so that bind() on the same root can find it again.
        setRootTag(root);
        // Schedules the first full pass; until it runs, the views keep their layout defaults.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2000 rather than adding it. This loses nothing, because
     * every block mask in executeBindings contains 0x2000. For example, 0x2000 & 0x3001 = 0x2000,
     * which is nonzero, so every value is re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit waits for executeBindings. Only this binding's own flags
     * are checked, because it has no included child bindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 6 is the view model; any other id is ignored and false is returned. An object of
     * another type under id 6 fails the cast with a ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1000 is part of every block mask, so a new view model, or null, re-reads and
     * re-registers all twelve LiveData. notifyPropertyChanged(6) tells anyone observing this
     * binding that the variable changed.
     */
    public void setViewModel(@Nullable ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. It selects
     * the handler, and through it the dirty bit 1 << localFieldId. An unknown slot returns false,
     * so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTicketTypeDescription((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTicketTypePeriod((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSelectedNominalPosition((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelTicketNominals((androidx.lifecycle.MediatorLiveData<java.util.List<ru.bradanor.tkpclient.client.model.TicketNominal>>) object, fieldId);
            case 4 :
                return onChangeViewModelTicketTypeNominalCapVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTicketTypeTitle((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelTicketTypeDiscount((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTicketTypeDescriptionVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelTicketTypePeriodVisibility((androidx.lifecycle.MediatorLiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelSingleNominalDescription((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsMultipleNominals((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelTicketTypeAmount((androidx.lifecycle.MediatorLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * For LiveData observers fieldId is 0, and the handler treats that as a change of the whole
     * value. Returning true makes the base class schedule a rebind. The remaining handlers follow
     * the same pattern for their own bit, e.g. slot 5 → 0x20 and slot 11 → 0x800.
     */
    private boolean onChangeViewModelTicketTypeDescription(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTicketTypeDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypePeriod(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTicketTypePeriod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedNominalPosition(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelSelectedNominalPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketNominals(androidx.lifecycle.MediatorLiveData<java.util.List<ru.bradanor.tkpclient.client.model.TicketNominal>> ViewModelTicketNominals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeNominalCapVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelTicketTypeNominalCapVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeTitle(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTicketTypeTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeDiscount(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTicketTypeDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeDescriptionVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelTicketTypeDescriptionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypePeriodVisibility(androidx.lifecycle.MediatorLiveData<java.lang.Integer> ViewModelTicketTypePeriodVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSingleNominalDescription(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelSingleNominalDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMultipleNominals(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsMultipleNominals, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicketTypeAmount(androidx.lifecycle.MediatorLiveData<java.lang.String> ViewModelTicketTypeAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass then sets
     * fresh bits and schedules another pass rather than being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.Boolean viewModelIsMultipleNominalsGetValue = null;
        // Locals named ...JavaLangObjectNull hold the LiveData objects themselves, and ...GetValue
        // locals hold their current values. All of them start null, so a null view model leaves
        // every read value null.
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTicketTypeDescriptionJavaLangObjectNull = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTicketTypePeriodJavaLangObjectNull = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedNominalPositionJavaLangObjectNull = null;
        java.lang.Integer viewModelSelectedNominalPositionGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTicketTypePeriodVisibilityJavaLangObjectNull = null;
        java.lang.Integer viewModelTicketTypePeriodVisibilityGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTicketTypeDiscountJavaLangObjectNull = null;
        java.lang.String viewModelTicketTypeAmountGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTicketTypeAmountJavaLangObjectNull = null;
        java.lang.String viewModelSingleNominalDescriptionGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue = 0;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsMultipleNominalsJavaLangObjectNull = null;
        int viewModelTicketTypeNominalCapVisibilityViewModelIsMultipleNominalsInt_0 = 0;
        androidx.lifecycle.MediatorLiveData<java.util.List<ru.bradanor.tkpclient.client.model.TicketNominal>> viewModelTicketNominalsJavaLangObjectNull = null;
        int viewModelTicketTypePeriodVisibilityViewModelIsMultipleNominalsInt_8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypePeriodVisibilityGetValue = 0;
        java.lang.String viewModelTicketTypeDiscountGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelSingleNominalDescriptionJavaLangObjectNull = null;
        java.lang.String viewModelTicketTypeTitleGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.String> viewModelTicketTypeTitleJavaLangObjectNull = null;
        java.util.List<ru.bradanor.tkpclient.client.model.TicketNominal> viewModelTicketNominalsGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTicketTypeDescriptionVisibilityJavaLangObjectNull = null;
        java.lang.Integer viewModelTicketTypeDescriptionVisibilityGetValue = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Integer> viewModelTicketTypeNominalCapVisibilityJavaLangObjectNull = null;
        java.lang.Integer viewModelTicketTypeNominalCapVisibilityGetValue = null;
        ru.bradanor.tkpclient.ui.viewmodels.BuyTicketViewModel viewModel = mViewModel;
        java.lang.String viewModelTicketTypeDescriptionGetValue = null;
        java.lang.String viewModelTicketTypePeriodGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeNominalCapVisibilityGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleNominalsGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue1 = 0;

        // 0x3fff covers bits 0 to 13: the twelve LiveData bits, the view-model bit 0x1000 and the
        // invalidate bit 0x2000.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each block runs when its own LiveData bit is set or when 0x1000 or 0x2000 is set.
            // That is why every mask has the form 0x3000 plus one bit.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeDescription()
                        viewModelTicketTypeDescriptionJavaLangObjectNull = viewModel.getTicketTypeDescription();
                    }

                    // This runs even when the LiveData is null. Registering null removes the
                    // observer from the previous view model's LiveData, so the old object stops
                    // marking this binding dirty.
                    updateLiveDataRegistration(0, viewModelTicketTypeDescriptionJavaLangObjectNull);


                    if (viewModelTicketTypeDescriptionJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeDescription().getValue()
                        viewModelTicketTypeDescriptionGetValue = viewModelTicketTypeDescriptionJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypePeriod()
                        viewModelTicketTypePeriodJavaLangObjectNull = viewModel.getTicketTypePeriod();
                    }

                    updateLiveDataRegistration(1, viewModelTicketTypePeriodJavaLangObjectNull);


                    if (viewModelTicketTypePeriodJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypePeriod().getValue()
                        viewModelTicketTypePeriodGetValue = viewModelTicketTypePeriodJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSelectedNominalPosition()
                        viewModelSelectedNominalPositionJavaLangObjectNull = viewModel.getSelectedNominalPosition();
                    }

                    updateLiveDataRegistration(2, viewModelSelectedNominalPositionJavaLangObjectNull);


                    if (viewModelSelectedNominalPositionJavaLangObjectNull != null) {
                        // read viewModel.getSelectedNominalPosition().getValue()
                        viewModelSelectedNominalPositionGetValue = viewModelSelectedNominalPositionJavaLangObjectNull.getValue();
                    }
                    // safeUnbox turns a null position into 0, so with no value yet the spinner is
                    // asked to select its first entry.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedNominalPositionGetValue);
            }
            // If the list is null, setEntries is still called with null in the apply phase.
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketNominals()
                        viewModelTicketNominalsJavaLangObjectNull = viewModel.getTicketNominals();
                    }

                    updateLiveDataRegistration(3, viewModelTicketNominalsJavaLangObjectNull);


                    if (viewModelTicketNominalsJavaLangObjectNull != null) {
                        // read viewModel.getTicketNominals().getValue()
                        viewModelTicketNominalsGetValue = viewModelTicketNominalsJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeNominalCapVisibility()
                        viewModelTicketTypeNominalCapVisibilityJavaLangObjectNull = viewModel.getTicketTypeNominalCapVisibility();
                    }

                    updateLiveDataRegistration(4, viewModelTicketTypeNominalCapVisibilityJavaLangObjectNull);


                    if (viewModelTicketTypeNominalCapVisibilityJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeNominalCapVisibility().getValue()
                        viewModelTicketTypeNominalCapVisibilityGetValue = viewModelTicketTypeNominalCapVisibilityJavaLangObjectNull.getValue();
                    }
                    // A null visibility unboxes to 0, which equals View.VISIBLE, so nominal stays
                    // shown until a value arrives.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeNominalCapVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketTypeNominalCapVisibilityGetValue);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeTitle()
                        viewModelTicketTypeTitleJavaLangObjectNull = viewModel.getTicketTypeTitle();
                    }

                    updateLiveDataRegistration(5, viewModelTicketTypeTitleJavaLangObjectNull);


                    if (viewModelTicketTypeTitleJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeTitle().getValue()
                        viewModelTicketTypeTitleGetValue = viewModelTicketTypeTitleJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeDiscount()
                        viewModelTicketTypeDiscountJavaLangObjectNull = viewModel.getTicketTypeDiscount();
                    }

                    updateLiveDataRegistration(6, viewModelTicketTypeDiscountJavaLangObjectNull);


                    if (viewModelTicketTypeDiscountJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeDiscount().getValue()
                        viewModelTicketTypeDiscountGetValue = viewModelTicketTypeDiscountJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeDescriptionVisibility()
                        viewModelTicketTypeDescriptionVisibilityJavaLangObjectNull = viewModel.getTicketTypeDescriptionVisibility();
                    }

                    updateLiveDataRegistration(7, viewModelTicketTypeDescriptionVisibilityJavaLangObjectNull);


                    if (viewModelTicketTypeDescriptionVisibilityJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeDescriptionVisibility().getValue()
                        viewModelTicketTypeDescriptionVisibilityGetValue = viewModelTicketTypeDescriptionVisibilityJavaLangObjectNull.getValue();
                    }
                    // Like the other visibility values, a null here becomes 0, which is VISIBLE.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketTypeDescriptionVisibilityGetValue);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypePeriodVisibility()
                        viewModelTicketTypePeriodVisibilityJavaLangObjectNull = viewModel.getTicketTypePeriodVisibility();
                    }

                    updateLiveDataRegistration(8, viewModelTicketTypePeriodVisibilityJavaLangObjectNull);


                    if (viewModelTicketTypePeriodVisibilityJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypePeriodVisibility().getValue()
                        viewModelTicketTypePeriodVisibilityGetValue = viewModelTicketTypePeriodVisibilityJavaLangObjectNull.getValue();
                    }
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypePeriodVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTicketTypePeriodVisibilityGetValue);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSingleNominalDescription()
                        viewModelSingleNominalDescriptionJavaLangObjectNull = viewModel.getSingleNominalDescription();
                    }

                    updateLiveDataRegistration(9, viewModelSingleNominalDescriptionJavaLangObjectNull);


                    if (viewModelSingleNominalDescriptionJavaLangObjectNull != null) {
                        // read viewModel.getSingleNominalDescription().getValue()
                        viewModelSingleNominalDescriptionGetValue = viewModelSingleNominalDescriptionJavaLangObjectNull.getValue();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMultipleNominals()
                        viewModelIsMultipleNominalsJavaLangObjectNull = viewModel.isMultipleNominals();
                    }

                    updateLiveDataRegistration(10, viewModelIsMultipleNominalsJavaLangObjectNull);


                    if (viewModelIsMultipleNominalsJavaLangObjectNull != null) {
                        // read viewModel.isMultipleNominals().getValue()
                        viewModelIsMultipleNominalsGetValue = viewModelIsMultipleNominalsJavaLangObjectNull.getValue();
                    }
                // A null flag unboxes to false, so the single-nominal layout is used until the
                // view model says otherwise.
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleNominalsGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsMultipleNominalsGetValue);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleNominalsGetValue) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                // Both visibilities come from one boolean. With true, the single-nominal text is
                // GONE and the spinner VISIBLE; with false or null, the text is VISIBLE and the
                // spinner GONE. Exactly one of the two is shown.
                viewModelTicketTypeNominalCapVisibilityViewModelIsMultipleNominalsInt_0 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleNominalsGetValue) ? (View.GONE) : (View.VISIBLE));
                viewModelTicketTypePeriodVisibilityViewModelIsMultipleNominalsInt_8 = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMultipleNominalsGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTicketTypeAmount()
                        viewModelTicketTypeAmountJavaLangObjectNull = viewModel.getTicketTypeAmount();
                    }

                    updateLiveDataRegistration(11, viewModelTicketTypeAmountJavaLangObjectNull);


                    if (viewModelTicketTypeAmountJavaLangObjectNull != null) {
                        // read viewModel.getTicketTypeAmount().getValue()
                        viewModelTicketTypeAmountGetValue = viewModelTicketTypeAmountJavaLangObjectNull.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3100L) != 0) {

            // From here on each setter uses the same mask as the block that computed its value. A
            // view is therefore only touched when its value was read in this pass.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypePeriodVisibilityGetValue);
            // mboundView4 and needBenefitBlock share the period visibility, so they always show or
            // hide together.
            this.needBenefitBlock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypePeriodVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.nominal.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeNominalCapVisibilityGetValue);
        }
        // The entries are set before the selection below, so the position refers to the new list
        // and not the old one.
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.AbsSpinnerBindingAdapter.setEntries(this.regionSelectorSpinner, viewModelTicketNominalsGetValue);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // This local holds the unboxed selected position from the 0x3004 block, despite its
            // name.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.regionSelectorSpinner, androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.regionSelectorSpinner.setVisibility(viewModelTicketTypePeriodVisibilityViewModelIsMultipleNominalsInt_8);
            this.ticketTypeSingleNominalTextView.setVisibility(viewModelTicketTypeNominalCapVisibilityViewModelIsMultipleNominalsInt_0);
        }
        // 0x2000 is set only by invalidateAll, so the listener is attached on the first pass and
        // on explicit full invalidations, not when the view model changes. The listener reads
        // mViewModel at call time, so it keeps working after setViewModel.
        if ((dirtyFlags & 0x2000L) != 0) {

            // The two null callbacks mean only the inverse listener is notified of selection
            // changes.
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.regionSelectorSpinner, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, regionSelectorSpinnerandroidSelectedItemPositionAttrChanged);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeAmountTextView, viewModelTicketTypeAmountGetValue);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeCaptionTextView, viewModelTicketTypeDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            this.ticketTypeCaptionTextView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewModelTicketTypeDescriptionVisibilityGetValue1);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeDiscountTextView, viewModelTicketTypeDiscountGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypePeriodTextView, viewModelTicketTypePeriodGetValue);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeSingleNominalTextView, viewModelSingleNominalDescriptionGetValue);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ticketTypeTitleTextView, viewModelTicketTypeTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
