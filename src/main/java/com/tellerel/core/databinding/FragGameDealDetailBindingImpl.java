/*
 * Implements the deal detail binding: mapBindings collects the layout's views into 18 slots, nine
 * of them kept as private fields because they receive data, and a bit mask records what is stale.
 * setClick, setDealDetail and invalidateAll set bit 0x1, 0x2 or 0x4 and call requestRebind.
 * executeBindings then takes and clears the mask and refreshes only the views whose inputs are
 * marked. Every access to the mask happens inside synchronized(this), so a setter running while
 * bindings execute cannot lose its bit.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

public class FragGameDealDetailBindingImpl extends FragGameDealDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view with an id to a slot from 9 to 17; slots 0 to 8 hold the views the layout
        // marks for binding, so the two ranges never overlap.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.title, 9);
        sViewsWithIds.put(com.tellerel.core.R.id.ivCollect, 10);
        sViewsWithIds.put(com.tellerel.core.R.id.tvId, 11);
        sViewsWithIds.put(com.tellerel.core.R.id.ivAndroid, 12);
        sViewsWithIds.put(com.tellerel.core.R.id.iviOS, 13);
        sViewsWithIds.put(com.tellerel.core.R.id.tvDesc, 14);
        sViewsWithIds.put(com.tellerel.core.R.id.rvImages, 15);
        sViewsWithIds.put(com.tellerel.core.R.id.rvOther, 16);
        sViewsWithIds.put(com.tellerel.core.R.id.tvBuy, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public FragGameDealDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns an array of 18 views, one
        // per slot, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragGameDealDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding, now that the view is held
        // in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding on the root returns
        // it.
        setRootTag(root);
        // Sets the full-refresh bit so the first rebind fills every bound view even though no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone already selects both branches of
                // executeBindings, so any other pending bits would add nothing.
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
            setClick((com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler) variable);
        }
        else if (BindingVariables.data == variableId) {
            setDealDetail((com.elvonex.core.beans.DealProductDetail) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClick(@Nullable com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler click) {
        this.mClick = click;
        synchronized(this) {
            // Bit 0x1 marks only the click listeners as stale, so changing the handler does not
            // rewrite the texts or reload the icon.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.clickHandler);
        super.requestRebind();
    }

    @Override
    public void setDealDetail(@Nullable com.elvonex.core.beans.DealProductDetail dealDetail) {
        this.mDealDetail = dealDetail;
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
        synchronized(this) {
            // Copying and then zeroing under the lock means a setter that runs after this point
            // sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler click = mClick;
        com.elvonex.core.beans.DealProductDetail dealDetail = mDealDetail;
        // 0x5 is the click bit plus the full-refresh bit. Example: after only setDealDetail the
        // mask is 0x2, and 0x2 & 0x5 is 0, so the listeners are left as they are.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null handler installs null listeners, so a tap runs no handler code.
            this.mboundView1.setOnClickListener(click == null ? null : v -> click.finish2());
            this.mboundView2.setOnClickListener(click == null ? null : v -> click.share());
            this.ivCollect.setOnClickListener(click == null ? null : v -> click.toggleFavorite());
            this.mboundView3.setOnClickListener(click == null ? null : v -> click.onGameClick());
            this.tvBuy.setOnClickListener(click == null ? null : v -> click.onBuyClick());
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the detail bit plus the full-refresh bit; a null dealDetail passes null
            // everywhere, which empties the texts and hands loadImageUrl a null url.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.mboundView4, dealDetail == null ? null : dealDetail.getIcon());
            this.mboundView5.setText(dealDetail == null ? null : dealDetail.getName());
            this.mboundView6.setText(dealDetail == null ? null : dealDetail.getTitle());
            // The money is prefixed with ¥; only a null dealDetail gives this view null text.
            this.mboundView7.setText(dealDetail == null ? null : "¥" + dealDetail.getMoney());
            this.mboundView8.setText(dealDetail == null ? null : dealDetail.getIntroduction());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): dealDetail
        flag 2 (0x4L): null
    flag mapping end*/
}
