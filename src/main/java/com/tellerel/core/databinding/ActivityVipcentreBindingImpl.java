/*
 * Concrete binding for activity_vipcentre. Its constructor has ViewDataBinding.mapBindings walk
 * the view tree once and put each view into an array slot, then passes those slots to the
 * superclass fields. The class has no variables or expressions, so the dirty-flag logic only
 * records that a rebind was requested, and executeBindings simply clears that record. mDirtyFlags
 * is shared by invalidateAll, hasPendingBindings and executeBindings, and each of them reads or
 * writes it under the instance lock.
 */
package com.tellerel.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityVipcentreBindingImpl extends ActivityVipcentreBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // For example, titleView maps to 1, so the constructor casts bindings[1] to TitleView; these
    // numbers and the constructor's indices must stay in step.
    sViewsWithIds.put(R.id.titleView, 1);
    sViewsWithIds.put(R.id.conTop, 2);
    sViewsWithIds.put(R.id.viewBgVip, 3);
    sViewsWithIds.put(R.id.iconHead, 4);
    sViewsWithIds.put(R.id.igBg, 5);
    sViewsWithIds.put(R.id.guide1, 6);
    sViewsWithIds.put(R.id.tvName, 7);
    sViewsWithIds.put(R.id.tvTime, 8);
    sViewsWithIds.put(R.id.tvOpen, 9);
    sViewsWithIds.put(R.id.progress, 10);
    sViewsWithIds.put(R.id.tvExp, 11);
    sViewsWithIds.put(R.id.imgUp, 12);
    sViewsWithIds.put(R.id.tvUp, 13);
    sViewsWithIds.put(R.id.view, 14);
    sViewsWithIds.put(R.id.table, 15);
    sViewsWithIds.put(R.id.viewpage, 16);
  }

  /**
   * The root ConstraintLayout, taken from slot 0.
   */
  @NonNull
  private final ConstraintLayout mboundView0;

  public ActivityVipcentreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 17 is the array size: slot 0 for the root plus the 16 ID slots listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private ActivityVipcentreBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 observable fields; each argument is picked by slot number, for example conTop from
    // bindings[2], matching the put for R.id.conTop.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[12]
        , (com.tellerel.core.uis.ZzHorizontalProgressBar) bindings[10]
        , (com.google.android.material.tabs.TabLayout) bindings[15]
        , (com.tellerel.core.uis.TitleView) bindings[1]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[13]
        , (android.view.View) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        , (androidx.viewpager2.widget.ViewPager2) bindings[16]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's existing tag before setRootTag attaches this binding to root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only one flag bit is used, because there are no variables to track separately.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings to run later rather than running it immediately.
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
    // Reports every variableId as accepted, and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count is 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to write to views, so a pass only clears the flags, after which
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
