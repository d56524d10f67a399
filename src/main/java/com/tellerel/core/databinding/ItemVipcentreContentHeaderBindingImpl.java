/*
 * Maps six id views into the base fields and requests a first bind. setData, also reached through
 * setVariable with the data id, stores the gift and raises a dirty flag. On the next pass
 * executeBindings writes the gift's name into tvTab and hands ivImage an image URL, preferring the
 * frame image and falling back to the medal image.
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

public class ItemVipcentreContentHeaderBindingImpl extends ItemVipcentreContentHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids take 1..6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bg, 1);
    sViewsWithIds.put(R.id.ivImage, 2);
    sViewsWithIds.put(R.id.tvTab, 3);
    sViewsWithIds.put(R.id.tvName, 4);
    sViewsWithIds.put(R.id.tvTips, 5);
    sViewsWithIds.put(R.id.tvAction, 6);
  }

  public ItemVipcentreContentHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots; the private constructor casts them in the same order as the base constructor's
    // parameters.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ItemVipcentreContentHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Any other variable id is declined with false, so the caller knows it was not applied.
    if (BindingVariables.data == variableId) {
      setData((com.elvonex.core.beans.VipCentreGift) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setData(@Nullable com.elvonex.core.beans.VipCentreGift Data) {
    this.data = Data;
    synchronized(this) {
      // OR-ing keeps any invalidate-all bit that is still pending.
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
    if (dirtyFlags != 0) {
      tvTab.setText(data == null ? null : data.getName());
      // An empty frame image selects the medal image: frame "" with medal "m.png" passes "m.png",
      // and frame "f.png" passes "f.png" whatever the medal is; a null gift passes null.
      com.tellerel.core.binding.BindingAdapters.loadImageUrl(ivImage, data == null ? null : (data.getFrame_img().isEmpty() ? data.getMedal_img() : data.getFrame_img()));
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
