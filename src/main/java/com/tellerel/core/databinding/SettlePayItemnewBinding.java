/*
 * Abstract base of the checkout pay item binding: it exposes the amount row and the icon as final
 * public views and holds the bound IndexTop for the subclass to show. Its static inflate and bind
 * methods for R.layout.settle_pay_itemnew go through ViewDataBinding with the default component
 * and return this base type.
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
 * Binding of R.layout.settle_pay_itemnew (a pay method of the checkout).
 */
public abstract class SettlePayItemnewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linMoney;

  @NonNull
  public final android.widget.ImageView iv;

  /**
   * Set by the subclass's setData and read back by getData; null until set.
   */
  @Bindable
  protected com.elvonex.core.beans.IndexTop mData;

  protected SettlePayItemnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linMoney,
      android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linMoney = linMoney;
    this.iv = iv;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.IndexTop data);

  @Nullable
  public com.elvonex.core.beans.IndexTop getData() {
    return mData;
  }

  @NonNull
  public static SettlePayItemnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (SettlePayItemnewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settle_pay_itemnew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettlePayItemnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with no attach; the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  public static SettlePayItemnewBinding bind(@NonNull View view) {
    return (SettlePayItemnewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.settle_pay_itemnew);
  }
}
