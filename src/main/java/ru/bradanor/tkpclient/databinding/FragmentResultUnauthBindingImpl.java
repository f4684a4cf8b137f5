/*
 * Supplies the concrete binding for fragment_result_unauth. It uses mapBindings with a static
 * ID-to-slot table to find the error icon, caption and dismiss button under a ScrollView root.
 * With no variables or expressions, the rebind cycle only sets and clears a single dirty flag.
 */
package ru.bradanor.tkpclient.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.bradanor.tkpclient.R;

public class FragmentResultUnauthBindingImpl extends FragmentResultUnauthBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is the root, and the three IDs take slots 1 to 3, which is why mapBindings below is
    // given a size of 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_icon, 1);
    sViewsWithIds.put(R.id.additionalCaptionTextView, 2);
    sViewsWithIds.put(R.id.dismissButton, 3);
  }
  @NonNull
  private final ScrollView mboundView0;

  public FragmentResultUnauthBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentResultUnauthBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indexes 2, 3 and 1 must match the slots assigned in the static table. Reordering one side
    // without the other would cast the wrong view.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.Button) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the root tag before setRootTag stores this binding there, so the framework can later
    // get the binding back from the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used. It stays set until executeBindings resets it.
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
    // Nothing is stored; any variableId returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No binding expressions exist, so this only clears the dirty flag. After it runs,
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
