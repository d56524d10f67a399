/*
 * Holds typed references to the ten views of the item_dynamic_top layout and to the DynamicBean
 * shown in them. Callers get an instance from inflate, which inflates the layout and returns the
 * concrete subclass the data-binding runtime pairs with it. They can also call bind on a view that
 * was already inflated. setData is left abstract so the subclass can mark the binding dirty and
 * schedule a rebind, while getData only returns the stored value. The view fields are set once in
 * the constructor and never change afterwards.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.DynamicBean;
import com.tellerel.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemDynamicTopBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final CircleImageView headImage;

  @NonNull
  public final CircleImageView headFrame;

  @NonNull
  public final TextView star;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView likeCount;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView commentCount;

  @NonNull
  public final TextView time;

  @Bindable
  protected DynamicBean data;

  /**
   * Parameters arrive in the order the subclass passes them from its bindings array, and they are
   * stored under names that differ from the layout ids: ivHead becomes headImage, tvDianzan
   * becomes likeCount and rvList2 becomes list.
   */
  protected ItemDynamicTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card, CircleImageView ivHead, CircleImageView ivHeadF, TextView rbStar,
      RecyclerView rvList2, TextView tvContent, TextView tvDianzan, TextView tvName,
      TextView tvPinglun, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.headImage = ivHead;
    this.headFrame = ivHeadF;
    this.star = rbStar;
    this.list = rvList2;
    this.content = tvContent;
    this.likeCount = tvDianzan;
    this.name = tvName;
    this.commentCount = tvPinglun;
    this.time = tvTime;
  }

  @Nullable
  public DynamicBean getData() {
    return data;
  }

  public abstract void setData(@Nullable DynamicBean data);

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling inflate(inflater, null, false, default component), so the returned root has
    // no parent and gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ItemDynamicTopBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this overload to give the inflated root a parent's layout params, with or without
    // attaching it.
    return ItemDynamicTopBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast holds because inflateInternal builds the binding
    // class that the runtime registers for R.layout.item_dynamic_top.
    return (ItemDynamicTopBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic_top, root, attachToRoot, component);
  }

  public static ItemDynamicTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated; the cast assumes the view comes from
    // item_dynamic_top.
    return (ItemDynamicTopBinding)bind(component, view, R.layout.item_dynamic_top);
  }
}
