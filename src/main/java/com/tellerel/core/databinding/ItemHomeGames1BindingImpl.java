/*
 * Fills the item_home_games_1 views from a GameNew: the game's icon URL goes to the icon through
 * BindingAdapters.loadImageUrl, its point to a text view held only here, and its name to nameText.
 * The constructor maps the layout's views into an array indexed by slot, passes them up, and calls
 * invalidateAll so the first pass writes every value. setGame, reached directly or through
 * setVariable with BindingVariables.data, sets a dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and pushes the values whenever either bit is set.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemHomeGames1BindingImpl extends ItemHomeGames1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists id-based slots 4 through 12. Slots 0 to 3 (the root, icon, point text and name text)
     * are not in this table; they are the views whose tags the constructor resets to null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relaName, 4);
        sViewsWithIds.put(R.id.tvZhekou, 5);
        sViewsWithIds.put(R.id.linType, 6);
        sViewsWithIds.put(R.id.img_star, 7);
        sViewsWithIds.put(R.id.tv_tip, 8);
        sViewsWithIds.put(R.id.tvDetail, 9);
        sViewsWithIds.put(R.id.cardBQ, 10);
        sViewsWithIds.put(R.id.tvTags, 11);
        sViewsWithIds.put(R.id.bq, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView pointText;

    public ItemHomeGames1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, one more than the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemHomeGames1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found at that slot, so the slot numbers here and in
        // sViewsWithIds have to stay in step with the layout.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pointText = (android.widget.TextView) bindings[3];
        this.pointText.setTag(null);
        this.nameText.setTag(null);
        // Ties this binding to root so it can be found again from the view.
        setRootTag(root);
        // Comes last because the rebind it schedules reads the fields assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the refresh bit alone; executeBindings handles it the
                // same way as a game change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.data is accepted, and any other id returns false. A value that is
        // not a GameNew fails the cast.
        if (BindingVariables.data == variableId) {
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
        // Notifies property listeners first, then schedules the pass that applies the new values.
        notifyPropertyChanged(BindingVariables.data);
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
            // Copies and clears the flags in one locked step, so a setGame that arrives during
            // binding sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gamePoint = null;
        java.lang.String gameName = null;
        java.lang.String gameIcon = null;
        GameNew game = mGame;

        // 0x3 covers both bits: 0x1 after setGame and 0x2 after invalidateAll both enter this
        // branch.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null game leaves all three strings null, and they are still pushed below, so
                // the views get null text and a null image URL.
                if (game != null) {
                    // read game.point
                    gamePoint = game.getPoint();
                    // read game.name
                    gameName = game.getName();
                    // read game.icon
                    gameIcon = game.getIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.icon, gameIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointText, gamePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, gameName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): game
        flag 1 (0x2L): null
    flag mapping end*/
}
