/*
 * Builds the fragment_homeother binding from a seven-slot array. mapBindings places the root in
 * slot 0, the five views with ids in slots 1 to 5, and the binding it creates for include_home_huo
 * in slot 6. The included binding is registered as a child, and invalidateAll, hasPendingBindings
 * and executeBindings each forward to it as well.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Finds the views of the layout by id. */
public class FragmentHomeotherBindingImpl extends FragmentHomeotherBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 7 matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits under the view in slot 0, the root, and its binding goes into slot 6.
        sIncludes.setIncludes(0, new String[] {"include_home_huo"}, new int[] {6}, new int[] {com.tellerel.core.R.layout.include_home_huo});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.type, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.rvTop, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.tv1, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.tv2, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.more, 5);
    }

    public FragmentHomeotherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHomeotherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.tellerel.core.databinding.IncludeHomeHuoBinding) bindings[6]);
        ((View) bindings[0]).setTag(null);
        // Makes huo a child of this binding, so the child's rebind requests go through this
        // binding's schedule.
        setContainedBinding(this.huo);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // A full invalidate of this layout also marks every flag of the included one.
        huo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) return true;
        }
        // Pending work in huo also counts, so a pending pass on this binding is not skipped while
        // huo still has work.
        return false || huo.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending pass after this one, since this layout sets nothing
        // of its own.
        executeBindingsOn(huo);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
