/*
 * Maps the minirank layout into two slots, the root swipe layout at 0 and the list at 1, and
 * passes them to the base class. It then keeps a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads. The layout has no variables or observed
 * fields, so setVariable and onFieldChange always return false and a rebind changes no view.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of frag_minirank found by id. */
public class FragMinirankBindingImpl extends FragMinirankBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }
    /**
     * Starts with every bit set, so a binding counts as pending until its first executeBindings;
     * the constructor's invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragMinirankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private FragMinirankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
