/*
 * Holds the eight views of item_dynamic and writes three values of a DynamicBean into them:
 * content, time, and a pinglun count with a fixed prefix. The other views are only looked up and
 * exposed through the base class. setData stores the bean, sets bit 0x1 and requests a pass.
 * executeBindings takes and clears the bits under the lock, so each pass shows the bean current at
 * that moment.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/**
 * The views of R.layout.item_dynamic, found once by tag and id, with the data shown in them.
 */
public class ItemDynamicBindingImpl extends ItemDynamicBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; these eight ids take slots 1 to 8, which matches the array size 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.tvUserName, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTags, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTime, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.revImg, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.videoPlayer, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.tvZan, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.tvPinglun, 8);
    }

    public ItemDynamicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 must equal the number of id slots plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemDynamicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the base parameter order revImg, tvContent, tvPinglun, tvTags, tvTime,
        // tvUserName, tvZan, videoPlayer, which means 5, 4, 8, 2, 3, 1, 7, 6.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[6]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass writes the texts even with no bean set.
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
            // True until a pass clears the bits.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the data id is accepted; a value that is not a DynamicBean fails the cast.
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.DynamicBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.DynamicBean data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Callbacks registered on this binding hear of the change before the views are rewritten.
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Edits inside the bean are not observed; call setData again to show them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Copy and clear in one locked step, so a setData arriving mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.DynamicBean data = this.data;
        // 0x3 checks both bits; for example, flags 0x1 after setData give 0x1 & 0x3 = 0x1, so the
        // texts are written. A null bean sets the three texts to null.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, data == null ? null : data.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, data == null ? null : data.getTime());
            // The count is joined to a fixed prefix by concatenation, so a null getter result
            // would show as the text null after the prefix.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPinglun, data == null ? null : "评论 " + data.getPinglun());
        }
    }

    /**
     * Overwritten with 0x2 by invalidateAll before the first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
