/*
 * Declares the data binding for the deal detail layout: nine views found by id, plus two layout
 * variables, a DealProductNewDetailFragment.ClickHandler and a DealProductDetail. Callers get an
 * instance from inflate or bind, which pass this layout's id to the data binding library so it
 * builds the concrete FragGameDealDetailBindingImpl. They then call setClick and setDealDetail,
 * which store the value and schedule a rebind that copies it into the views.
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
 * Binding of R.layout.frag_game_deal_detail (an account for sale in full).
 */
public abstract class FragGameDealDetailBinding extends ViewDataBinding {
  /**
   * The views with ids are final and assigned once in the constructor, so a reference taken from
   * the binding stays valid for the binding's whole life.
   */
  @NonNull
  public final android.widget.FrameLayout title;

  @NonNull
  public final android.widget.ImageView ivCollect;

  @NonNull
  public final android.widget.TextView tvId;

  @NonNull
  public final android.widget.ImageView ivAndroid;

  @NonNull
  public final android.widget.ImageView iviOS;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImages;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOther;

  @NonNull
  public final android.widget.TextView tvBuy;

  /**
   * Protected so the subclass setters can write it; getClick returns whatever was last set, which
   * is null before the first call.
   */
  @Bindable
  protected com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler mClick;

  @Bindable
  protected com.elvonex.core.beans.DealProductDetail mDealDetail;

  /**
   * The subclass passes 0 for _localFieldCount because it watches no observable fields.
   */
  protected FragGameDealDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout title,
      android.widget.ImageView ivCollect,
      android.widget.TextView tvId,
      android.widget.ImageView ivAndroid,
      android.widget.ImageView iviOS,
      android.widget.TextView tvDesc,
      androidx.recyclerview.widget.RecyclerView rvImages,
      androidx.recyclerview.widget.RecyclerView rvOther,
      android.widget.TextView tvBuy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.ivCollect = ivCollect;
    this.tvId = tvId;
    this.ivAndroid = ivAndroid;
    this.iviOS = iviOS;
    this.tvDesc = tvDesc;
    this.rvImages = rvImages;
    this.rvOther = rvOther;
    this.tvBuy = tvBuy;
  }

  public abstract void setClick(@Nullable com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler click);

  @Nullable
  public com.tellerel.core.pager.weal.accountbuy.DealProductNewDetailFragment.ClickHandler getClick() {
    return mClick;
  }

  public abstract void setDealDetail(@Nullable com.elvonex.core.beans.DealProductDetail dealDetail);

  @Nullable
  public com.elvonex.core.beans.DealProductDetail getDealDetail() {
    return mDealDetail;
  }

  @NonNull
  public static FragGameDealDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because the library picks the binding class from the layout id;
    // getDefaultComponent returns null when no default component has been installed.
    return (FragGameDealDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_deal_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGameDealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragGameDealDetailBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the layout id again selects the concrete
    // class.
    return (FragGameDealDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_game_deal_detail);
  }
}
