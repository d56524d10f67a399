/*
 * Exposes the icon, tvName and nested rvGift list of item_vipcentre_content. There is no bindable
 * variable, so callers fill the views themselves. The two inflate overloads build the layout
 * through the default binding component, with or without a parent, and bind wraps a view already
 * inflated from this layout. The three views are found once and held as final fields.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/** Binding of item_vipcentre_content: a game's icon and name over its list of VIP gifts or coupons. */
public abstract class ItemVipcentreContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * A nested list; nothing here sets its adapter or layout manager, so the caller has to.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGift;

  protected ItemVipcentreContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView rvGift) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tvName = tvName;
    this.rvGift = rvGift;
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach leave the returned root detached.
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentBinding>inflateInternal(inflater, R.layout.item_vipcentre_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipcentreContentBinding bind(@NonNull View view) {
    return (ItemVipcentreContentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content);
  }
}
