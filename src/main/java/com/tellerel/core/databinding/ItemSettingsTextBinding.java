/*
 * Declares the typed binding for the item_settings_text layout. It exposes one view, startText,
 * and three nullable String variables, desc, desc2 and text. The setters are abstract, so a
 * subclass decides how a value reaches the views, and the getters just return the stored field.
 * Every inflate and bind overload ends in a ViewDataBinding helper called with
 * R.layout.item_settings_text, and the result is cast to this type.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemSettingsTextBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view the subclass mapped, and the only view this class
   * makes public.
   */
  @NonNull
  public final TextView startText;

  /**
   * The subclass setters write this field, and the getter returns the last value set, which may be
   * null.
   */
  @Bindable
  protected String desc;

  @Bindable
  protected String desc2;

  @Bindable
  protected String text;

  protected ItemSettingsTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView startText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startText = startText;
  }

  /**
   * The implementation stores the value, marks its own dirty bit and requests a rebind.
   */
  public abstract void setDesc(@Nullable String desc);

  @Nullable
  public String getDesc() {
    return desc;
  }

  public abstract void setDesc2(@Nullable String desc2);

  @Nullable
  public String getDesc2() {
    return desc2;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return (ItemSettingsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_text, null, false, component);
  }

  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingsTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return (ItemSettingsTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_settings_text, parent, attachToRoot, component);
  }

  public static ItemSettingsTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSettingsTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return (ItemSettingsTextBinding)ViewDataBinding.bind(component, view, R.layout.item_settings_text);
  }
}
