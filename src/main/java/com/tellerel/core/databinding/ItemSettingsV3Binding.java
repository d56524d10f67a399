/*
 * Declares the typed binding for the item_settings_v3 layout, with two public views, icon and
 * startText, and two nullable String variables, desc and text. The setters are left abstract for a
 * subclass, and the getters return the stored fields unchanged. The static inflate and bind
 * overloads pass R.layout.item_settings_v3 to the ViewDataBinding helpers and cast the result, and
 * the short forms supply the default binding component.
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

import com.tellerel.core.R;

public abstract class ItemSettingsV3Binding extends ViewDataBinding {
  /**
   * Both view fields are fixed at construction and never reassigned.
   */
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView startText;

  @Bindable
  protected String text;

  /**
   * Written by the subclass setter and read back unchanged by getDesc, null included.
   */
  @Bindable
  protected String desc;

  protected ItemSettingsV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.startText = startText;
  }

  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return desc;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root view is not yet in any hierarchy.
    return (ItemSettingsV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_v3, null, false, component);
  }

  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return (ItemSettingsV3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_v3, parent, attachToRoot, component);
  }

  public static ItemSettingsV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsV3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view hierarchy instead of inflating, then casts the result to this type.
    return (ItemSettingsV3Binding)ViewDataBinding.bind(component, view, R.layout.item_settings_v3);
  }
}
