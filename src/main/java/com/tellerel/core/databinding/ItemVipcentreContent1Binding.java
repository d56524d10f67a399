/*
 * Exposes the tvGiftName, tvGiftContent and tvGet text views of item_vipcentre_content_1 along
 * with a bindable VipCentreBottomBean.Gift. inflate builds the layout and its binding through the
 * default component, with or without a parent, and bind wraps views already inflated. In every
 * case the subclass instance receives the gift through setData, and getData returns the last gift
 * set, or null before any is set.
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

/** Binding of item_vipcentre_content_1: a VIP gift's name and contents and its claim button. */
public abstract class ItemVipcentreContent1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvGiftName;

  @NonNull
  public final android.widget.TextView tvGiftContent;

  @NonNull
  public final android.widget.TextView tvGet;

  /**
   * The field is protected, so only a subclass's setData replaces it, and that setter also marks
   * the binding dirty.
   */
  @Bindable
  protected com.elvonex.core.beans.VipCentreBottomBean.Gift data;

  protected ItemVipcentreContent1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvGiftName, android.widget.TextView tvGiftContent, android.widget.TextView tvGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiftName = tvGiftName;
    this.tvGiftContent = tvGiftContent;
    this.tvGet = tvGet;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.VipCentreBottomBean.Gift data);

  @Nullable
  public com.elvonex.core.beans.VipCentreBottomBean.Gift getData() {
    return data;
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipcentreContent1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemVipcentreContent1Binding>inflateInternal(inflater, R.layout.item_vipcentre_content_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemVipcentreContent1Binding bind(@NonNull View view) {
    // Looks up the binding with this layout's id and casts it to this type.
    return (ItemVipcentreContent1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_vipcentre_content_1);
  }
}
