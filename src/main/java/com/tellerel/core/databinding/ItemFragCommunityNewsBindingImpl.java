/*
 * Fills the news row's name, content and title texts from a CommunityPingLunBean.Data item.
 * setItem, or setVariable with the data id, stores the item and sets dirty bit 0. executeBindings
 * then takes and clears the bits under the lock and rewrites the three texts when bit 0 or the
 * full-refresh bit 1 is set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/**
 * The views of R.layout.item_frag_community_news, found once by tag and id, with the item shown in them.
 */
public class ItemFragCommunityNewsBindingImpl extends ItemFragCommunityNewsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 of the array mapBindings fills; the root is slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag1, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag2, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.back, 6);
    }

    public ItemFragCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus six ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemFragCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass parameter order: back is slot 6, tvContent 5, tvName 4,
        // tvTag1 1, tvTag2 2 and tvTitle 3.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 forces a full refresh, and the 0x3 mask in executeBindings picks it up even
            // when no item is set.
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
        // The item travels under the data variable id; any other id is refused and returns false.
        if (BindingVariables.data == variableId) {
            setItem((com.elvonex.core.beans.CommunityPingLunBean.Data) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.elvonex.core.beans.CommunityPingLunBean.Data item) {
        this.item = item;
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
        long dirtyFlags;
        // Snapshot and reset happen in one locked step, so an item set during the pass raises a
        // new bit and another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.CommunityPingLunBean.Data item = this.item;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item sets these three texts to null; tvTag1, tvTag2 and back are never
            // written here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getPetName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item == null ? null : item.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item == null ? null : item.getTitle());
        }
    }

    /**
     * All bits are set at first; the constructor's invalidateAll replaces this with 0x2 before any
     * pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
