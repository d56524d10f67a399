/*
 * Declares the typed binding for the item_share layout, exposing one view, icon, and one bindable
 * GameShareBean variable named share. setShare is abstract so a subclass can turn a new bean into
 * view updates, while getShare returns the stored reference. The inflate and bind overloads go
 * through the ViewDataBinding helpers with R.layout.item_share, and the short forms supply the
 * default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameShareBean;
import com.tellerel.core.R;

public abstract class ItemShareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * Holds the bean reference as given. The subclass reads its name when binding.
   */
  @Bindable
  protected GameShareBean share;

  protected ItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
  }

  public abstract void setShare(@Nullable GameShareBean share);

  @Nullable
  public GameShareBean getShare() {
    return share;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places the returned root view itself.
    return (ItemShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share, null, false, component);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share, parent, attachToRoot, component);
  }

  public static ItemShareBinding bind(@NonNull View view) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view and casts the result to this type.
    return (ItemShareBinding)ViewDataBinding.bind(component, view, R.layout.item_share);
  }
}
