/*
 * Declares the data binding for the checkout layout: five views found by id and two layout
 * variables, a SettleNewFragment.BuyClickHandler and a DealProductDetail. inflate and bind give
 * the layout id to the data binding library, which builds FragGameDealSettleBindingImpl. setClick
 * and setDetail on that subclass store the values and schedule a rebind.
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
 * Binding of R.layout.frag_game_deal_settle (the checkout of an account for sale).
 */
public abstract class FragGameDealSettleBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the slots the subclass maps by id, and never reassigned.
   */
  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.ImageView ivAndroid;

  @NonNull
  public final android.widget.ImageView iviOS;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvMoney;

  /**
   * Written by the subclass setters; the getters return the last value set, which is null until
   * then.
   */
  @Bindable
  protected com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler mClick;

  @Bindable
  protected com.elvonex.core.beans.DealProductDetail mDetail;

  protected FragGameDealSettleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvId,
      android.widget.ImageView ivAndroid,
      android.widget.ImageView iviOS,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvId = tvId;
    this.ivAndroid = ivAndroid;
    this.iviOS = iviOS;
    this.recyclerView = recyclerView;
    this.tvMoney = tvMoney;
  }

  public abstract void setClick(@Nullable com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler click);

  @Nullable
  public com.tellerel.core.pager.weal.accountbuy.SettleNewFragment.BuyClickHandler getClick() {
    return mClick;
  }

  public abstract void setDetail(@Nullable com.elvonex.core.beans.DealProductDetail detail);

  @Nullable
  public com.elvonex.core.beans.DealProductDetail getDetail() {
    return mDetail;
  }

  @NonNull
  public static FragGameDealSettleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because the library chooses the binding class for this layout id.
    return (FragGameDealSettleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_deal_settle, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGameDealSettleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static FragGameDealSettleBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return (FragGameDealSettleBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_game_deal_settle);
  }
}
