/*
 * Binds a PointSmallProduct to a row holding a thumbnail image and two text views: the thumbnail
 * URL, the goods name and the market price formatted through R.string.point. setProduct and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings clears the bits
 * under the lock and rewrites all three views when either bit was set. All four views, root
 * included, are kept in private fields instead of being exposed by the base class.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.PointSmallProduct;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemPointsmallBindingImpl extends ItemPointsmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No id-only views, so mapBindings fills just the tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.makeramen.roundedimageview.RoundedImageView thumbImage;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView priceText;

    // calculated dirty field mask
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPointsmallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root at 0, thumbnail at 1, name at 2, price at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPointsmallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No views are handed to the base constructor and no observable fields are tracked.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.thumbImage = (com.makeramen.roundedimageview.RoundedImageView) bindings[1];
        this.thumbImage.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (android.widget.TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // Starts with the invalidate bit so the first pass runs even before any product is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, e.g. 0x1 becomes 0x2; either bit triggers the full
                // update.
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
        // Only the data id is handled and other ids return false; the value must be a
        // PointSmallProduct or null, or the cast throws.
        if (BindingVariables.data == variableId) {
            setProduct((PointSmallProduct) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable PointSmallProduct Product) {
        this.mProduct = Product;
        synchronized(this) {
            // OR keeps a pending invalidate bit, so 0x2 becomes 0x3.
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
            // Copy and clear together under the lock so that a product set during the update
            // schedules a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGoodsName = null;
        // One read of mProduct, so every field shown comes from the same object.
        com.elvonex.core.beans.PointSmallProduct data = mProduct;
        java.lang.String dataGoodsThumb = null;
        java.lang.String priceTextAndroidStringPointDataPrice = null;
        java.lang.String dataPrice = null;
        android.content.res.Resources priceTextAndroidResources = null;

        // Mask 0x3 is the data bit 0x1 plus the invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // For a null product, name, thumbnail and price stay null, and the price string is
                // still formatted, with a null argument.
                if (data != null) {
                    // read data.goods_name
                    dataGoodsName = data.getGoods_name();
                    // read data.goods_thumb
                    dataGoodsThumb = data.getGoods_thumb();
                    // read data.market_price
                    dataPrice = data.getMarket_price();
                }


                // read priceText.getResources()
                priceTextAndroidResources = priceText.getResources();
                // read priceText.getResources().getString(R.string.point, data.market_price)
                priceTextAndroidStringPointDataPrice = priceTextAndroidResources.getString(R.string.point, dataPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views change only after every value has been computed.
            com.tellerel.core.binding.BindingAdapters.loadImageUrl(this.thumbImage, dataGoodsThumb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, dataGoodsName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextAndroidStringPointDataPrice);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
