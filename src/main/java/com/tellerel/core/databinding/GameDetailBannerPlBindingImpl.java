/*
 * Concrete banner binding: the root image view is the only view, and each rebind after bannerUrl
 * changes passes the URL to BindingAdapters.loadImageUrl. setBannerUrl, reached directly or
 * through setVariable, sets bit 0x1 of mDirtyFlags. invalidateAll sets bit 0x2. executeBindings
 * copies and clears the flags under the lock, then loads the image if either bit was set.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.binding.BindingAdapters;

public class GameDetailBannerPlBindingImpl extends GameDetailBannerPlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id table is needed because the one bound view is the root, held at slot 0 by
        // position.
        sViewsWithIds = null;
    }

    public GameDetailBannerPlBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ShapeableImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private GameDetailBannerPlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        this.image.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first rebind calls loadImageUrl even if bannerUrl was never set,
        // passing null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so a pending 0x1 is dropped; that costs nothing,
                // because 0x2 alone still passes the 0x3 mask in executeBindings.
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
        // Only BindingVariables.bannerUrl is accepted, and any other id returns false with no effect. A
        // non-String value throws ClassCastException at the cast.
        if (BindingVariables.bannerUrl == variableId) {
            setBannerUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBannerUrl(@Nullable String BannerUrl) {
        this.mBannerUrl = BannerUrl;
        synchronized(this) {
            // The OR keeps any invalidateAll bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that bannerUrl changed before the rebind is
        // scheduled.
        notifyPropertyChanged(BindingVariables.bannerUrl);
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
            // Copying and clearing happen in one locked step, so a set arriving while the image
            // loads marks a new pending rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released, so the newest value is used even if it changed just
        // after the flags were copied.
        String bannerUrl = mBannerUrl;
        // The 0x3 mask covers both bits; for example, flags 0x1 after setBannerUrl give 0x1 & 0x3
        // = 1 and the image reloads, while flags 0 skip the call.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.loadImageUrl(this.image, bannerUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
