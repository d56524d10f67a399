/*
 * Exposes the views of the item_dynamic_discuss2 layout as final fields and keeps the DynamicBean
 * they display, together with static factories that inflate that layout or attach to an existing
 * view. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or the base bind
 * with R.layout.item_dynamic_discuss2. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass implements setData and copies mData into the
 * views, while getData only reads the field back.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.NenoTextview;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Abstract because setData, and with it the copying of the bean into the views, is left to a
 * subclass.
 */
public abstract class ItemDynamicDiscuss2Binding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conTitle;

  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadF;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final NenoTextview tvName;

  @NonNull
  public final TextView tvShow;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvZan;

  @Bindable
  protected DynamicBean mData;

  /**
   * Only stores views the caller has already located, so the arguments must arrive in exactly this
   * order; the base class gets the binding component, the root view and the number of observed
   * local fields.
   */
  protected ItemDynamicDiscuss2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conTitle, CircleImageView ivHead, CircleImageView ivHeadF,
      RecyclerView rvList, TextView tvContent, NenoTextview tvName, TextView tvShow,
      TextView tvTime, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conTitle = conTitle;
    this.ivHead = ivHead;
    this.ivHeadF = ivHeadF;
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvShow = tvShow;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  public abstract void setData(@Nullable DynamicBean Data);

  @Nullable
  public DynamicBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default binding component, routed through the
    // two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root lets LayoutInflater build the item's layout parameters from that parent;
    // with attachToRoot false, adding the view to the parent is left to the caller.
    return ViewDataBinding.<ItemDynamicDiscuss2Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicDiscuss2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicDiscuss2Binding>inflateInternal(inflater, R.layout.item_dynamic_discuss2, null, false, component);
  }

  public static ItemDynamicDiscuss2Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_dynamic_discuss2 instead of inflating a new one; the
    // base bind is keyed on that layout id, so the view should come from that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicDiscuss2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicDiscuss2Binding)bind(component, view, R.layout.item_dynamic_discuss2);
  }
}
