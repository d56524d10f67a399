/*
 * Abstract binding for item_growth: it holds the ivGiftStatus image view, the tvGiftMaxJifen and
 * tvGiftStatus text views, and the GrowthBean to show. The static inflate and bind methods build
 * instances through ViewDataBinding with the default component. ItemGrowthBindingImpl implements
 * setData. The id views are public so callers can set them directly; only one text view without an
 * id receives bean data.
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

/** Binding of R.layout.item_growth, with its data. */
public abstract class ItemGrowthBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivGiftStatus;

  @NonNull
  public final android.widget.TextView tvGiftMaxJifen;

  @NonNull
  public final android.widget.TextView tvGiftStatus;

  /**
   * Written by the subclass's setData before a rebind is requested.
   */
  @Bindable
  protected com.elvonex.core.beans.GrowthBean data;

  protected ItemGrowthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivGiftStatus,
      android.widget.TextView tvGiftMaxJifen,
      android.widget.TextView tvGiftStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGiftStatus = ivGiftStatus;
    this.tvGiftMaxJifen = tvGiftMaxJifen;
    this.tvGiftStatus = tvGiftStatus;
  }

  /**
   * Null is accepted, and the subclass then skips writing the view.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.GrowthBean data);

  @Nullable
  public com.elvonex.core.beans.GrowthBean getData() {
    return data;
  }

  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds only for a layout whose binding is this type.
    return (ItemGrowthBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_growth, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemGrowthBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from item_growth.
    return (ItemGrowthBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_growth);
  }
}
