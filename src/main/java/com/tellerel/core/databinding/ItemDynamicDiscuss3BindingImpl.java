/*
 * Fills the Discuss3 item views from a DynamicBean. setData stores the bean, sets a dirty bit and
 * requests a rebind; executeBindings then writes the avatar, frame image, time and like count.
 * Unlike the Discuss2 version, content is not read, so tvContent is never written by this binding.
 * mDirtyFlags is the shared state between the marking methods and executeBindings, all guarded by
 * synchronizing on this. The constructor resolves seven view slots, clears tags and calls
 * invalidateAll so a first full pass always happens.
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

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.binding.BindingAdapters;
import com.tellerel.core.uis.NenoTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDynamicDiscuss3BindingImpl extends ItemDynamicDiscuss3Binding {

  /**
   * No included binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only tvName (slot 5) and tvContent (slot 6) are found by id; slots 0 to 4 come from binding
   * tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvName, 5);
    sViewsWithIds.put(R.id.tvContent, 6);
  }

  public ItemDynamicDiscuss3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots, 0 to 6.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemDynamicDiscuss3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is exposed here as conTitle, where the Discuss2 variant keeps slot 0 private; slot 4
    // becomes tvTime and slot 3 tvZan.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (CircleImageView) bindings[1]
        , (CircleImageView) bindings[2]
        , (TextView) bindings[6]
        , (NenoTextview) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // Tags are cleared only on the tag-located views, slots 0 to 4; tvName and tvContent had none.
    this.conTitle.setTag(null);
    this.ivHead.setTag(null);
    this.ivHeadF.setTag(null);
    this.tvTime.setTag(null);
    this.tvZan.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites pending bits with 0x2; executeBindings' 0x3 mask treats it as a full refresh.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while any bit is set, including the all-ones start value before the constructor's
        // invalidateAll.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts only BindingVariables.data, cast to DynamicBean; other ids return false with no
    // effect.
    boolean variableSet = true;
    if (BindingVariables.data == variableId) {
      setData((DynamicBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable DynamicBean Data) {
    this.mData = Data;
    synchronized(this) {
      // ORed so an outstanding invalidateAll bit survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: no observable fields are tracked.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Read and reset atomically so changes made during the bind are kept for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Null-data defaults: zan 0, strings null.
    int dataZan = 0;
    String dataTime = null;
    String dataFace = null;
    String dataHead_frame = null;
    String tvZanJavaLangStringDataZan = null;
    DynamicBean data = mData;

    // True for a setData (0x1) or an invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // read data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // read data.time
            dataTime = data.getTime();
            // read data.zan
            dataZan = data.getZan();
            // read data.head_frame
            dataHead_frame = data.getHead_frame();
            // read data.face
            dataFace = data.getFace();
        }


        // read String.valueOf(data.zan)
        tvZanJavaLangStringDataZan = String.valueOf(dataZan);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Four views are written; conTitle, tvName and tvContent are untouched. Example: zan 7
        // gives "7" in tvZan.
        BindingAdapters.loadImageUrl(this.ivHead, dataFace);
        BindingAdapters.loadImageUrl(this.ivHeadF, dataHead_frame);
        this.tvTime.setText(dataTime);
        TextViewBindingAdapter.setText(this.tvZan, tvZanJavaLangStringDataZan);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): data
      flag 1 (0x2L): null
    flag mapping end*/
}
