/*
 * Fills the Discuss2 item views from a DynamicBean: setData stores the bean, sets a dirty bit and
 * requests a rebind, and executeBindings later reads the bean and writes the avatar, frame,
 * content, time and like count. The dirty bits in mDirtyFlags are shared, under a lock on this,
 * between the methods that mark work (setData, invalidateAll) and executeBindings, which clears
 * them. The constructor resolves ten view slots from the inflated hierarchy, hands them to the
 * base class, clears their tags and calls invalidateAll, so the first pass always runs even if
 * setData is never called.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;
import com.tellerel.core.binding.BindingAdapters;
import com.tellerel.core.uis.NenoTextview;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemDynamicDiscuss2BindingImpl extends ItemDynamicDiscuss2Binding {

  /**
   * Null because the layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array for conTitle, tvName, rvList and tvShow; slots 0
   * to 5 have no entry here and are located by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.conTitle, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.rvList, 8);
    sViewsWithIds.put(R.id.tvShow, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Ten slots, indices 0 to 9: 0 is the outer ConstraintLayout, 1 to 5 the tagged views, 6 to 9
   * the id-only views registered above.
   */
  public ItemDynamicDiscuss2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemDynamicDiscuss2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts each slot to the order the base constructor expects, for example slot 5 becomes tvTime
    // and slot 4 tvZan; 0 local fields because nothing observable is tracked.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[6]
        , (CircleImageView) bindings[1]
        , (CircleImageView) bindings[2]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[3]
        , (NenoTextview) bindings[7]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    // The tagged views have their binding tags cleared once located, so app code can use setTag on
    // them; the id-only views never carried such a tag.
    this.ivHead.setTag(null);
    this.ivHeadF.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContent.setTag(null);
    this.tvTime.setTag(null);
    this.tvZan.setTag(null);
    // setRootTag links the root view to this binding; invalidateAll then schedules the first bind
    // with every field written.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing replaces any pending bits with 0x2, which executeBindings'
        // 0x3 mask still treats as full work.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means work is pending. The field starts as all ones, but the constructor's
        // invalidateAll already narrows it to 0x2.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only BindingVariables.data is accepted, and the value is cast to DynamicBean; any other id
    // returns false and leaves the binding unchanged.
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
      // Bit 0x1 is ORed in so a pending invalidateAll bit is not lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.data);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every id because no observable fields are registered (local field count
    // 0).
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the same lock, so a setData arriving mid-bind sets fresh bits for
    // the next pass instead of being wiped.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Defaults used when data is null: zan stays 0 and the strings stay null.
    int dataZan = 0;
    String dataTime = null;
    String dataFace = null;
    String dataContent = null;
    String dataHead_frame = null;
    String tvZanJavaLangStringDataZan = null;
    DynamicBean data = mData;

    // 0x3 covers both the data bit (0x1) and the invalidateAll bit (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
        // read data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            // read data.time
            dataTime = data.getTime();
            // read data.zan
            dataZan = data.getZan();
            // read data.content
            dataContent = data.getContent();
            // read data.head_frame
            dataHead_frame = data.getHead_frame();
            // read data.face
            dataFace = data.getFace();
        }


        // read String.valueOf(data.zan)
        tvZanJavaLangStringDataZan = String.valueOf(dataZan);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Only these five views are written here; conTitle, tvName, rvList and tvShow get no
        // values from this binding. Example: zan 12 makes String.valueOf give "12" for tvZan.
        BindingAdapters.loadImageUrl(this.ivHead, dataFace);
        BindingAdapters.loadImageUrl(this.ivHeadF, dataHead_frame);
        TextViewBindingAdapter.setText(this.tvContent, dataContent);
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
