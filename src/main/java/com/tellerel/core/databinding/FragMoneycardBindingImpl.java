/*
 * Finds the money card views once by id, then keeps them in step with the tab variable through a
 * dirty-flag mask. Each setter records its value, ORs its own bit into mDirtyFlags and calls
 * requestRebind. executeBindings takes and clears the mask under the lock, then selects the week
 * or month tab. invalidateAll, which the constructor calls, sets bit 0x4, so the first pass runs
 * even before any variable is set.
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

public class FragMoneycardBindingImpl extends FragMoneycardBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root; the views with ids take 1..9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivBack, 1);
    sViewsWithIds.put(R.id.tvWeek, 2);
    sViewsWithIds.put(R.id.tvMonth, 3);
    sViewsWithIds.put(R.id.tvTotal, 4);
    sViewsWithIds.put(R.id.tvDesc, 5);
    sViewsWithIds.put(R.id.recyclerView, 6);
    sViewsWithIds.put(R.id.tvRemainDays, 7);
    sViewsWithIds.put(R.id.tvBuy, 8);
    sViewsWithIds.put(R.id.tvContent, 9);
  }

  public FragMoneycardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragMoneycardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
  public void setTab(@Nullable int Tab) {
    this.tab = Tab;
    synchronized(this) {
      // Bit 0x1 marks tab. For example, from a clean state setTab(1) leaves the mask at 0x1, and
      // the next executeBindings marks tvMonth selected and tvWeek not.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setBean(@Nullable com.elvonex.core.beans.MoneyCardBean Bean) {
    this.bean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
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
      // The mask is copied and zeroed inside the lock, so a setter that runs during the pass sets
      // a fresh bit and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Any set bit, from tab, bean or invalidateAll, redoes both selections, so the two tabs always
    // match the current tab value.
    if (dirtyFlags != 0) {
      tvWeek.setSelected(tab == 0);
      tvMonth.setSelected(tab == 1);
    }
  }

  private long mDirtyFlags = 0xffffffffffffffffL;
}
