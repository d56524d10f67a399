/*
 * Declares the abstract binding for a safety item, exposing an icon image view plus description,
 * name and status text views. It holds the bound SafetyV3.Nav in mNav for the implementation's
 * setNav. Each inflate and bind overload resolves to item_safety; the shorter ones pass
 * DataBindingUtil's default component to the deprecated forms, which inflate or bind and cast.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.SafetyV3;
import com.tellerel.core.R;

public abstract class ItemSafetyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected SafetyV3.Nav mNav;

  /**
   * Stores views already found by the implementation; localFieldCount goes straight to the
   * framework.
   */
  protected ItemSafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvDesc, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setNav(@Nullable SafetyV3.Nav nav);

  @Nullable
  public SafetyV3.Nav getNav() {
    return mNav;
  }

  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSafetyBinding>inflateInternal(inflater, R.layout.item_safety, null, false, bindingComponent);
  }

  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, root becomes the parent of the inflated view.
    return ViewDataBinding.<ItemSafetyBinding>inflateInternal(inflater, R.layout.item_safety, root, attachToRoot, bindingComponent);
  }

  public static ItemSafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSafetyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_safety.
    return (ItemSafetyBinding)bind(bindingComponent, view, R.layout.item_safety);
  }
}
