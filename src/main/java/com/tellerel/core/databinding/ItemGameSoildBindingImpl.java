/*
 * Shows a Game's name and icon in item_game_soild and hands rvTags to the base class. Views with
 * the ids rvTags, name and icon fill slots 1 to 3 of the mapBindings array, and the root takes
 * slot 0. A single dirty bit, 0x1, serves both setData and invalidateAll. executeBindings takes
 * that bit under the lock and writes the views only when a Game is present.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of item_game_soild found by id, the variable bound to them. */
public class ItemGameSoildBindingImpl extends ItemGameSoildBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rvTags, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.icon, 3);
    }
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView iconView;
    /**
     * Starts as all ones; the constructor's invalidateAll replaces this with 0x1 before any pass
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ItemGameSoildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemGameSoildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]);
        this.nameView = (android.widget.TextView) bindings[2];
        this.iconView = (android.widget.ImageView) bindings[3];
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
        // Refuses any id other than data with false before casting, so only the data id can throw
        // ClassCastException on a non-Game value.
        if (BindingVariables.data != variableId) return false;
        setData((com.elvonex.core.beans.Game) variable);
        return true;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.Game data) {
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
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.Game data = mData;
        // Example: after setData(game) the flags are 0x1, so the name text and the icon URL are
        // written. If no Game is set, nothing is written in that pass.
        if ((dirtyFlags & 0x1L) != 0 && data != null) {
            nameView.setText(data.getName());
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(iconView, data.getIcon());
        }
    }
}
