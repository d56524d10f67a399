/*
 * Implements the settings-text binding by keeping a bit mask of which variables changed and
 * copying only those values into their TextViews. Each setter stores its value, sets its bit under
 * the object lock, notifies observers and requests a rebind. executeBindings later takes and
 * clears the mask and updates the matching views. invalidateAll sets a separate bit that every
 * view's mask includes, so the first pass refreshes everything.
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

import com.tellerel.core.BindingVariables;

public class ItemSettingsTextBindingImpl extends ItemSettingsTextBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final TextView titleView;

  @NonNull
  private final TextView subtitleView;

  // bit 0: desc, bit 1: desc2, bit 2: text, bit 3: invalidate all
  private long mDirtyFlags = -1L;

  public ItemSettingsTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 is the root layout, 1 is startText, 2 is titleView and 3 is subtitleView, as
    // the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemSettingsTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView = (TextView) bindings[2];
    this.titleView.setTag(null);
    this.subtitleView = (TextView) bindings[3];
    this.subtitleView.setTag(null);
    this.startText.setTag(null);
    setRootTag(root);
    // Starts with every view pending, so the first binding pass writes all three values even if no
    // setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. The 0x8 bit alone appears in all three masks in executeBindings,
      // so the per-variable bits are not needed here.
      mDirtyFlags = 0x8L;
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
    // If the id matches but the value is not a String, the cast throws ClassCastException. An
    // unknown id returns false and changes nothing.
    if (BindingVariables.desc == variableId) {
      setDesc((String) variable);
    }
    else if (BindingVariables.desc2 == variableId) {
      setDesc2((String) variable);
    }
    else if (BindingVariables.text == variableId) {
      setText((String) variable);
    }
    else {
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
  public void setDesc2(@Nullable String Desc2) {
    this.desc2 = Desc2;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BindingVariables.desc2);
    super.requestRebind();
  }

  @Override
  public void setText(@Nullable String Text) {
    this.text = Text;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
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
      // The mask is read and zeroed in one locked step. A setter that runs during this pass sets a
      // fresh bit for the next pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String desc = this.desc;
    java.lang.String desc2 = this.desc2;
    java.lang.String text = this.text;
    if ((dirtyFlags & 0x9L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, desc);
    }
    // 0xa is desc2's bit plus the invalidate bit. Example: after only setDesc2 the mask is 0x2;
    // 0x2 & 0x9 and 0x2 & 0xc are both 0, so only subtitleView is written.
    if ((dirtyFlags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, desc2);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.startText, text);
    }
  }
}
