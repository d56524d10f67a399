/*
 * Finds the six views of activity_change_psd by id in one mapBindings call and passes them up in
 * slot order. After that it keeps only the one-flag rebind cycle, since the layout has no
 * variables. invalidateAll sets 0x1 and schedules a pass, executeBindings clears the flag, and
 * hasPendingBindings reports whether it is still set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * A layout with no variables: the binding only finds its views by id.
 */
public class ActivityChangePsdBindingImpl extends ActivityChangePsdBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 follow the parameter order of the base constructor. Slot 0 is the root, so
        // the count passed to mapBindings is 7.
        sViewsWithIds.put(com.tellerel.core.R.id.tvPhone, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.tvGetCode, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.btSubmit, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.etCode, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.etNewPw, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.etRePw, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChangePsdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChangePsdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            );
        // The root is cast to LinearLayout, so the layout's root must be a LinearLayout or
        // construction throws.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag, followed by setRootTag, ties this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones start value with 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // There are no variables, so every id is refused and the caller sees false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock is all a pass does, since there are no views to update;
        // afterwards hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
