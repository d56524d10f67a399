/*
 * Maps the item's root, a name text view and the icon into the binding, then keeps a two-bit dirty
 * word. setData stores the entry, raises bit 0x1, notifies observers of the data property and
 * requests a rebind, while invalidateAll raises 0x2. executeBindings runs when either bit is set
 * and writes the entry's name into the text view.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.LiveNav;
import com.tellerel.core.BindingVariables;

/**
 * The views of R.layout.item_voiceroom_manager with the menu entry's name shown in them.
 */
public class ItemVoiceroomManagerBindingImpl extends ItemVoiceroomManagerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon takes slot 2 because slot 1 is the name text view, which is not in this table
        // and is reached through its binding tag.
        sViewsWithIds.put(com.tellerel.core.R.id.ivImage, 2);
    }
    @NonNull
    private final TextView nameText;

    public ItemVoiceroomManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root, name text and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVoiceroomManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.nameText = (TextView) bindings[1];
        // The tag is cleared once the view is held, so the binding marker does not stay on the
        // view.
        this.nameText.setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.data == variableId) {
            setData((LiveNav) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable LiveNav data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered on this binding for the data property hear of the change before the
        // views rebind.
        notifyPropertyChanged(BindingVariables.data);
        super.requestRebind();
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
        LiveNav data = this.data;
        // Either bit counts. After invalidateAll the word is 0x2, and 0x2 & 0x3 is 2, so the name
        // is written even if setData was never called; it is written as null when data is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, data == null ? null : data.getName());
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
