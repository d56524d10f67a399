/*
 * Binds one gift entry to an item view: the bound Gift's icon URL, card name and end time, plus a
 * card-number string formatted from a resource, go to an image view and three text views. setGift
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later copies and
 * clears those bits under the object lock and, when either bit was set, reads the gift and writes
 * all four values. The view array from mapBindings fixes which view each field receives, so slot
 * order and the casts in the private constructor must agree.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Gift;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemMygiftBindingImpl extends ItemMygiftBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids but no binding expressions; mapBindings puts them in slots 5 to 7 so
        // the base class can expose them, while slots 0 to 4 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvCopy, 6);
        sViewsWithIds.put(R.id.ivDelete, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // calculated dirty field mask
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMygiftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, four bound views at 1 to 4 and the three id-only views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMygiftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, so onFieldChange has nothing to track; each cast must
        // match the slot mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[1]
            , (com.elvonex.atools.ui.ArcButton) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are reset to null once mapping is done, because the layout tags only served to
        // locate these views.
        this.icon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeButton.setTag(null);
        this.nameText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass shows the gift, or null values if none is set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 becomes 0x2; both bits lead to the
                // same full update, so no change is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones start value that the constructor
            // replaces through invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable id is accepted; any other id returns false and leaves the binding
        // unchanged, and a value that is not a Gift fails at the cast.
        if (BindingVariables.data == variableId) {
            setGift((Gift) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGift(@Nullable Gift Gift) {
        this.gift = Gift;
        synchronized(this) {
            // ORs in bit 0x1 so a pending invalidate bit survives, e.g. 0x2 becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Listeners learn of the new data property before the rebind is scheduled.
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
        // Copy and reset happen under the same lock, so a setGift arriving while views are being
        // written sets a fresh bit and causes another pass instead of being wiped by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCardname = null;
        java.lang.String dataEndTime = null;
        java.lang.String dataCardNo = null;
        // Read once into a local so every value below comes from the same Gift even if setGift
        // runs meanwhile.
        com.elvonex.core.beans.Gift data = gift;
        java.lang.String dataIcon = null;
        java.lang.String codeButtonAndroidStringGiftNumDataCardNo = null;
        android.content.res.Resources codeButtonAndroidResources = null;

        // Mask 0x3 covers the data bit 0x1 and the invalidate bit 0x2, so either one recomputes
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null gift all four fields stay null, yet the card-number string is still
                // formatted, with a null argument.
                if (data != null) {
                    // read data.cardname
                    dataCardname = data.getCardname();
                    // read data.end_time
                    dataEndTime = data.getEnd_time();
                    // read data.card_no
                    dataCardNo = data.getCard_no();
                    // read data.icon
                    dataIcon = data.getIcon();
                }


                // read codeButton.getResources()
                codeButtonAndroidResources = codeButton.getResources();
                // read codeButton.getResources().getString(R.string.gift_num, data.card_no)
                codeButtonAndroidStringGiftNumDataCardNo = codeButtonAndroidResources.getString(R.string.gift_num, dataCardNo);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written only in this second check, after all values have been computed.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.icon, dataIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeButton, codeButtonAndroidStringGiftNumDataCardNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataCardname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, dataEndTime);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
