/*
 * Fills the views of item_dynamic_top from a DynamicBean using a dirty-flag scheme. setData and
 * invalidateAll set bits in mDirtyFlags under the binding's lock and then request a rebind.
 * executeBindings later takes and clears those bits, and if either one is set it copies the bean's
 * time, zan, content, head_frame, face and pinglun values into six views. The constructor resolves
 * all views through mapBindings, resets their tags and calls invalidateAll, so the first rebind
 * fills the views even before any data is set. Every read and write of mDirtyFlags is synchronized
 * on this, while the view updates run outside the lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

public class ItemDynamicTopBindingImpl extends ItemDynamicTopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are reached only through their android:id and fill slots 7 to 10 of the
        // bindings array, after the root at 0 and the six expression-bound views at 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.rbStar, 8);
        sViewsWithIds.put(R.id.card, 9);
        sViewsWithIds.put(R.id.rvList2, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemDynamicTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 11 views, indexed by the
        // slot numbers used in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemDynamicTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of slots here must match the superclass parameters exactly: slot 9 is the card
        // and slot 7 is the name, so swapping entries would attach fields to the wrong views or
        // fail a cast. The 0 tells the superclass that no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Resets the tags on the six expression-bound views and the root once mapBindings has
        // located them; the four views found by id are left untouched.
        this.headImage.setTag(null);
        this.headFrame.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.likeCount.setTag(null);
        this.commentCount.setTag(null);
        this.time.setTag(null);
        // Stores this binding on the root, so later bind or DataBindingUtil lookups on the same
        // view return this instance.
        setRootTag(root);
        // Sets flag 1 and requests a rebind, so the views get filled on the next pending rebind
        // even while data is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings treats both bits alike and 0x2
                // alone already forces a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or setData until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.data is accepted, and any other id returns false. A value that is not a
        // DynamicBean throws ClassCastException.
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.DynamicBean Data) {
        // The field is written before the flag is raised, so the rebind that sees flag 0 reads
        // this bean.
        this.data = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        // Each call requests a rebind; several setData calls before it runs still lead to a single
        // executeBindings that uses the latest bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a setData that races with this pass
        // raises its flag again for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataZan = 0;
        java.lang.String dataTime = null;
        java.lang.String dataContent = null;
        java.lang.String dataHead_frame = null;
        com.elvonex.core.beans.DynamicBean data = this.data;
        java.lang.String dataPinglun = null;
        java.lang.String dataFace = null;
        java.lang.String stringValueOfDataZan = null;

        // Mask 0x3 covers flag 0 (data changed) and flag 1 (invalidateAll). After construction and
        // one setData, dirtyFlags is 0x3, so every bound view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and dataZan stays 0, so likeCount shows
                // "0" instead of being left empty.
                if (data != null) {
                    // read data.time
                    dataTime = data.getTime();
                    // read data.zan
                    dataZan = data.getZan();
                    // read data.content
                    dataContent = data.getContent();
                    // read data.head_frame
                    dataHead_frame = data.getHead_frame();
                    // read data.face
                    dataFace = data.getFace();
                    // read data.pinglun
                    dataPinglun = data.getPinglun();
                }


                // read String.valueOf(data.zan)
                stringValueOfDataZan = java.lang.String.valueOf(dataZan);
        }
        // Uses the same mask as the read step, so views are written only in passes that read the
        // values. The two images go through the project's loadImageUrl adapter, and the text views
        // go through TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.headImage, dataFace);
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.headFrame, dataHead_frame);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, dataContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.likeCount, stringValueOfDataZan);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, dataPinglun);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
