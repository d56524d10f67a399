/*
 * Writes a NewGameTime's value into the value text view, and leaves the background image and
 * circle untouched. setItem and invalidateAll each set a bit in a shared dirty mask, 0x1 and 0x2
 * respectively. executeBindings empties the mask under the lock and writes the text when a bit was
 * set and the item is not null. The constructor runs invalidateAll so the first frame triggers a
 * pass.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Writes the data into the bound views. */
public class ItemHomeNewgameTimeBindingImpl extends ItemHomeNewgameTimeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns ivBackground, value and circle to slots 1 to 3 of the bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.ivBackground, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.value, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.circle, 3);
    }

    public ItemHomeNewgameTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewgameTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[3]);
        ((View) bindings[0]).setTag(null);
        // Moves the binding onto the root's tag after clearing what the layout left there.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 replaces the whole mask as the "full refresh" marker.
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
        // Returns false for every id, so nothing is bound through this path.
        return false;
    }

    @Override
    public void setItem(@Nullable com.elvonex.core.beans.HomeNewGameTimeBean.Data.NewGameTime item) {
        this.item = item;
        synchronized(this) {
            // Marks the item as changed while keeping a pending full refresh.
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
            // A concurrent setItem either lands before this swap and is handled now, or lands
            // after it and sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.HomeNewGameTimeBean.Data.NewGameTime item = this.item;
        // For example, a mask of 0x2 after construction passes the 0x3 test, but with no item set
        // yet nothing is written. A null item leaves the previous text showing.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, item.getValue());
        }
    }

    /**
     * Short-lived: invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
