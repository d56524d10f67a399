/*
 * Declares the data-binding type for the item_vip layout, exposing an image, a divider view, tips
 * and title TextViews, and a bindable feature of type VipBean.Gongneng. The overloads without a
 * component fill in DataBindingUtil's default component and pass R.layout.item_vip to
 * ViewDataBinding, which builds the concrete binding. setFeature is abstract, so that binding
 * decides how the feature reaches the views, while getFeature only returns the stored mFeature.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VipBean;
import com.tellerel.core.R;

public abstract class ItemVipBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView tips;

  @NonNull
  public final TextView title;

  @Bindable
  protected VipBean.Gongneng mFeature;

  /**
   * Views arrive as image, tips, title, divider, an order unlike the field declarations; a
   * subclass must pass them in this order or the fields get the wrong views.
   */
  protected ItemVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView acImage, TextView tvTips, TextView tvTitle, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = acImage;
    this.tips = tvTips;
    this.title = tvTitle;
    this.divider = view;
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The element type of inflateInternal is inferred from this method's return type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_vip, null, false, component);
  }

  public static ItemVipBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipBinding)bind(component, view, R.layout.item_vip);
  }

  @Nullable
  public VipBean.Gongneng getFeature() {
    return mFeature;
  }

  public abstract void setFeature(@Nullable VipBean.Gongneng feature);
}
