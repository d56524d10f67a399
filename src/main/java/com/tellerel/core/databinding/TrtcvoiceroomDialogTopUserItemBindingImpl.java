/*
 * Binds a GiftUserInfo to a row holding a round avatar and a description text. Calls to
 * setUserInfo or invalidateAll set bits in a two-bit dirty mask under the object's lock and then
 * request a rebind. executeBindings later takes and clears that mask in one locked step, reads the
 * description and icon URL from the current info, and passes them to the text and image-loading
 * adapters.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.GiftUserInfo;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.binding.BindingAdapters;

import de.hdodenhof.circleimageview.CircleImageView;

public class TrtcvoiceroomDialogTopUserItemBindingImpl extends TrtcvoiceroomDialogTopUserItemBinding  {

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
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView descText;


    public TrtcvoiceroomDialogTopUserItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped from the root: index 0 is the root layout, 1 the avatar and 2 the
        // description text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TrtcvoiceroomDialogTopUserItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[1]
            );
        this.userIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.descText = (TextView) bindings[2];
        this.descText.setTag(null);
        setRootTag(root);
        // Marks the first bind as pending, so the first pass shows whatever info has been set, or
        // empty views if none has.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns bit 0x2 instead of OR-ing it in; executeBindings treats 0x1 and 0x2
                // alike, so either bit forces a full refresh.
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
        // Returns true only for the userInfo variable id; any other id is ignored and reported as
        // false.
        if (BindingVariables.userInfo == variableId) {
            setUserInfo((GiftUserInfo) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setUserInfo(@Nullable GiftUserInfo Data) {
        this.mUserInfo = Data;
        synchronized(this) {
            // Sets bit 0x1 under the same lock that executeBindings uses, so a concurrent rebind
            // cannot drop the mark.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.userInfo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the clear happen together under the lock; a set made after this
            // point raises a fresh bit and is picked up by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GiftUserInfo userInfo = mUserInfo;
        String desc = null;
        String userIcon = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null info both values stay null, so the text is cleared and the image
                // adapter receives a null URL.
                if (userInfo != null) {
                    // read UserInfo.userDesc
                    desc = userInfo.getUserDesc();
                    // read UserInfo.userIcon
                    userIcon = userInfo.getUserIcon();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The local String userIcon shadows the inherited avatar view, which is why the view
            // is reached through this.userIcon. Example: setUserInfo sets the mask to 0x1; 0x1 &
            // 0x3 is non-zero, so both views refresh.
            BindingAdapters.loadImageUrl(this.userIcon, userIcon);
            TextViewBindingAdapter.setText(this.descText, desc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
