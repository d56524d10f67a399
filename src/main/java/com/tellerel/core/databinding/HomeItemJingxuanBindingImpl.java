/*
 * Concrete binding for home_item_jingxuan that copies four GameNew properties into views: image
 * into bigImage as a circle, icon into image by URL, point into an id-less TextView, and name into
 * name. setGame and invalidateAll set bits in mDirtyFlags under the object's lock and request a
 * rebind. executeBindings later takes and clears those bits in one locked step, reads the game
 * once and updates all four views together. When the game is null, null is passed to every
 * adapter.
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

public class HomeItemJingxuanBindingImpl extends HomeItemJingxuanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids listed here get fixed slots 5 to 15. Slot 0 is the root, and slots 1 to 4 are the
        // four views that receive game values.
        sViewsWithIds.put(R.id.relaName, 5);
        sViewsWithIds.put(R.id.tvZhekou, 6);
        sViewsWithIds.put(R.id.linType, 7);
        sViewsWithIds.put(R.id.img_star, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.cardBQ, 11);
        sViewsWithIds.put(R.id.tvTags, 12);
        sViewsWithIds.put(R.id.bq, 13);
        sViewsWithIds.put(R.id.video, 14);
        sViewsWithIds.put(R.id.videoPlayer, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Id-less text view that shows game.point; it is reachable only through this field.
     */
    @NonNull
    private final android.widget.TextView mboundView3;

    public HomeItemJingxuanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots, indexed 0 to 15 as mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private HomeItemJingxuanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[14]
            , (com.tellerel.core.utils.SampleCoverVideo) bindings[15]
            );
        // Clears the tags that were used to locate the bound views while mapping.
        this.bigImage.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so the first executeBindings writes all four views even if setGame is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1, which loses nothing because both bits trigger the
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BindingVariables.game == variableId) {
            // Throws ClassCastException if the value is not a GameNew.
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
            // ORs in 0x1 so a pending 0x2 survives. For example, right after construction the
            // flags go from 0x2 to 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.game);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setGame arriving during the update sets a
        // fresh bit and schedules another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvonex.core.beans.GameNew game = mGame;
        java.lang.String gameImage = null;
        java.lang.String gamePoint = null;
        java.lang.String gameName = null;
        java.lang.String gameIcon = null;

        // Mask 0x3 covers both game (0x1) and invalidate (0x2). With 0x1, 0x2 or 0x3 pending, the
        // game is read; with 0 it is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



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
        // Same mask as the read, so the views are written exactly when the values were read. A
        // pass with no flags set touches nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            com.tellerel.core.binding.BindingAdapters.loadCircleImage(this.bigImage, gameImage);
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.image, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, gamePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
