/*
 * Concrete binding for the two-date calendar layout. It declares no variables and observes no
 * fields, so its job is only to resolve views and keep a single dirty flag. The static table
 * assigns each view that has an id a slot in the array that mapBindings fills. The private
 * constructor casts those slots to the types FragmentCalendarTwoBinding expects. invalidateAll
 * sets the flag and schedules a rebind, and executeBindings just clears it, so hasPendingBindings
 * is true only between those two steps.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentCalendarTwoBindingImpl extends FragmentCalendarTwoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Each value is an index into the bindings array, and slot 0 is the root. The highest slot,
    // 16, is why mapBindings is asked for 17 entries. A new view with an id needs a new slot here,
    // a larger count and a matching cast in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.calendarHeader, 1);
    sViewsWithIds.put(R.id.closeCross, 2);
    sViewsWithIds.put(R.id.textView, 3);
    sViewsWithIds.put(R.id.guideline2, 4);
    sViewsWithIds.put(R.id.textView2, 5);
    sViewsWithIds.put(R.id.selectedDateStart, 6);
    sViewsWithIds.put(R.id.imageView, 7);
    sViewsWithIds.put(R.id.textView4, 8);
    sViewsWithIds.put(R.id.selectedDateEnd, 9);
    sViewsWithIds.put(R.id.imageView2, 10);
    sViewsWithIds.put(R.id.legendLayout, 11);
    sViewsWithIds.put(R.id.imageView3, 12);
    sViewsWithIds.put(R.id.exFourCalendar, 13);
    sViewsWithIds.put(R.id.buttonsBlock, 14);
    sViewsWithIds.put(R.id.reset, 15);
    sViewsWithIds.put(R.id.save, 16);
  }

  public FragmentCalendarTwoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 covers slots 0 through 16.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private FragmentCalendarTwoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 0 is the number of observed local fields, which matches onFieldChange ignoring every
    // change. Slot 11 is wrapped with DaysBinding.bind only if mapBindings found a view there;
    // otherwise the parent receives null for it.
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.ImageButton) bindings[2]
      , (com.kizitonwose.calendarview.CalendarView) bindings[13]
      , (androidx.constraintlayout.widget.Guideline) bindings[4]
      , (android.widget.ImageView) bindings[7]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[12]
      , (bindings[11] != null) ? ru.bradanor.tkpclient.databinding.DaysBinding.bind((android.view.View) bindings[11]) : null
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[15]
      , (android.widget.Button) bindings[16]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[8]
      );
    // Clears the marker tag on the root so it is not mistaken for an unbound view, then setRootTag
    // links the root view to this binding.
    this.mainLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is ever used, because the layout has no variables to track separately.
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
    // Returns true for every variableId without storing anything, since no variable exists to
    // receive it.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are registered (count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings consists only of clearing
      // the pending flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
