/*
 * Maps the coupon item's background, amount, name and claim views into the base fields, and lets
 * setItem or invalidateAll raise a dirty flag and request a rebind. executeBindings takes the
 * flags under the lock and, when any is set, writes the amount with a ￥ prefix and the coupon name
 * into their text views.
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

public class ItemVipcentreContentCouponBindingImpl extends ItemVipcentreContentCouponBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids take 1..4.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgBG, 1);
    sViewsWithIds.put(R.id.tvMoney, 2);
    sViewsWithIds.put(R.id.tvCouponName, 3);
    sViewsWithIds.put(R.id.tvGet, 4);
  }

  public ItemVipcentreContentCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array is built before the private constructor runs, so that constructor only casts slots
    // into the base fields; a view of the wrong type would fail the cast.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemVipcentreContentCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the invalidate-all bit, separate from the 0x1 that setItem raises; executeBindings
      // treats any set bit alike.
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
    return false;
  }

  @Override
  public void setItem(@Nullable com.elvonex.core.beans.VipCouponBean.Item Item) {
    // The item is assigned before the flag is raised, so the pass that follows reads the new item.
    this.item = Item;
    synchronized(this) {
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
      // A null item clears both texts; otherwise the amount gets the prefix, so a getMoney() of 20
      // shows ￥20.
      tvMoney.setText(item == null ? null : "￥" + item.getMoney());
      tvCouponName.setText(item == null ? null : item.getName());
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
