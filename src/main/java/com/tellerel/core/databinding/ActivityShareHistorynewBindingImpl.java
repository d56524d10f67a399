/*
 * Fills the share history screen's pay title, reward title, reward and pay texts from a ShareInfo
 * object. The constructor takes the views out of a 9-slot array, passes them to the base class and
 * requests a full rebind. setData stores the object and sets a dirty bit. executeBindings copies
 * and clears the dirty bits under the object's lock, then reads the four getters and writes the
 * texts. A null ShareInfo leaves every text set to null.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

public class ActivityShareHistorynewBindingImpl extends ActivityShareHistorynewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5–8 hold views found by these ids. Slots 1–4 are the four text views bound to
        // ShareInfo, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleView, 5);
        sViewsWithIds.put(R.id.sendRecord, 6);
        sViewsWithIds.put(R.id.guide1, 7);
        sViewsWithIds.put(R.id.rev, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShareHistorynewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 9 covers indices 0–8, one slot for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityShareHistorynewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.tellerel.core.uis.TitleView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound text view and the root have their layout tag cleared, leaving the tags unused
        // after mapping.
        this.tvPayTitle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.jiangjinTitle.setTag(null);
        this.jiangjin.setTag(null);
        this.pay.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to write all four texts, even while data is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 marks the "rebind all" flag. Any earlier 0x1 is dropped,
                // which changes nothing, since either bit alone triggers the same full update.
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
        // Any other variable id is rejected with false. A non-ShareInfo value for this id throws
        // at the cast.
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.ShareInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.ShareInfo Data) {
        this.data = Data;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit set alongside the data bit.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable data property are told before the views are refreshed, because
        // the refresh waits for the scheduled rebind.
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
            // Zeroing inside the same lock means that a concurrent setData either lands before the
            // copy, and is handled now, or after it, and then schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataPay = null;
        java.lang.String dataPay_title = null;
        java.lang.String dataJiangjin_title = null;
        com.elvonex.core.beans.ShareInfo data = this.data;
        java.lang.String dataJiangjin = null;

        // Initial state 0x2 and any setData (0x1) both fall under 0x3, so every pass that runs at
        // all reads the getters.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.pay_title
                    dataPay_title = data.getPay_title();
                    // read data.jiangjin_title
                    dataJiangjin_title = data.getJiangjin_title();
                    // read data.pay
                    dataPay = data.getPay();
                    // read data.jiangjin
                    dataJiangjin = data.getJiangjin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are rewritten on each pass, whichever flag caused it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayTitle, dataPay_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jiangjinTitle, dataJiangjin_title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.jiangjin, dataJiangjin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pay, dataPay);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
