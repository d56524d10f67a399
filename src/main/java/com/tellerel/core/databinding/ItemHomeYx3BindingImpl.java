/*
 * Fills the icon and name of item_home_yx_3 from a GameNew using a single dirty bit, 0x1, shared
 * by invalidateAll and setGame. setGame can also be reached through setVariable with the game id
 * from BindingVariables. It notifies property listeners before requesting a rebind.
 * executeBindings swaps the flags for zero under the object lock, then writes name and icon only
 * when the bit was set and a game is present.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.R;

/** The views of item_home_yx_3 found by id, the game bound to them. */
public class ItemHomeYx3BindingImpl extends ItemHomeYx3Binding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        // icon takes slot 1 and name slot 2 of the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.name, 2);
    }
    /**
     * Starts with all bits set; construction narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemHomeYx3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root, icon and name, and no included layouts are passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHomeYx3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses the same bit as setGame, so a full invalidation and a new game are handled
            // alike.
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
        // Only BindingVariables.game is accepted; any other id returns false without touching the
        // binding. A value of another type for that id fails the cast on the next line.
        if (BindingVariables.game != variableId) return false;
        setGame((com.elvonex.core.beans.GameNew) variable);
        return true;
    }

    @Override
    public void setGame(@Nullable com.elvonex.core.beans.GameNew game) {
        this.mGame = game;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners observing this binding that game changed, before the views are rebound.
        notifyPropertyChanged(BindingVariables.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock keeps a concurrent setGame from being lost: its
            // bit is set again and it requests another pass.
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew game = mGame;
        // Example: setGame(g) leaves 0x1, so the text and image are written. setGame(null) also
        // sets 0x1 but skips both writes, leaving the views as they were.
        if ((dirtyFlags & 0x1L) != 0 && game != null) {
            name.setText(game.getName());
            // The image goes through BindingAdapters.loadImageUrl here, not through ImageLoader as
            // in the other item bindings.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(icon, game.getIcon());
        }
    }
}
