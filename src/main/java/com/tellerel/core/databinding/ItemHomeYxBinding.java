/*
 * Declares the typed handle for item_home_yx, exposing icon, name and tag by id together with the
 * GameNew shown in them. Instances come from either inflate overload, or from bind when the views
 * already exist. setData is implemented by the subclass, which writes name and icon from the
 * object on the next binding pass.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Binding of R.layout.item_home_yx, with its data. */
public abstract class ItemHomeYxBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView tag;
  /**
   * Holds the last object given to setData. getData returns it, and the subclass reads it in
   * executeBindings.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew data;

  protected ItemHomeYxBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView tag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.tag = tag;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.GameNew data);

  @Nullable
  public com.elvonex.core.beans.GameNew getData() {
    return data;
  }

  @NonNull
  public static ItemHomeYxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeYxBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_yx, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeYxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the view comes back detached, and without a parent the
    // layout's root layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ItemHomeYxBinding bind(@NonNull View view) {
    return (ItemHomeYxBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_yx);
  }
}
