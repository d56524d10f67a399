/*
 * Finds the item's views once, including a name text and an icon kept private here, then copies
 * the game's name and image addresses into them when the data variable changes. setVariable and
 * setData both lead to the same path: store mData, set bit 0x1, notify listeners and request a
 * rebind. executeBindings then clears the mask under the lock and fills the views. invalidateAll
 * sets the same bit, so a forced rebind repaints from the current game.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of frag_sort_right_item_jingxuan found by id, the variable bound to them. */
public class FragSortRightItemJingxuanBindingImpl extends FragSortRightItemJingxuanBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvInfo, 1);
        sViewsWithIds.put(R.id.fragVideo, 2);
        sViewsWithIds.put(R.id.btDiscount, 3);
        sViewsWithIds.put(R.id.bq, 4);
        sViewsWithIds.put(R.id.bigImg, 5);
        sViewsWithIds.put(R.id.videoPlayer, 6);
        // name and icon have no public field in the base class. Slots 7 and 8 are read into
        // nameView and iconView below, which with the root at 0 gives a nine-slot array.
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.icon, 8);
    }
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.ImageView iconView;
    private long mDirtyFlags = -1L;

    public FragSortRightItemJingxuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FragSortRightItemJingxuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (com.elvonex.atools.ui.ArcButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[6]);
        this.nameView = (android.widget.TextView) bindings[7];
        this.iconView = (android.widget.ImageView) bindings[8];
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
        // Any other variable id is refused with false. A value for data that is not a Game fails
        // the cast with ClassCastException.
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
        // Property listeners hear of the change before the rebind is scheduled, so observers see
        // the new value even though the views update only on the next executeBindings.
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
        // A null game skips the pass, so the views keep whatever the last non-null game put there;
        // the flag is cleared either way.
        if ((dirtyFlags & 0x1L) != 0 && data != null) {
            nameView.setText(data.getName());
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(iconView, data.getIcon());
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(bigImg, data.getVideo_img());
        }
    }
}
