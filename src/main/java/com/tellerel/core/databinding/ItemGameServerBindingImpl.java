/*
 * Connects a Server to item_game_server with a dirty-flag cycle. setServer stores the value, sets
 * bit 0x1, notifies data listeners and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings consumes the bits under the lock. The three named views are found by id and
 * passed to the base, and the root is the only tagged view.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

public class ItemGameServerBindingImpl extends ItemGameServerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // contentLayout, statusView and timeView take slots 1 to 3, after the root in slot 0,
        // which gives the four slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.contentLayout, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.statusView, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.timeView, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemGameServerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemGameServerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The Server is registered under the data id. A value of another type throws
        // ClassCastException, and other ids return false.
        if (BindingVariables.data == variableId) {
            setServer((com.elvonex.core.beans.Server) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setServer(@Nullable com.elvonex.core.beans.Server server) {
        this.mServer = server;
        // Bit 0x1 is ORed in so that a pending full refresh is kept; for example, flags of 0x2
        // become 0x3.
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
        // Reading and zeroing the flags under the lock makes hasPendingBindings return false once
        // this pass starts, while a later setServer sets a new bit.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Server server = mServer;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): server
        flag 1 (0x2L): null
    flag mapping end*/
}
