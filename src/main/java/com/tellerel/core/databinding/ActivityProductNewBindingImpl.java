/*
 * Concrete binding for activity_product_new. The static table gives each ID'd view a slot,
 * mapBindings fills a 16-slot array from the inflated tree, and the private constructor casts each
 * slot into the matching field of the abstract parent. The layout has no variables or observables,
 * so the dirty-flag cycle only records that a rebind was requested: invalidateAll sets the flag
 * and requests a rebind, and executeBindings clears it without touching any view. Every read and
 * write of the flag is synchronized on the instance.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tellerel.core.R;

public class ActivityProductNewBindingImpl extends ActivityProductNewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are indices into the bindings array, and slot 0 holds the root CoordinatorLayout,
        // so the 15 IDs use slots 1 through 15. For example, R.id.btCollect maps to 15, and
        // bindings[15] becomes collectText.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.topbg, 2);
        sViewsWithIds.put(R.id.ivThumb, 3);
        sViewsWithIds.put(R.id.sp1, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.pbNum, 6);
        sViewsWithIds.put(R.id.tvNum, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.closeImg, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.tvDesc, 12);
        sViewsWithIds.put(R.id.bottom, 13);
        sViewsWithIds.put(R.id.btGet, 14);
        sViewsWithIds.put(R.id.btCollect, 15);
    }

    public ActivityProductNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 must be the highest slot number plus one; a new ID'd view needs both a
        // table entry and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityProductNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing is observed; each cast must match the view type at
        // that slot in the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.tellerel.core.uis.NestedWebView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the root's tag before setRootTag stores this binding on the root, so the root
        // view can later be mapped back to this binding.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind, which has no views to update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than OR-ing into them, because with no variables
                // this single bit is all there is to track.
                mDirtyFlags = 0x1L;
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
        // Stores nothing and reports true for any variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
