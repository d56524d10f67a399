/*
 * Fills the item_home_yx_4 views from a GameNew. The constructor maps the tree to container, image
 * and name, and setData stores the object, sets a dirty bit and asks for a rebind. The framework
 * later runs executeBindings, which writes the name and loads the image. One bit, 0x1, in
 * mDirtyFlags stands for both a new data object and a full invalidation, and the flags are read
 * and changed only under the instance lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of item_home_yx_4 found by id, the data bound to them. */
public class ItemHomeYx4BindingImpl extends ItemHomeYx4Binding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so three ids need
     * an array of 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.name, 3);
    }
    private long mDirtyFlags = -1L;

    public ItemHomeYx4BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemHomeYx4BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]);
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
        // A false return tells the caller that the id was not handled here. A value that is not a
        // GameNew throws ClassCastException at the cast.
        if (BindingVariables.data != variableId) return false;
        setData((com.elvonex.core.beans.GameNew) variable);
        return true;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.GameNew data) {
        this.mData = data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setData that arrives during this pass sets the bit
            // again and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew data = mData;
        // A null data skips both writes, and the views keep whatever they last showed because
        // nothing clears them.
        if ((dirtyFlags & 0x1L) != 0 && data != null) {
            name.setText(data.getName());
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(image, data.getImage());
        }
    }
}
