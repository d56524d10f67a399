/*
 * Abstract base of the coupon item binding: it holds the four views of the layout as final public
 * fields and the coupon item as a bindable field, while the concrete subclass decides how setItem
 * turns the item into text. The static inflate and bind methods build or attach a binding for
 * R.layout.item_vipcentre_content_coupon through ViewDataBinding with the default binding
 * component, and return the subclass typed as this base.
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

/** Binding of item_vipcentre_content_coupon: a VIP coupon's value and name and its claim button. */
public abstract class ItemVipcentreContentCouponBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View imgBG;

  @NonNull
  public final android.widget.TextView tvMoney;

  @NonNull
  public final android.widget.TextView tvCouponName;

  @NonNull
  public final android.widget.TextView tvGet;

  /**
   * Written only by the subclass's setItem; getItem returns it unchanged, and it is null until
   * first set.
   */
  @Bindable
  protected com.elvonex.core.beans.VipCouponBean.Item item;

  protected ItemVipcentreContentCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View imgBG, android.widget.TextView tvMoney, android.widget.TextView tvCouponName, android.widget.TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBG = imgBG;
    this.tvMoney = tvMoney;
    this.tvCouponName = tvCouponName;
    this.tvGet = tvGet;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.VipCouponBean.Item item);

  @Nullable
  public com.elvonex.core.beans.VipCouponBean.Item getItem() {
    return item;
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is built without layout parameters from any
    // parent, and the caller adds it to a container itself.
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentCouponBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_coupon, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipcentreContentCouponBinding bind(@NonNull View view) {
    // Treats the view as the root of item_vipcentre_content_coupon and casts the generic binding
    // that bind returns to this type.
    return (ItemVipcentreContentCouponBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_coupon);
  }
}
