/*
 * Declares the RecyclerView and server-name text of the item_game_deal layout, and holds the Deal
 * shown in the row. inflate and bind reach the binding through DataBindingUtil's default
 * component. setItem is left to the subclass, which stores the deal and requests a rebind.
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
 * Binding of R.layout.item_game_deal (an account for sale).
 */
public abstract class ItemGameDealBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  @NonNull
  public final android.widget.TextView serverName;

  /**
   * Null until setItem runs; getItem returns it as stored.
   */
  @Bindable
  protected com.elvonex.core.beans.Deal mItem;

  protected ItemGameDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rev,
      android.widget.TextView serverName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rev = rev;
    this.serverName = serverName;
  }

  /**
   * The only way callers change the deal, so the subclass can mark it dirty.
   */
  public abstract void setItem(@Nullable com.elvonex.core.beans.Deal item);

  @Nullable
  public com.elvonex.core.beans.Deal getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGameDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGameDealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_deal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDealBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static ItemGameDealBinding bind(@NonNull View view) {
    return (ItemGameDealBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_deal);
  }
}
