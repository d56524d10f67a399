/*
 * Fills one item_video_attention row from a Video bean: an image, a name, a time and an info line
 * built from the bean's point and type. setVideo, reached directly or through setVariable, stores
 * the bean and sets dirty bit 0x1; invalidateAll sets 0x2, and both request a rebind.
 * executeBindings later takes and clears the bits under the object lock, reads the bean once and
 * writes all four views. The three views in sViewsWithIds are handed to the superclass but receive
 * no values here.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvonex.core.beans.Video;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

public class ItemVideoAttentionBindingImpl extends ItemVideoAttentionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the mapBindings array; slots 0 to 4 are taken by the tagged
        // views, so these three sit at 5, 6 and 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivQuxiao, 5);
        sViewsWithIds.put(R.id.bq, 6);
        sViewsWithIds.put(R.id.tvDetail, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVideoAttentionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are five tagged views plus the three found only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemVideoAttentionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.ivImage.setTag(null);
        // No expression writes to the root here; it is kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvName.setTag(null);
        this.tvInfo.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2; the constructor's call narrows the
                // all-ones initial value to this.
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
        boolean variableSet = true;
        // Only the data variable id is handled; a value that is not a Video throws
        // ClassCastException, and any other id returns false so the caller knows it was not
        // applied.
        if (BindingVariables.data == variableId) {
            setVideo((Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideo(@Nullable Video Data) {
        this.mData = Data;
        synchronized(this) {
            // The bean is stored before the bit is raised, so a pass that sees 0x1 also sees the
            // new bean.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock the setters use means a setVideo during this
            // pass leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Video data = this.mData;
        java.lang.String dataPoint = null;
        java.lang.String dataType = null;
        java.lang.String time = null;
        java.lang.String dataImage = null;
        java.lang.String name = null;
        java.lang.String pointAndType = null;

        // The mask covers both bits, so a new bean and invalidateAll alike recompute everything:
        // setVideo on a clean binding gives 0x1 & 0x3 = 1. With null data all five strings stay
        // null, and the info line is still formatted from R.string.kongge with null arguments.
        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    // read data.image
                    dataImage = data.getImage();
                    // read data.point
                    dataPoint = data.getPoint();
                    // read data.time
                    time = data.getTime();
                    // read data.name
                    name = data.getName();
                    // read data.type
                    dataType = data.getType();
                }

                // read @string/kongge with data.point and data.type
                pointAndType = tvInfo.getResources().getString(R.string.kongge, dataPoint, dataType);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image string is passed as read, null included, to the loadImageUrl adapter.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.ivImage, dataImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo, pointAndType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, time);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
