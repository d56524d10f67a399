/*
 * Finds the views of a member feature row and keeps the feature set on it, without writing any of
 * its values into the views. setFeature stores the VipBean.Gongneng, sets dirty bit 0x1, notifies
 * listeners and requests a rebind. executeBindings only clears the flags, so the image, title and
 * tips are filled by the code holding this binding. The root layout is kept in this class, and the
 * four views with ids go to the base class.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VipBean;
import com.tellerel.core.BindingVariables;

/**
 * Holds a member feature row's views (image, title, tips, divider), all found by id; the feature
 * variable is kept for its users.
 */
public class ItemVipBindingImpl extends ItemVipBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.acImage, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTitle, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTips, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemVipBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order 1, 3, 2, 4; each cast throws ClassCastException if the
        // view at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 marks a pending rebind, and hasPendingBindings stays true until
                // executeBindings zeroes the flags.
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
        // Only the feature id is matched, and for it the cast needs a VipBean.Gongneng or null;
        // other ids return false and change nothing.
        if (BindingVariables.feature == variableId) {
            setFeature((VipBean.Gongneng) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeature(@Nullable VipBean.Gongneng Feature) {
        this.mFeature = Feature;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.feature);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are zeroed without being read, since no view in this class depends on the
            // feature.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feature
        flag 1 (0x2L): null
    flag mapping end*/
}
