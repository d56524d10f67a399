/*
 * Declares the tvAction text view of item_daily and the DailyTaskBean.Item bound to the layout,
 * with static inflate and bind entry points. setItem is left to the subclass, which stores the
 * item and schedules the update; getItem only returns the field.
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

/** Binding of R.layout.item_daily, with its item. */
public abstract class ItemDailyBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAction;

  @Bindable
  protected com.elvonex.core.beans.DailyTaskBean.Item item;

  protected ItemDailyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAction = tvAction;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.DailyTaskBean.Item item);

  @Nullable
  public com.elvonex.core.beans.DailyTaskBean.Item getItem() {
    return item;
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a globally set component applies.
    return (ItemDailyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_daily, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemDailyBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_daily instead of inflating again.
    return (ItemDailyBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_daily);
  }
}
