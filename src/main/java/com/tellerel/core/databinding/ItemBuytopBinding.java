/*
 * Binds a Sort item to the item_buytop layout, whose tvTitle shows the item's name. The bindable
 * mItem field is read by getItem and written by the concrete subclass's setItem, which also
 * schedules a rebind that refreshes tvTitle. The static inflate and bind methods build the binding
 * through ViewDataBinding with the default component.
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

/**
 * Binding of R.layout.item_buytop (a price range of the account market).
 */
public abstract class ItemBuytopBinding extends ViewDataBinding {
  /**
   * Receives the item's name on each rebind, or null when no item is set.
   */
  @NonNull
  public final android.widget.TextView tvTitle;

  @Bindable
  protected com.elvonex.core.beans.Sort mItem;

  protected ItemBuytopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass both stores the value and schedules the rebind, so callers must use this rather
   * than assigning mItem.
   */
  public abstract void setItem(@Nullable com.elvonex.core.beans.Sort item);

  /**
   * Returns the item as currently stored, which may be null.
   */
  @Nullable
  public com.elvonex.core.beans.Sort getItem() {
    return mItem;
  }

  /**
   * Inflates R.layout.item_buytop with the default DataBindingComponent, attaching to root only if
   * attachToRoot is true.
   */
  @NonNull
  public static ItemBuytopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemBuytopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_buytop, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent or attaching, so the caller adds the root.
   */
  @NonNull
  public static ItemBuytopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of item_buytop, because the result is cast to this type.
   */
  public static ItemBuytopBinding bind(@NonNull View view) {
    return (ItemBuytopBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_buytop);
  }
}
