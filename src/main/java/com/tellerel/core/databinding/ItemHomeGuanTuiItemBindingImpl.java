/*
 * Pushes a GameNew into the item_home_guan_tui_item views. The image goes to the icon through
 * BindingAdapters.loadImageUrl, and name, name2 and type go to nameText, subNameText and typeText.
 * Construction maps six slots, clears the tags of the bound views and calls invalidateAll so the
 * first pass fills everything. setGame, reached directly or through setVariable with
 * BindingVariables.game, sets the game bit and requests a rebind. executeBindings takes and clears
 * the flags under the lock and writes all four values whenever either bit is set.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemHomeGuanTuiItemBindingImpl extends ItemHomeGuanTuiItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only revName needs an id lookup, at slot 5. Slots 0 to 4 are the root and the four bound
        // views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.revName, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ItemHomeGuanTuiItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is one past the highest slot, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemHomeGuanTuiItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are not in slot order: slot 5 is the LinearLayout and slot 4 is the type
        // text.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.subNameText.setTag(null);
        this.typeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the refresh bit, which executeBindings treats like a game change.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // This binding accepts only BindingVariables.game, not BindingVariables.data, and other
        // ids return false. A value that is not a GameNew fails the cast.
        if (BindingVariables.game == variableId) {
            setGame((GameNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameNew Game) {
        this.mGame = Game;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change before the rebind is scheduled.
        notifyPropertyChanged(BindingVariables.game);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setGame during binding leaves a
            // new bit set and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gameType = null;
        java.lang.String gameName = null;
        java.lang.String gameImage = null;
        java.lang.String gameName2 = null;
        GameNew game = mGame;

        // Tests both bits at once: 0x1 after setGame and 0x2 after invalidateAll both enter this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null game all four strings stay null and are still written, which blanks
                // the texts. The icon is fed from getImage, not getIcon.
                if (game != null) {
                    // read game.type
                    gameType = game.getType();
                    // read game.name
                    gameName = game.getName();
                    // read game.image
                    gameImage = game.getImage();
                    // read game.name2
                    gameName2 = game.getName2();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.icon, gameImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subNameText, gameName2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, gameType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
