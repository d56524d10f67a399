/*
 * Takes the root LinearLayout and a name text view from slots 0 and 1 for itself, passes the
 * amount row and icon from slots 2 and 3 to the base, and requests a first pass. setData stores
 * the IndexTop, raises bit 0x1, notifies data observers and requests a rebind. executeBindings
 * writes the item's name into the text view whenever the data bit or the invalidate bit 0x2 is
 * set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

public class SettlePayItemnewBindingImpl extends SettlePayItemnewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 2 because slots 0 and 1 hold the root and the name text view, which
        // are not found by id.
        sViewsWithIds.put(com.tellerel.core.R.id.linMoney, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.iv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the name; executeBindings writes to no other view of the item.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public SettlePayItemnewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettlePayItemnewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 differs from the data bit, yet the 0x3 mask in executeBindings still rebinds
                // the name for it.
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
        // Any id other than data leaves the variable unset and reports false.
        if (BindingVariables.data == variableId) {
            setData((com.elvonex.core.beans.IndexTop) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.IndexTop data) {
        this.mData = data;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.IndexTop data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null item passes null, which clears the name text.
            this.mboundView1.setText(data == null ? null : data.getName());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
