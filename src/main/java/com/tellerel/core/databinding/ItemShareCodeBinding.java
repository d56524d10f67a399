/*
 * Declares the typed binding for the item_share_code layout, with one nullable String variable,
 * data, and no public view fields. setData is abstract for a subclass, and getData returns the
 * last stored value. The inflate and bind overloads call the ViewDataBinding helpers with
 * R.layout.item_share_code and cast the result, and the short forms supply the default component.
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

public abstract class ItemShareCodeBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this value, and the getter returns it unchanged, null included.
   */
  @Bindable
  protected String data;

  protected ItemShareCodeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable String data);

  @Nullable
  public String getData() {
    return data;
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must attach the root itself.
    return (ItemShareCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_code, null, false, component);
  }

  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Supplies the default component and passes the parent and attach flag through unchanged.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_code, parent, attachToRoot, component);
  }

  public static ItemShareCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view instead of inflating one.
    return (ItemShareCodeBinding)ViewDataBinding.bind(component, view, R.layout.item_share_code);
  }
}
