/*
 * Fills item_gift's views from a Game: the name and summary go to the text views, and the icon
 * value goes through BindingAdapters.loadImageUrl. Every change sets bits in mDirtyFlags under the
 * lock and asks for a rebind. executeBindings swaps the flags to zero and rewrites all three views
 * together. A null Game is written through as null rather than skipped.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/**
 * Keeps no views of its own; all three come from the base-class fields.
 */
public class ItemGiftBindingImpl extends ItemGiftBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids take 1..3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivIcon, 1);
    sViewsWithIds.put(R.id.tvGameName, 2);
    sViewsWithIds.put(R.id.tvSummary, 3);
  }

  public ItemGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings must run first because the super call in the private constructor needs the views
    // it finds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views are written even if setData never runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate bit, and the nonzero test in executeBindings accepts it.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BindingVariables.data == variableId) {
      setData((com.elvonex.core.beans.Game) variable);
      // Returns true only for the data id; the cast fails for a value that is not a Game.
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.elvonex.core.beans.Game Data) {
    this.data = Data;
    synchronized(this) {
      // The OR keeps a pending invalidate bit; only a rebind is requested here, with no
      // property-change notice.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any nonzero flag redraws all three views, since the binding has only one variable.
    if (dirtyFlags != 0) {
      // A null Game sets null text, which empties the view.
      tvGameName.setText(data == null ? null : data.getName());
      tvSummary.setText(data == null ? null : data.getSummary());
      // With null data, a null value is passed to loadImageUrl, so what the icon shows then
      // depends on that adapter.
      com.tellerel.core.binding.BindingAdapters.loadImageUrl(ivIcon, data == null ? null : data.getIcon());
    }
  }

  /**
   * All bits are set at the start, so hasPendingBindings is true from construction on.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
