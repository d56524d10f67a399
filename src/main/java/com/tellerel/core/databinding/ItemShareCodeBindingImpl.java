/*
 * Implements the share-code binding, whose root view is itself the TextView that shows data.
 * setData stores the string, sets bit 0 under the object lock, notifies and requests a rebind.
 * executeBindings snapshots and clears the mask and writes data into codeView when bit 0 or the
 * invalidate bit 1 is set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tellerel.core.BindingVariables;

public class ItemShareCodeBindingImpl extends ItemShareCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final TextView codeView;

  // bit 0: data, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public ItemShareCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot: the root view is the only mapped view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ItemShareCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Slot 0 is the root, so the root must be a TextView or this cast fails.
    this.codeView = (TextView) bindings[0];
    this.codeView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone satisfies the 0x3 mask, so the next pass rewrites codeView even if data never
      // changed.
      mDirtyFlags = 0x2L;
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
    // Only the data id is handled; any other id returns false.
    if (BindingVariables.data == variableId) {
      setData((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable String Data) {
    this.data = Data;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing together under the lock means a setData call made during this pass
      // marks the next pass instead of being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String data = this.data;
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.codeView, data);
    }
  }
}
