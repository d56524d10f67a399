/*
 * Copies a GameTaskBean's name, content and coin count into three text views that have no ids.
 * setData and invalidateAll set bits in mDirtyFlags under the object's lock and request a rebind.
 * executeBindings later takes and clears those bits in one locked step, then writes the texts. The
 * three id views come from mapBindings slots 4 to 6 and go to the base class, while slots 0 to 3
 * are kept here.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.BindingVariables;

/** Writes the data's texts into the bound views. */
public class ItemGametaskBindingImpl extends ItemGametaskBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 hold the root and the three views without ids, so the id views start at
        // slot 4; these numbers must match the casts in the private constructor.
        sViewsWithIds.put(com.tellerel.core.R.id.tvJL, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.tvTip1, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.tvStatus, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemGametaskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 7 slots before any field is assigned,
        // which is why the work is split across two constructors.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGametaskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; nothing observable is tracked, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty so the first pass runs even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending data bit is dropped; 0x2 alone
                // still passes the 0x3 mask in executeBindings, so data already set is still
                // written.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a rebind is queued but executeBindings has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data id is accepted; any other id returns false so the caller knows the value
        // was not set.
        if (BindingVariables.data == variableId) {
            // The cast throws ClassCastException if a value that is not a GameTaskBean is passed
            // under the data id.
            setData((com.elvonex.core.beans.GameTaskBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.GameTaskBean Data) {
        this.data = Data;
        synchronized(this) {
            // The OR keeps other pending bits; for example, 0x2 from invalidateAll plus 0x1 gives
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the data property are told before the rebind is queued.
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
            // Taking and clearing the flags under one lock means a setData that arrives during a
            // pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameTaskBean data = this.data;
        // Runs when the data bit or the invalidate bit is set and data is present; with null data
        // the three texts keep what they showed before.
        if ((dirtyFlags & 0x3L) != 0 && data != null) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, data.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, data.getContent());
            // The coin is appended after a plus sign, so a coin of 5 shows as +5.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, "+" + data.getCoin());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
