/*
 * Fills a game item from a DynamicGameBean: setData stores the bean, marks a dirty bit and
 * requests a rebind, and executeBindings writes only the icon image and the game name.
 * mDirtyFlags, guarded by synchronizing on this, is the state passed between the marking methods
 * and executeBindings. The constructor resolves eight view slots, hands them to the base class,
 * clears tags and calls invalidateAll so the first pass always runs. The star, rating bar and
 * remaining labels are exposed but receive no values here.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.DynamicGameBean;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.binding.BindingAdapters;
import com.tellerel.core.uis.SimpleRatingBar;

public class ItemDynamicGameBindingImpl extends ItemDynamicGameBinding {

  /**
   * No included binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * tvDown, ivStar, tvType, tvTui and rb (slots 3 to 7) are found by id; slots 0 to 2 come from
   * binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvDown, 3);
    sViewsWithIds.put(R.id.ivStar, 4);
    sViewsWithIds.put(R.id.tvType, 5);
    sViewsWithIds.put(R.id.tvTui, 6);
    sViewsWithIds.put(R.id.rb, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemDynamicGameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots, 0 to 7: 0 the outer ConstraintLayout, 1 the icon, 2 the name, 3 to 7 the
    // id-only views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemDynamicGameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts slots into the base constructor order, for example slot 7 to the SimpleRatingBar and
    // slot 2 to tvGameName.
    super(bindingComponent, root, 0
        , (ShapeableImageView) bindings[1]
        , (ImageView) bindings[4]
        , (SimpleRatingBar) bindings[7]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // Tags are cleared on the three tag-located views so the app can reuse setTag on them.
    this.ivGameIcon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvGameName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces pending bits with 0x2, which the 0x3 mask in executeBindings treats as a full
        // refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True while any bit is set.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BindingVariables.data, cast to DynamicGameBean, is accepted; other ids return false.
    boolean variableSet = true;
    if (BindingVariables.data == variableId) {
      setData((DynamicGameBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DynamicGameBean Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed so an outstanding invalidateAll bit is kept.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so nothing ever triggers a rebind here.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset under the lock; updates arriving mid-bind leave new bits for the next
    // pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    String dataName = null;
    String dataIcon = null;
    DynamicGameBean data = mData;

    // Runs for either a setData (0x1) or an invalidateAll (0x2); with null data, name and icon
    // stay null.
    if ((dirtyFlags & 0x3L) != 0) {
        // read data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // read data.name
            dataName = data.getName();
            // read data.icon
            dataIcon = data.getIcon();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only the icon and name are written; tvDown, tvType, tvTui, ivStar and rb are left to
        // other code.
        BindingAdapters.loadImageUrl(this.ivGameIcon, dataIcon);
        TextViewBindingAdapter.setText(this.tvGameName, dataName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
