/*
 * Concrete binding for include_tui that maps a GameNew onto four views: image into imgBg by URL,
 * icon into ivGameIcon as a circle, name into an id-less TextView, and point into tv1. Changes
 * flow through mDirtyFlags: setGame sets 0x1 and invalidateAll sets 0x2, each under the object's
 * lock, and each requests a rebind. executeBindings swaps the flags to zero and, if either bit was
 * set, reads the game once and writes all four views.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class IncludeTuiBindingImpl extends IncludeTuiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 10 are views found by id. Slot 0 is the root CardView, and slots 1 to 4 are
        // the views that take game values.
        sViewsWithIds.put(R.id.tvTips1, 5);
        sViewsWithIds.put(R.id.tvTips2, 6);
        sViewsWithIds.put(R.id.con1, 7);
        sViewsWithIds.put(R.id.bku, 8);
        sViewsWithIds.put(R.id.con2, 9);
        sViewsWithIds.put(R.id.tvPeopleN, 10);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * Id-less text view that shows game.name.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public IncludeTuiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indexed 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeTuiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (net.center.blurview.ShapeBlurView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that were used to find the bound views while mapping.
        this.imgBg.setTag(null);
        this.ivGameIcon.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tv1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes the views even before any game is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which is harmless because either bit causes the
                // same full update.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (BindingVariables.game == variableId) {
            setGame((GameNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGame(@Nullable GameNew Data) {
        this.mGame = Data;
        synchronized(this) {
            // ORs so a pending 0x2 survives. For example, after construction 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets a setGame made during the update set a
        // new bit and get its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew game = mGame;
        java.lang.String gameImage = null;
        java.lang.String gamePoint = null;
        java.lang.String gameName = null;
        java.lang.String gameIcon = null;

        // Mask 0x3 matches either flag; a pass with flags 0 skips both reading and writing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null game, all four locals stay null and are passed as null to the
                // adapters.
                if (game != null) {
                    // read game.image
                    gameImage = game.getImage();
                    // read game.point
                    gamePoint = game.getPoint();
                    // read game.name
                    gameName = game.getName();
                    // read game.icon
                    gameIcon = game.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.imgBg, gameImage);
            com.tellerel.core.binding.BindingAdapters.loadCircleImage(this.ivGameIcon, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gameName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, gamePoint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
