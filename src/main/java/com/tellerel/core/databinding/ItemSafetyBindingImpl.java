/*
 * Fills a security row from a SafetyV3.Nav. setNav stores the item, sets dirty bit 0x1, notifies
 * listeners and requests a rebind; executeBindings then copies the item's name, description and
 * status into three text views. mapBindings fills five slots: the icon comes by its id in slot 4,
 * while the root layout and the three text views are tagged views in slots 0 to 3. The icon is
 * handed to the base class but never written here.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.SafetyV3;
import com.tellerel.core.BindingVariables;

/**
 * Shows a security item's name, description and status; the icon is found by id.
 */
public class ItemSafetyBindingImpl extends ItemSafetyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.ivIcon, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSafetyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSafetyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the layout: slot 4 holds the icon found by id, and slots 1 to 3 hold the
        // tagged text views.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The text views' lookup tags are cleared once the views are held, as the root's tag is.
        this.tvDesc.setTag(null);
        this.tvName.setTag(null);
        this.tvStatus.setTag(null);
        setRootTag(root);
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
            // Any set bit counts as pending, whether from a new nav or from a full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the nav id is accepted; any other id leaves the state unchanged and returns false.
        if (BindingVariables.nav == variableId) {
            setNav((SafetyV3.Nav) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNav(@Nullable SafetyV3.Nav Nav) {
        this.mNav = Nav;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.nav);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafetyV3.Nav nav = mNav;
        // The locals start at null, so a null nav clears all three texts rather than skipping
        // them.
        String navName = null;
        String navDesc = null;
        String navStatus = null;
        // Mask 0x3 runs the writes after setNav (0x1) or invalidateAll (0x2); for example, flags
        // of 0x1 enter the block and flags of 0 skip it.
        if ((dirtyFlags & 0x3L) != 0) {
            if (nav != null) {
                navName = nav.getName();
                navDesc = nav.getDesc();
                navStatus = nav.getStatus();
            }
            TextViewBindingAdapter.setText(this.tvName, navName);
            TextViewBindingAdapter.setText(this.tvDesc, navDesc);
            TextViewBindingAdapter.setText(this.tvStatus, navStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nav
        flag 1 (0x2L): null
    flag mapping end*/
}
