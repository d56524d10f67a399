/*
 * Holds the eight views of the item_community_pinglun layout and writes four getters of a
 * CommunityPingLunBean.Data into its text views. The constructor collects the views into one
 * array, hands them to the base class and marks everything dirty. setData stores the bean, sets
 * dirty bit 0x1 and schedules a pass. executeBindings then takes and clears the bits under the
 * object's lock and rewrites the texts. mDirtyFlags is the only state shared between callers of
 * setData and the binding pass, so every access to it is synchronized.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/**
 * The views of R.layout.item_community_pinglun, found once by tag and id, with the data shown in them.
 */
public class ItemCommunityPinglunBindingImpl extends ItemCommunityPinglunBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the bindings array is the root, so these ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.title, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTime, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.tvZan, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.back, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.recyclerView, 7);
    }

    public ItemCommunityPinglunBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the array length: the root plus the seven id slots. Adding a view id means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemCommunityPinglunBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order (6, 7, 1, 3, 2, 4, 5), not in
        // slot order. A cast fails if a slot holds a view of another type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]);
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root after its lookup tag was cleared, so later lookups from
        // that view return this instance.
        setRootTag(root);
        // Replaces the all-ones start value with the full-refresh bit, so the first pass writes
        // every text even if setData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, because 0x2 alone already makes executeBindings rewrite
            // every text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first pass, and again after each setData or
            // invalidateAll until the next pass clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false and changes nothing. A value of the wrong type throws
        // ClassCastException at the cast.
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.CommunityPingLunBean.Data) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.CommunityPingLunBean.Data data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change here, before the views are
        // rewritten on the scheduled pass.
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean after setData reach the views
        // only through another setData.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copying and clearing in one locked step means a setData during the pass sets a fresh
            // bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.CommunityPingLunBean.Data data = this.data;
        // 0x3 covers both bits. For example, after only setData the flags are 0x1, and 0x1 & 0x3 =
        // 0x1 is non-zero, so the texts are written. A null bean sets all four to null, which
        // leaves them empty.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, data == null ? null : data.getPetName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, data == null ? null : data.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, data == null ? null : data.getTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, data == null ? null : data.getGood());
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor overwrites it with 0x2 before
     * any pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
