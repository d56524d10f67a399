/*
 * Implements the v3 settings binding with a bit mask: bit 0 for desc, bit 1 for text and bit 2 for
 * a full refresh. The setters store their value, set their bit under the object lock, notify and
 * request a rebind. executeBindings takes and clears the mask under the same lock, then writes
 * desc to titleView and text to startText only where a relevant bit is set.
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

import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemSettingsV3BindingImpl extends ItemSettingsV3Binding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 is filled from the view with id R.id.iv1 and is later cast to ImageView and passed as
    // icon.
    sViewsWithIds.put(R.id.iv1, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleView;

  // bit 0: desc, bit 1: text, bit 2: invalidate all
  private long mDirtyFlags = -1L;

  public ItemSettingsV3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root, 1 is startText, 2 is titleView and 3 is the id-mapped icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSettingsV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    // icon gets no setTag(null) call here, so its tag is left as it is.
    this.startText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The 0x4 bit alone satisfies both masks in executeBindings, so any pending per-variable
      // bits are replaced.
      mDirtyFlags = 0x4L;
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
    if (BindingVariables.desc == variableId) {
      setDesc((String) variable);
    }
    else if (BindingVariables.text == variableId) {
      setText((String) variable);
    }
    else {
      // Unknown ids report false so the caller can tell that this binding has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDesc(@Nullable String Desc) {
    this.desc = Desc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.desc);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.text);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String desc = this.desc;
    java.lang.String text = this.text;
    // 0x5 is desc's bit plus the invalidate bit.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, desc);
    }
    // Example: after setText only, the mask is 0x2; 0x2 & 0x5 is 0 and 0x2 & 0x6 is 2, so only
    // startText is rewritten.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.startText, text);
    }
  }
}
