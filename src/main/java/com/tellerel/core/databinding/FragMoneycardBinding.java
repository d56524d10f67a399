/*
 * Exposes the money card screen's nine views and its two bindable variables, tab and bean, and
 * builds the binding by inflating R.layout.frag_moneycard or by attaching to an inflated tree. The
 * getters read the protected fields directly, while the abstract setters are left to the generated
 * implementation so it can flag the change and schedule a rebind. Both inflate overloads go
 * through ViewDataBinding with the default component; the one-argument form uses no parent and no
 * attach.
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

/** Binding of frag_moneycard: the money card's tabs, totals, coupon row, buy button and rules; tab marks the chosen tab. */
public abstract class FragMoneycardBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvWeek;

  @NonNull
  public final android.widget.TextView tvMonth;

  @NonNull
  public final android.widget.TextView tvTotal;

  @NonNull
  public final android.widget.TextView tvDesc;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvRemainDays;

  @NonNull
  public final android.widget.TextView tvBuy;

  @NonNull
  public final android.widget.TextView tvContent;

  /**
   * Read by the implementation's executeBindings: 0 marks the week tab selected, 1 the month tab,
   * and any other value leaves neither selected.
   */
  @Bindable
  protected int tab;

  @Bindable
  protected com.elvonex.core.beans.MoneyCardBean bean;

  protected FragMoneycardBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.TextView tvWeek, android.widget.TextView tvMonth, android.widget.TextView tvTotal, android.widget.TextView tvDesc, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvRemainDays, android.widget.TextView tvBuy, android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvWeek = tvWeek;
    this.tvMonth = tvMonth;
    this.tvTotal = tvTotal;
    this.tvDesc = tvDesc;
    this.recyclerView = recyclerView;
    this.tvRemainDays = tvRemainDays;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
  }

  /**
   * Implementations must store the value in the protected field and request a rebind, since getTab
   * returns that field and the views change only in executeBindings.
   */
  public abstract void setTab(@Nullable int tab);

  @Nullable
  public int getTab() {
    return tab;
  }

  /**
   * The bean is kept in the protected field and returned unchanged by getBean.
   */
  public abstract void setBean(@Nullable com.elvonex.core.beans.MoneyCardBean bean);

  @Nullable
  public com.elvonex.core.beans.MoneyCardBean getBean() {
    return bean;
  }

  @NonNull
  public static FragMoneycardBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragMoneycardBinding>inflateInternal(inflater, R.layout.frag_moneycard, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragMoneycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragMoneycardBinding>inflateInternal(inflater, R.layout.frag_moneycard, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragMoneycardBinding bind(@NonNull View view) {
    return (FragMoneycardBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_moneycard);
  }
}
