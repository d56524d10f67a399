/*
 * Binds a mini game's image into the banner. Construction finds the image view by id and requests
 * a first pass; setData stores the game, raises the single dirty bit, notifies data observers and
 * requests a rebind. executeBindings then passes the game's image to loadImageUrl, but only when
 * the bit is set and a game is present.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of layout_mini_banner found by id, the variable bound to them. */
public class LayoutMiniBannerBindingImpl extends LayoutMiniBannerBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image, 1);
    }
    @NonNull
    private final android.widget.ImageView imageView;
    private long mDirtyFlags = -1L;

    public LayoutMiniBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots, the root at 0 and the image view at 1; no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutMiniBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imageView = (android.widget.ImageView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the same bit setData raises, so a full invalidate and a data change lead to
            // the same pass.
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
        // Only the data id is accepted; any other id returns false without touching mData.
        if (BindingVariables.data != variableId) return false;
        setData((com.elvonex.core.beans.MiniGameBean) variable);
        return true;
    }

    @Override
    public void setData(@Nullable com.elvonex.core.beans.MiniGameBean data) {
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
        com.elvonex.core.beans.MiniGameBean data = mData;
        // With a null game nothing is passed, so the image view keeps whatever it showed before.
        if ((dirtyFlags & 0x1L) != 0 && data != null) {
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(imageView, data.getImage());
        }
    }
}
