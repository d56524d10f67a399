/*
 * Implements the checkout binding: mapBindings fills nine slots, 0 to 3 with the views the layout
 * marks for binding and 4 to 8 with the views that have ids. A bit mask records pending work: 0x1
 * after setClick, 0x2 after setDetail and 0x4 after invalidateAll. executeBindings takes and
 * clears the mask under the lock, then sets the purchase listener and the two texts only when
 * their inputs are dirty.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

public class FragGameDealSettleBindingImpl extends FragGameDealSettleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 4 because slots 0 to 3 are taken by the bound views without ids.
        sViewsWithIds.put(com.tellerel.core.R.id.tvId, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.ivAndroid, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.iviOS, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.recyclerView, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.tvMoney, 8);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragGameDealSettleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the total slot count, 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragGameDealSettleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag now that the view is kept in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind writes name and title even with no
        // variables set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BindingVariables.clickHandler == variableId) {
            setClick((com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler) variable);
        }
        else if (BindingVariables.data == variableId) {
            setDetail((com.elvonex.core.beans.DealProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x1 only marks the listener as stale, so setting the handler does not rewrite
            // the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setDetail(@Nullable com.elvonex.core.beans.DealProductDetail detail) {
        this.mDetail = detail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Reading and clearing happen together under the lock, so a bit set by a setter after this
        // point triggers its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler click = mClick;
        com.elvonex.core.beans.DealProductDetail detail = mDetail;
        // Example: after setDetail alone the mask is 0x2; 0x2 & 0x5 is 0, so the listener is kept,
        // while 0x2 & 0x6 is nonzero and the texts are refreshed.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null handler the listener is removed, so a tap runs no handler code.
            this.mboundView3.setOnClickListener(click == null ? null : v -> click.buyAccount());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null detail sets null text on both views, which empties them.
            this.mboundView1.setText(detail == null ? null : detail.getName());
            this.mboundView2.setText(detail == null ? null : detail.getTitle());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): detail
        flag 2 (0x4L): null
    flag mapping end*/
}
