/*
 * Fills one item_video_discuss row from a VideoDiscuss bean: an avatar, a second image held only
 * privately, a rating bar, content, user name, time, and a like count whose text color and start
 * drawable follow is_zan. setVideoDiscuss, directly or through setVariable, stores the bean, sets
 * dirty bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings takes a copy of the
 * bits and clears them under the object lock, computes every value from the bean in a first block
 * and writes them all in a second. Tagged views fill slots 0 to 7 of the mapBindings array, and
 * tv2, found only by id, fills slot 8.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvonex.core.beans.VideoDiscuss;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

public class ItemVideoDiscussBindingImpl extends ItemVideoDiscussBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv2 has no expression, so it is found by id into slot 8 rather than by a binding tag.
        sViewsWithIds.put(R.id.tv2, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The ImageView at slot 3 receives data.icon but is not passed to the superclass, so this
     * class keeps its own reference.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    public ItemVideoDiscussBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemVideoDiscussBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order, so adding
        // or moving a view means updating both the slot indices and this order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RatingBar) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.ivFace.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.ratingBar.setTag(null);
        this.tvContent.setTag(null);
        this.tvUserName.setTag(null);
        this.tvTime.setTag(null);
        this.tvZan.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x2; the constructor's call narrows the all-ones
                // initial value to this.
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
        // Only the data variable id is handled; a value that is not a VideoDiscuss throws
        // ClassCastException, and other ids return false.
        if (BindingVariables.data == variableId) {
            setVideoDiscuss((VideoDiscuss) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoDiscuss(@Nullable VideoDiscuss Data) {
        this.mData = Data;
        synchronized(this) {
            // The bean is already stored when the bit rises, so a pass that sees 0x1 also sees the
            // new bean; observers of the data property are then notified before the rebind is
            // requested.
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
            // The bits are copied and cleared under the same lock the setters use, so a bean set
            // during this pass leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VideoDiscuss data = this.mData;
        boolean dataIsZan = false;
        java.lang.String dataPoint = null;
        java.lang.String dataFace = null;
        java.lang.String dataIcon = null;
        java.lang.String dataTime = null;
        float floatParseFloatDataPoint = 0f;
        java.lang.String stringValueOfDataZan = null;
        java.lang.String dataUserName = null;
        int dataIsZanColor = 0;
        java.lang.String dataContent = null;
        android.graphics.drawable.Drawable dataIsZanDrawable = null;
        int dataZan = 0;

        // Either bit recomputes all values. point arrives as a string and is parsed for the
        // rating: "3.5" gives 3.5, while a non-null value that is not a number makes parseFloat
        // throw NumberFormatException here, before any view is written in this pass.
        if ((dirtyFlags & 0x3L) != 0) {

                // With null data, is_zan stays false, zan and the rating stay 0, so the row shows "0"
                // in the not-liked style.
                if (data != null) {
                    // read data.is_zan
                    dataIsZan = data.is_zan();
                    // read data.point
                    dataPoint = data.getPoint();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.icon
                    dataIcon = data.getIcon();
                    // read data.time
                    dataTime = data.getTime();
                    // read data.zan
                    dataZan = data.getZan();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.user_name
                    dataUserName = data.getUser_name();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsZan) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read data.zan
                stringValueOfDataZan = java.lang.String.valueOf(dataZan);
                // read data.is_zan ? @color/colorPrimary : @color/font_88
                dataIsZanColor = dataIsZan ? androidx.databinding.ViewDataBinding.getColorFromResource(tvZan, R.color.colorPrimary) : androidx.databinding.ViewDataBinding.getColorFromResource(tvZan, R.color.font_88);
                // read data.is_zan ? @drawable/ic_video_discuss_like : @drawable/ic_video_discuss_like_no
                dataIsZanDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvZan.getContext(), dataIsZan ? R.drawable.ic_video_discuss_like : R.drawable.ic_video_discuss_like_no);
                // read Float.parseFloat(data.point); a null point (or null data) leaves the rating at 0
                floatParseFloatDataPoint = dataPoint == null ? 0f : java.lang.Float.parseFloat(dataPoint);
        }
        // Example: is_zan true with zan 12 shows "12" in colorPrimary with ic_video_discuss_like
        // at the start; is_zan false shows the count in font_88 with ic_video_discuss_like_no.
        // Both images get their strings as read, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.ivFace, dataFace);
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.mboundView3, dataIcon);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, floatParseFloatDataPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, dataUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZan, stringValueOfDataZan);
            // Set directly on every pass that has either bit, so the color follows the latest
            // is_zan.
            this.tvZan.setTextColor(dataIsZanColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvZan, dataIsZanDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
