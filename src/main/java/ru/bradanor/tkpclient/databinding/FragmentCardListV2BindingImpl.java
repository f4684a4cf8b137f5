/*
 * Concrete binding for the card-list screen. mapBindings walks the inflated tree once and fills a
 * 26-entry array of views, using the static id-to-slot table. The private constructor casts those
 * slots into the parent's final fields. With no variables or observed fields, the only state is a
 * dirty flag: invalidateAll sets it and requests a rebind, and executeBindings clears it, so
 * hasPendingBindings is true only between the two.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentCardListV2BindingImpl extends FragmentCardListV2Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Values are slots in the bindings array; slot 0 is the root and the highest slot is 25, hence
    // the 26 passed to mapBindings. Any change to the layout's ids must update this table, the
    // count and the constructor casts together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.swiperefresh, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.dotsIndicator, 3);
    sViewsWithIds.put(R.id.add_new_card_btn, 4);
    sViewsWithIds.put(R.id.lastPlus, 5);
    sViewsWithIds.put(R.id.commonCardBlock, 6);
    sViewsWithIds.put(R.id.balanceTextView, 7);
    sViewsWithIds.put(R.id.refillTransportCardButton, 8);
    sViewsWithIds.put(R.id.blockedCardCardView, 9);
    sViewsWithIds.put(R.id.unblockCardTextView, 10);
    sViewsWithIds.put(R.id.addCardBlock, 11);
    sViewsWithIds.put(R.id.tripsAndPays, 12);
    sViewsWithIds.put(R.id.tripsTitle, 13);
    sViewsWithIds.put(R.id.tripsTitleTxt, 14);
    sViewsWithIds.put(R.id.tripsUnderline, 15);
    sViewsWithIds.put(R.id.paymentsTitle, 16);
    sViewsWithIds.put(R.id.paymentsTitleTxt, 17);
    sViewsWithIds.put(R.id.paymentsUnderline, 18);
    sViewsWithIds.put(R.id.chipps, 19);
    sViewsWithIds.put(R.id.chipWeek, 20);
    sViewsWithIds.put(R.id.chipMonth, 21);
    sViewsWithIds.put(R.id.chipDates, 22);
    sViewsWithIds.put(R.id.paymentsLoading, 23);
    sViewsWithIds.put(R.id.tripsRecyclerView, 24);
    sViewsWithIds.put(R.id.paymentsRecyclerView, 25);
  }

  public FragmentCardListV2BindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 26 covers slots 0 through 25.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private FragmentCardListV2BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 means no observed local fields. Arguments follow the parent's parameter order, so
    // slots appear out of sequence: addCardBlock is slot 11 and the root, slot 0, becomes
    // nestedScroll.
    super(bindingComponent, root, 0
      , (android.widget.LinearLayout) bindings[11]
      , (android.widget.LinearLayout) bindings[4]
      , (android.widget.TextView) bindings[7]
      , (androidx.cardview.widget.CardView) bindings[9]
      , (com.google.android.material.chip.Chip) bindings[22]
      , (com.google.android.material.chip.Chip) bindings[21]
      , (com.google.android.material.chip.Chip) bindings[20]
      , (com.google.android.material.chip.ChipGroup) bindings[19]
      , (android.widget.LinearLayout) bindings[6]
      , (com.tbuonomo.viewpagerdotsindicator.DotsIndicator) bindings[3]
      , (android.widget.ImageView) bindings[5]
      , (androidx.core.widget.NestedScrollView) bindings[0]
      , (android.widget.ProgressBar) bindings[23]
      , (androidx.recyclerview.widget.RecyclerView) bindings[25]
      , (android.widget.LinearLayout) bindings[16]
      , (android.widget.TextView) bindings[17]
      , (android.view.View) bindings[18]
      , (android.widget.Button) bindings[8]
      , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[12]
      , (androidx.recyclerview.widget.RecyclerView) bindings[24]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (android.view.View) bindings[15]
      , (android.widget.TextView) bindings[10]
      , (androidx.viewpager.widget.ViewPager) bindings[2]
      );
    // Clears the marker tag on the root, then setRootTag records this binding on the root so it
    // can be recovered from the view.
    this.nestedScroll.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The read shares the lock used by invalidateAll and executeBindings, so it sees their
      // latest write.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variableId without storing anything, since the layout has no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so changes never cause a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No binding expressions exist, so executing bindings just marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
