/*
 * Abstract base of the decoration header item binding: it keeps the six views of
 * R.layout.item_vipcentre_content_header as final public fields, set once by the subclass
 * constructor, and a bindable VipCentreGift that the subclass's setData stores and binds. Static
 * inflate and bind methods create or attach the binding through ViewDataBinding with the default
 * component and return it typed as this base.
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

/** Binding of item_vipcentre_content_header: a VIP decoration (frame, medal or name colour) with its tag, title and wear button. */
public abstract class ItemVipcentreContentHeaderBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View bg;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvTab;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTips;

  @NonNull
  public final android.widget.TextView tvAction;

  /**
   * Null until setData runs; getData returns whatever was last passed, including null.
   */
  @Bindable
  protected com.elvonex.core.beans.VipCentreGift data;

  protected ItemVipcentreContentHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View bg, android.widget.ImageView ivImage, android.widget.TextView tvTab, android.widget.TextView tvName, android.widget.TextView tvTips, android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.ivImage = ivImage;
    this.tvTab = tvTab;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvAction = tvAction;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipCentreGift data);

  @Nullable
  public com.elvonex.core.beans.VipCentreGift getData() {
    return data;
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attach, so the root gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContentHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContentHeaderBinding>inflateInternal(inflater, R.layout.item_vipcentre_content_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipcentreContentHeaderBinding bind(@NonNull View view) {
    // Treats the view as the root of item_vipcentre_content_header and casts the generic result to
    // this type.
    return (ItemVipcentreContentHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_header);
  }
}
