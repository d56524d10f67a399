/*
 * Fills tvName from a Sort using a two-bit dirty mask that works with the base ViewDataBinding.
 * setSort stores the value, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * Later, executeBindings takes and clears the flags under the object lock. If either bit was set,
 * it copies sort.getName() into tvName. Construction maps the views, tags the root and
 * invalidates, so a binding pass always runs after creation.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Writes the data into the bound views. */
public class ItemHomeRanktypeBindingImpl extends ItemHomeRanktypeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the tvName id to slot 1 of the bindings array; slot 0 is always the root.
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 1);
    }

    public ItemHomeRanktypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 2 covers the root plus tvName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemHomeRanktypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        // Once the root's layout tag has been cleared on the line above, the root is tagged with
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them. Bit 0x2 means rebind everything, and
            // executeBindings tests it with mask 0x3 just like the sort bit.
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
        // No variable id is accepted, so the Sort can only reach this binding through setSort.
        return false;
    }

    @Override
    public void setSort(@Nullable com.elvonex.core.beans.Sort sort) {
        this.sort = sort;
        synchronized(this) {
            // Sets only the sort bit. It stays set until the next executeBindings copies the flags
            // and zeroes them.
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
            // The flags are read and cleared in one locked block. A setSort that lands after this
            // sets its bit again and requests its own pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Sort sort = this.sort;
        // Example: after setSort(s) the flags are 0x1, and 0x1 & 0x3 is non-zero, so tvName shows
        // s.getName(). With a null sort the flags are still cleared, but tvName keeps its previous
        // text.
        if ((dirtyFlags & 0x3L) != 0 && sort != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, sort.getName());
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
