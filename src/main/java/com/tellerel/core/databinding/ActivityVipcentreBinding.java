/*
 * Declares the typed view fields and static entry points of the data-binding class for the
 * activity_vipcentre layout. The concrete subclass ActivityVipcentreBindingImpl fills these fields
 * from its mapped view array. Every inflate overload ends in ViewDataBinding.inflateInternal, and
 * every bind overload ends in ViewDataBinding.bind, each with R.layout.activity_vipcentre. The
 * overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityVipcentreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTop;

  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView igBg;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUp;

  @NonNull
  public final View view;

  @NonNull
  public final AppCompatImageView viewBgVip;

  @NonNull
  public final ViewPager2 viewpage;

  /**
   * The subclass calls this with views it has already pulled from its mapped array;
   * _localFieldCount is the number of observable fields the binding tracks, and the subclass
   * passes 0.
   */
  protected ActivityVipcentreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTop, Guideline guide1, CircleImageView iconHead, ImageView igBg,
      ImageView imgUp, ZzHorizontalProgressBar progress, TabLayout table, TitleView titleView,
      TextView tvExp, TextView tvName, TextView tvOpen, TextView tvTime, TextView tvUp, View view,
      AppCompatImageView viewBgVip, ViewPager2 viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTop = conTop;
    this.guide1 = guide1;
    this.iconHead = iconHead;
    this.igBg = igBg;
    this.imgUp = imgUp;
    this.progress = progress;
    this.table = table;
    this.titleView = titleView;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvUp = tvUp;
    this.view = view;
    this.viewBgVip = viewBgVip;
    this.viewpage = viewpage;
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload with the default component, so the tree is inflated
    // with no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the library adds the inflated tree to root, so root must then be
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component is forwarded unchanged and may be null.
   */
  @Deprecated
  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding typed as
    // this class.
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater, R.layout.activity_vipcentre, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVipcentreBinding>inflateInternal(inflater, R.layout.activity_vipcentre, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from activity_vipcentre; the default component is
   * supplied for the call.
   */
  public static ActivityVipcentreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVipcentreBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, which is cast here to this type.
    return (ActivityVipcentreBinding)bind(component, view, R.layout.activity_vipcentre);
  }
}
