/*
 * Writes a GameNew item into item_homeyuyuegame. setItem stores the object and sets bit 0x1, and
 * invalidateAll sets 0x2. executeBindings, run after requestRebind, takes and clears the flags
 * under the lock, then sets name and name2 and loads icon when either bit is set and the item is
 * non-null.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Writes the data into the bound views. */
public class ItemHomeyuyuegameBindingImpl extends ItemHomeyuyuegameBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots for mapBindings: the root at 0 and the eight ids at 1 to 8.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.icon, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.name, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.name2, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.yuyue, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.llZhekou, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.tvZhekou, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTuiJian, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.rev, 8);
    }

    public ItemHomeyuyuegameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeyuyuegameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // Stores the binding on the root view, then marks everything dirty so the first pass runs;
        // with the item still null, that pass writes nothing.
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
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is refused; the item reaches this binding only through setItem.
        return false;
    }

    @Override
    public void setItem(@Nullable com.elvonex.core.beans.GameNew item) {
        this.item = item;
        synchronized(this) {
            // OR-ing keeps any pending 0x2, so a full refresh and a new item both stay recorded
            // until the next pass.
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
            // Zeroed inside the lock so a setItem arriving during binding sets its bit again and
            // is picked up by another pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew item = this.item;
        // Example: after construction and one setItem the flags are 0x3, which overlaps the mask,
        // so a non-null item fills all three views. A null item leaves them as they were.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, item.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name2, item.getName2());
            com.tellerel.core.utils.ImageLoader.INSTANCE.load(this.icon, item.getIcon(), 0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
