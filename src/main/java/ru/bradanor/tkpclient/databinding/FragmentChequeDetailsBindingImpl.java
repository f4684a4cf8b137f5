/*
 * Concrete cheque-details binding. It maps the layout's views into an index array once, hands the
 * matching entries to the parent constructor, and then manages a single dirty flag. No variables
 * or observable fields are bound, so a binding pass only resets that flag. mapBindings runs before
 * anything else in construction, and invalidateAll at the end of the constructor schedules the
 * first pass.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentChequeDetailsBindingImpl extends FragmentChequeDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is left for the root
    // LinearLayout, so the ids take slots 1 to 21, which is why mapBindings is asked for 22 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.defaultActionBar, 1);
    sViewsWithIds.put(R.id.tarif_val, 2);
    sViewsWithIds.put(R.id.discount_val, 3);
    sViewsWithIds.put(R.id.value_val, 4);
    sViewsWithIds.put(R.id.status_val, 5);
    sViewsWithIds.put(R.id.paymentType_val, 6);
    sViewsWithIds.put(R.id.route_val, 7);
    sViewsWithIds.put(R.id.trip_val, 8);
    sViewsWithIds.put(R.id.carrier_val, 9);
    sViewsWithIds.put(R.id.enter_val, 10);
    sViewsWithIds.put(R.id.exit_val, 11);
    sViewsWithIds.put(R.id.vehicle_type_lbl, 12);
    sViewsWithIds.put(R.id.vehicle_type_val, 13);
    sViewsWithIds.put(R.id.cheque_lbl, 14);
    sViewsWithIds.put(R.id.cheque_val, 15);
    sViewsWithIds.put(R.id.cheque_lbl_2, 16);
    sViewsWithIds.put(R.id.cheque_val2, 17);
    sViewsWithIds.put(R.id.cheque_lbl_3, 18);
    sViewsWithIds.put(R.id.cheque_val3, 19);
    sViewsWithIds.put(R.id.cheque_lbl_4, 20);
    sViewsWithIds.put(R.id.cheque_val4, 21);
  }
  /**
   * Root layout, held separately because no public field in the parent exposes it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentChequeDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root tree and returns an Object[22] whose slots follow sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentChequeDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order. For example, carrierVal comes
    // first and reads bindings[9] because carrier_val was mapped to 9, while the toolbar reads
    // bindings[1]. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[20]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[19]
      , (android.widget.TextView) bindings[21]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[10]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root layout's tag after mapping so no leftover marker stays on it.
    this.mboundView0.setTag(null);
    // Tags the root with this binding so later lookups on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting bit 0 marks the single binding pass as pending; requestRebind then schedules
        // executeBindings.
        mDirtyFlags = 0x1L;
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
      // There are no variables to store, so every id is accepted and ignored.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is all a pass needs to do, since nothing is written to the views.
      // Afterwards hasPendingBindings reports false until the next invalidateAll.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
