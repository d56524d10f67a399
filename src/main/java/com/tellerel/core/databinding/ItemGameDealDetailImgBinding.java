/*
 * Holds the image URL for the item_game_deal_detail_img layout, which exposes no views of its own.
 * Static inflate and bind helpers go through DataBindingUtil's default component. Code reads the
 * URL with getImageUrl and changes it only through setImageUrl, which a subclass implements.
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
 * Binding of R.layout.item_game_deal_detail_img (a screenshot of an account for sale).
 */
public abstract class ItemGameDealDetailImgBinding extends ViewDataBinding {
  /**
   * Null until setImageUrl runs.
   */
  @Bindable
  protected String mImageUrl;

  /**
   * The layout exposes no views to callers, so only the base arguments pass through.
   */
  protected ItemGameDealDetailImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemGameDealDetailImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGameDealDetailImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_deal_detail_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameDealDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds the root.
    return inflate(inflater, null, false);
  }

  public static ItemGameDealDetailImgBinding bind(@NonNull View view) {
    return (ItemGameDealDetailImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_deal_detail_img);
  }
}
