/*
 * Connects the share screen's layout to a Share object, so that its QR code image and its coin,
 * num and points texts show that object's values. The constructor collects the layout's views into
 * an indexed array, hands them to the base class, and marks everything dirty. setData or
 * setVariable stores a new Share and marks it dirty. executeBindings later reads those marks and
 * pushes the getters' values into the views. A single long of flag bits, guarded by synchronizing
 * on this, is the state these methods share.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

public class ActivityShareBindingImpl extends ActivityShareBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array that mapBindings fills. Slots 5–17
        // come from this table. Slots 1–4 are absent here and hold the bound views whose tags are
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.tvShareRules, 6);
        sViewsWithIds.put(R.id.iv1, 7);
        sViewsWithIds.put(R.id.v1, 8);
        sViewsWithIds.put(R.id.tv1, 9);
        sViewsWithIds.put(R.id.rvCode, 10);
        sViewsWithIds.put(R.id.v2, 11);
        sViewsWithIds.put(R.id.tvCopy, 12);
        sViewsWithIds.put(R.id.iv2, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.btShare, 15);
        sViewsWithIds.put(R.id.ll1, 16);
        sViewsWithIds.put(R.id.btShareHistory, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count, indices 0–17, where 17 is the highest slot used below. A larger
        // slot in the id table would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.elvonex.atools.ui.AutoHeightImage) bindings[7]
            , (com.elvonex.atools.ui.AutoHeightImage) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.tellerel.core.uis.TitleView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        // Clears the tag each bound view carries from the layout, so the tag no longer marks the
        // view after mapping.
        this.qrcodeImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coinText.setTag(null);
        this.numText.setTag(null);
        this.pointsText.setTag(null);
        // invalidateAll comes last, once every field is assigned, so the first rebind always runs
        // with flag 1 set and fills the views even before any Share is given.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) means "rebind everything". Assigning instead of OR-ing drops any
                // other bits, and that is harmless because 0x2 alone already passes the 0x3 test
                // in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag bit is set, meaning executeBindings has not yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BindingVariables.data is accepted, and the method returns false for any other id. A
        // value of the wrong type for that id makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.Share) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Share Data) {
        this.data = Data;
        synchronized(this) {
            // Flag 0 (0x1) records that the Share changed. It is OR-ed in so that a pending flag 1
            // is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        // requestRebind only schedules the update, so several setData calls before the next frame
        // produce one executeBindings pass with the last Share.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setData arriving during the
            // view updates sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNum = null;
        java.lang.String dataQrcode = null;
        java.lang.String dataPoints = null;
        com.elvonex.core.beans.Share data = this.data;
        java.lang.String dataCoin = null;

        // The mask 0x3 covers both flags. For example, a setData right after construction leaves
        // 0x3, and 0x3 & 0x3 is nonzero, so the getters run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null Share, all four strings stay null and the views below are set with
                // null values.
                if (data != null) {
                    // read data.num
                    dataNum = data.getNum();
                    // read data.qrcode
                    dataQrcode = data.getQrcode();
                    // read data.points
                    dataPoints = data.getPoints();
                    // read data.coin
                    dataCoin = data.getCoin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.qrcodeImage, dataQrcode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinText, dataCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numText, dataNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, dataPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
