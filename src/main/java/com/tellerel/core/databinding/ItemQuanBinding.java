/*
 * Exposes the tvDay and tvStatus text views of item_quan and a bindable MoneyCardCoupon for one
 * row. The two inflate overloads and bind all use the default binding component: inflate builds
 * the views from the layout, and bind attaches to views already inflated. In both cases the
 * resulting subclass instance holds the coupon set through setItem, and getItem returns the last
 * coupon set, or null.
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

/** Binding of item_quan: one coupon of the money card, its day and its claim button. */
public abstract class ItemQuanBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDay;

  @NonNull
  public final android.widget.TextView tvStatus;

  @Bindable
  protected com.elvonex.core.beans.MoneyCardCoupon item;

  protected ItemQuanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvDay, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.tvStatus = tvStatus;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.MoneyCardCoupon item);

  @Nullable
  public com.elvonex.core.beans.MoneyCardCoupon getItem() {
    return item;
  }

  @NonNull
  public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the returned root is detached, and the caller adds it
    // to a container.
    return ViewDataBinding.<ItemQuanBinding>inflateInternal(inflater, R.layout.item_quan, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemQuanBinding>inflateInternal(inflater, R.layout.item_quan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemQuanBinding bind(@NonNull View view) {
    return (ItemQuanBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_quan);
  }
}
