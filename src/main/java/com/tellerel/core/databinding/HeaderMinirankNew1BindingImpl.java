/*
 * Concrete binding for header_minirank_new1 that finds its nine views by id once, at construction,
 * and stores them in the parent's fields. With no variables, the rebind cycle tracks a single
 * dirty bit. The constructor calls invalidateAll, which sets the bit and schedules a rebind, and
 * executeBindings clears it, so hasPendingBindings turns false. Nothing here writes to the views
 * after construction.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of header_minirank_new1 found by id. */
public class HeaderMinirankNew1BindingImpl extends HeaderMinirankNew1Binding {
    /**
     * Maps each view id to its slot in the array that mapBindings returns. The slot numbers must
     * match the bindings[] indices cast in the private constructor; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon1, 1);
        sViewsWithIds.put(R.id.gName1, 2);
        sViewsWithIds.put(R.id.game1, 3);
        sViewsWithIds.put(R.id.icon2, 4);
        sViewsWithIds.put(R.id.gName2, 5);
        sViewsWithIds.put(R.id.game2, 6);
        sViewsWithIds.put(R.id.icon3, 7);
        sViewsWithIds.put(R.id.gName3, 8);
        sViewsWithIds.put(R.id.game3, 9);
    }
    /**
     * All bits are set so the binding counts as pending from the start. This initializer runs
     * after super(...) returns, so the constructor's invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = -1L;

    public HeaderMinirankNew1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The length of 10 covers the root at index 0 plus the id slots 1 to 9. An id mapped to
        // slot 10 or higher would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private HeaderMinirankNew1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]);
        ((View) bindings[0]).setTag(null);
        // Slot 0 holds the root element, whose layout tag is cleared once mapping has used it. The
        // root then carries this binding, so DataBindingUtil lookups from the view return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so a clear in executeBindings
        // cannot interleave with a set made here.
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
        // There are no expressions to evaluate, so a rebind only clears the pending bit.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
