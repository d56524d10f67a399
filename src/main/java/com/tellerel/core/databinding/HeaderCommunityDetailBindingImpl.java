/*
 * Fills the community detail header from one FragCommunityBean.Data item. The constructor maps all
 * sixteen views that have ids into slots 1 to 16 and hands them to the base constructor. setItem
 * stores the item, marks flag 0 and asks for a rebind, and executeBindings copies text from the
 * item's getters into seven TextViews. The dirty flags are read and written under the binding's
 * lock; the other views, such as icon, rev and video, are only exposed for the page to fill.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/**
 * The views of R.layout.header_community_detail, found once by tag and id, with the mItem shown in them.
 */
public class HeaderCommunityDetailBindingImpl extends HeaderCommunityDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 is the root; the array needs 17 entries to hold
        // slot 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.linTitle, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.icon, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvName, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tev, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.delect, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag1, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag2, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 8);
        sViewsWithIds.put(com.tellerel.core.R.id.tvContent, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTag, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.frame, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.rev, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.video, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.tvShare, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.tvMsg, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.tvZan, 16);
    }

    public HeaderCommunityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private HeaderCommunityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not slot order; e.g. slot 5
        // (delect) comes first and slot 13 (video) comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the texts are applied with a null item until setItem runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 1 alone makes executeBindings refresh every text.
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
        // The item is accepted under the data variable id; any other id returns false and changes
        // nothing.
        if (BindingVariables.data == variableId) {
            setItem((com.elvonex.core.beans.FragCommunityBean.Data) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setItem(@Nullable com.elvonex.core.beans.FragCommunityBean.Data mItem) {
        // The field is written before the flag is raised, so the rebind that follows reads the new
        // item.
        this.mItem = mItem;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setItem made during this pass raise its flag again
            // for another pass.
            mDirtyFlags = 0;
        }
        // Read once, so all seven texts come from the same item even if setItem runs meanwhile.
        com.elvonex.core.beans.FragCommunityBean.Data item = mItem;
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, item == null ? null : item.getFabu());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tev, item == null ? null : item.getLastTime());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, item == null ? null : item.getTitle());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, item == null ? null : item.getContent());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTag, item == null ? null : item.getBiaoqian());
            // The counts are built by string concatenation, a fixed prefix followed by the value;
            // e.g. if getPinglun() gives 3, the text ends with 3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsg, item == null ? null : "评论 " + item.getPinglun());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, item == null ? null : "赞 " + item.getGood());
        }
    }

    /**
     * All bits start set; invalidateAll in the constructor replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mItem
        flag 1 (0x2L): null
    flag mapping end*/
}
