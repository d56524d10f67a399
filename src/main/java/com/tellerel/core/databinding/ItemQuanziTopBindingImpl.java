/*
 * Fills a QunBean item: the title goes to the join button, the name to the text view, and the icon
 * URL to the image view through the shared loadImageUrl adapter. setQun and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings takes and clears the bits under the lock
 * and, when either was set, reads all three values and writes the views.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.QunBean;
import com.tellerel.core.BindingVariables;

public class ItemQuanziTopBindingImpl extends ItemQuanziTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // calculated dirty field mask
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemQuanziTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, icon at 1, name text at 2, join button at 3; there are no id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemQuanziTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow slot order, so the button comes from slot 3 even though it is the first
        // view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.btnJoin.setTag(null);
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGame.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs with or without a QunBean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites, e.g. 0x1 becomes 0x2; both bits lead to the same full update.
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
        // Only the data id is handled; other ids return false, and a value that is not a QunBean
        // fails at the cast.
        if (BindingVariables.data == variableId) {
            setQun((QunBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQun(@Nullable QunBean Qun) {
        this.mQun = Qun;
        synchronized(this) {
            // OR keeps an earlier invalidate bit, so 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear under one lock so a setQun during the update triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataTitle = null;
        com.elvonex.core.beans.QunBean data = mQun;
        java.lang.String dataIcon = null;

        // Either the data bit or the invalidate bit selects the full recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null QunBean, both texts and the icon URL stay null and are still passed
                // to the views.
                if (data != null) {
                    // read data.name
                    dataName = data.getName();
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.icon
                    dataIcon = data.getIcon();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnJoin, dataTitle);
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.icon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGame, dataName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
