/*
 * Implements the share-item binding, which shows one derived value, the share bean's name, in
 * nameView. setShare stores the bean, sets bit 0 under the object lock, notifies and requests a
 * rebind. executeBindings then snapshots and clears the mask and reads the name only when bit 0 or
 * the invalidate bit 1 is set. A null bean clears the text rather than being skipped.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvonex.core.beans.GameShareBean;
import com.tellerel.core.R;
import com.tellerel.core.BindingVariables;

public class ItemShareBindingImpl extends ItemShareBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The view with id R.id.iv goes into slot 2, which the private constructor casts to ImageView
    // as icon.
    sViewsWithIds.put(R.id.iv, 2);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView nameView;

  // bit 0: share, bit 1: invalidate all
  private long mDirtyFlags = -1L;

  public ItemShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 is the LinearLayout root, 1 is nameView and 2 is icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemShareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.nameView = (TextView) bindings[1];
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 alone satisfies the 0x3 mask, so the next pass re-reads the name.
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
    // Keyed by BindingVariables.d. Any other id returns false, even when the value is a GameShareBean.
    if (BindingVariables.d == variableId) {
      setShare((GameShareBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShare(@Nullable GameShareBean D) {
    this.share = D;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifies BindingVariables.d, the same id setVariable matches.
    notifyPropertyChanged(BindingVariables.d);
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
    java.lang.String shareName = null;
    // The bean is read once into a local, so the null check and the getName call see the same
    // reference.
    GameShareBean share = this.share;
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null bean, shareName stays null and nameView is still written, so the old name does
      // not remain on screen.
      if (share != null) {
        shareName = share.getName();
      }
      TextViewBindingAdapter.setText(this.nameView, shareName);
    }
  }
}
