/*
 * Fills a game card from a GameNew: two images through BindingAdapters.loadImageUrl and three
 * texts for the name, the second name and getShangjia. Nine views are found by id at construction,
 * but the two Groups and lineView are only handed to the superclass and are never written here.
 * setGame marks bit 0x1 and invalidateAll marks bit 0x2. executeBindings swaps the mask to zero
 * under the lock and rewrites every bound view when either bit is set and the game is not null.
 * Every change rewrites all five views at once, because a single bit covers the whole value.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/** Writes the game's icon, name, second line and release time into the card. */
public class ItemHomeNewGameItemBindingImpl extends ItemHomeNewGameItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 8 in the bindings array follow the order of these entries; slot 0 is the
        // root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.group, 1);
        sViewsWithIds.put(com.tellerel.core.R.id.group1, 2);
        sViewsWithIds.put(com.tellerel.core.R.id.icon, 3);
        sViewsWithIds.put(com.tellerel.core.R.id.nameText, 4);
        sViewsWithIds.put(com.tellerel.core.R.id.qiuIcon, 5);
        sViewsWithIds.put(com.tellerel.core.R.id.subText, 6);
        sViewsWithIds.put(com.tellerel.core.R.id.timeText, 7);
        sViewsWithIds.put(com.tellerel.core.R.id.lineView, 8);
    }

    public ItemHomeNewGameItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus the eight ids, and the superclass constructor casts each slot to the
        // matching view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemHomeNewGameItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]);
        ((View) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root after the layout's tag is removed.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only bit 0x2 so the next pass rewrites everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still due.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Gives no way to set the game by id; setGame is the only entry.
        return false;
    }

    @Override
    public void setGame(@Nullable com.elvonex.core.beans.GameNew game) {
        this.mGame = game;
        synchronized(this) {
            // The value bit is OR-ed in so a pending refresh bit survives.
            mDirtyFlags |= 0x1L;
        }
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
            // The lock makes the read and the reset one step against concurrent setters.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew game = mGame;
        // With a null game, no adapter is called and the card keeps its previous images and text.
        if ((dirtyFlags & 0x3L) != 0 && game != null) {
            // The icon goes to the icon view and getImage to qiuIcon, both through the same
            // adapter.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.icon, game.getIcon());
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.qiuIcon, game.getImage());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, game.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subText, game.getName2());
            // timeText shows getShangjia as returned, with no formatting here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, game.getShangjia());
        }
    }

    /**
     * Replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
