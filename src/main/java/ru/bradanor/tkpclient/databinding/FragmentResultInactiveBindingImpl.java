/*
 * Supplies the concrete binding for fragment_result_inactive. It resolves view references through
 * mapBindings, using a static table that maps view IDs to array slots. The layout declares no
 * variables or expressions, so the rebind cycle only toggles a dirty flag. invalidateAll sets the
 * flag and requests a rebind, hasPendingBindings reports it, and executeBindings clears it.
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

public class FragmentResultInactiveBindingImpl extends FragmentResultInactiveBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view ID to its index in the bindings array. Index 0 is taken by the root, so with
    // three entries mapBindings fills an array of size 4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.error_icon, 1);
    sViewsWithIds.put(R.id.additionalCaptionTextView, 2);
    sViewsWithIds.put(R.id.dismissButton, 3);
  }
  @NonNull
  private final ScrollView mboundView0;

  public FragmentResultInactiveBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentResultInactiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts read slots 2, 3 and 1, which match the IDs registered in the static table.
    // Changing the table requires changing these indexes too.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
      , (android.widget.Button) bindings[3]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // The root's tag is cleared, and setRootTag then stores this binding on the root so the
    // framework can find it from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag this binding uses. Setting it marks the whole binding dirty until
        // executeBindings runs.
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
    // No variables are stored; the method returns true for every variableId it is given.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There are no expressions to evaluate, so executing bindings only resets the flags. After
    // this call, hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
