/*
 * Concrete binding for item_buytop that copies the item's name into tvTitle. It keeps two dirty
 * bits: 0x1 is set by setItem and 0x2 by invalidateAll. setItem and setVariable mark the item bit,
 * notify listeners and request a rebind. executeBindings then clears both bits under the lock and
 * rewrites tvTitle when either bit was set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/**
 * Finds tvTitle by id and the FrameLayout root once, then keeps the title in step with mItem.
 */
public class ItemBuytopBindingImpl extends ItemBuytopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvTitle maps to slot 1, and the root takes slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 1);
    }
    /**
     * The root FrameLayout from slot 0, kept so that its layout tag can be cleared.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemBuytopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and tvTitle.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemBuytopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // The cast requires the layout's root element to be a FrameLayout.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a full rebind without marking the item as changed. Since
                // executeBindings tests the mask 0x3, this bit alone still refreshes tvTitle;
                // right after construction the title is set to null.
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
        // Only BindingVariables.item is accepted. Any other id returns false. A non-Sort value for
        // that id throws ClassCastException in the cast.
        boolean variableSet = true;
        if (BindingVariables.item == variableId) {
            setItem((com.elvonex.core.beans.Sort) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable com.elvonex.core.beans.Sort item) {
        // The assignment happens before the lock; only the flag update is guarded.
        this.mItem = item;
        synchronized(this) {
            // The item bit is OR-ed in, so it joins a pending 0x2 rather than replacing it.
            // Example: 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that the item changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset in one locked step, so a setItem that lands afterwards
        // leaves its bit set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Sort item = mItem;
        // Either bit triggers the update: 0x1 after setItem, 0x2 after invalidateAll, or 0x3 after
        // both.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item gives null text, so the method never calls getName on null.
            this.tvTitle.setText(item == null ? null : item.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
