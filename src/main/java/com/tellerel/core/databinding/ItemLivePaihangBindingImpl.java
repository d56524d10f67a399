/*
 * Fills a ranking row from a LivePaiHangBean. setData stores the bean, marks bit 0x1 dirty and
 * requests a rebind, and executeBindings later writes the name, the coin text and the face image.
 * The num view reaches the base class from slot 4 of the id table. The face, name and coin views
 * take slots 1 to 3 from the layout's tagged views and are kept in this class. Generic callers
 * reach setData through setVariable with the data id.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.LivePaiHangBean;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.utils.ImageLoader;

/**
 * The views of R.layout.item_live_paihang with the ranked user's face, name and coins shown in them.
 */
public class ItemLivePaihangBindingImpl extends ItemLivePaihangBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.tellerel.core.R.id.num, 4);
    }
    @NonNull
    private final ImageView faceImage;
    @NonNull
    private final TextView nameText;
    @NonNull
    private final TextView coinText;

    public ItemLivePaihangBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemLivePaihangBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4]);
        ((View) bindings[0]).setTag(null);
        this.faceImage = (ImageView) bindings[1];
        // Each found view's lookup tag is cleared once the view is held in a field.
        this.faceImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.coinText = (TextView) bindings[3];
        this.coinText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 forces the next executeBindings to write every view, even if data was never
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BindingVariables.data == variableId) {
            setData((LivePaiHangBean) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setData(@Nullable LivePaiHangBean data) {
        this.data = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for the data property, then schedules the view update.
        notifyPropertyChanged(BindingVariables.data);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LivePaiHangBean data = this.data;
        // Mask 0x3 covers both bits, so either a new bean (0x1) or a full invalidate (0x2)
        // rewrites the views; with the flags at 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, data == null ? null : data.getPet_name());
            // The coin count is joined to a fixed suffix, so if getNum returns 120 the text is
            // "120金币". A null bean sets both texts to null.
            TextViewBindingAdapter.setText(this.coinText, data == null ? null : data.getNum() + "金币");
            // With a null bean no load is made, so the image view is left as it was.
            if (data != null) ImageLoader.INSTANCE.load(this.faceImage, data.getFace(), 0);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
