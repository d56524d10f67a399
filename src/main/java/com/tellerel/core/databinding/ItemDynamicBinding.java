/*
 * Declares the eight views of item_dynamic and the DynamicBean bound to them, with static inflate
 * and bind entry points. The constructor only stores the views it is given; the subclass decides
 * which of them receive data in its setData and binding pass. getData returns the stored bean
 * without any copy.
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
 * Binding of R.layout.item_dynamic.
 */
public abstract class ItemDynamicBinding extends ViewDataBinding {
  /**
   * revImg is a RecyclerView and videoPlayer a SampleCoverVideo; the rest are TextViews.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView revImg;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvPinglun;

  @NonNull
  public final android.widget.TextView tvTags;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvUserName;

  @NonNull
  public final android.widget.TextView tvZan;

  @NonNull
  public final com.tellerel.core.utils.SampleCoverVideo videoPlayer;

  @Bindable
  protected com.elvonex.core.beans.DynamicBean data;

  /**
   * Parameters are in alphabetical field order, and the subclass must pass its slots in this same
   * order.
   */
  protected ItemDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView revImg,
      android.widget.TextView tvContent,
      android.widget.TextView tvPinglun,
      android.widget.TextView tvTags,
      android.widget.TextView tvTime,
      android.widget.TextView tvUserName,
      android.widget.TextView tvZan,
      com.tellerel.core.utils.SampleCoverVideo videoPlayer) {
    // The base class receives the binding component, the root and the count of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.revImg = revImg;
    this.tvContent = tvContent;
    this.tvPinglun = tvPinglun;
    this.tvTags = tvTags;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
    this.videoPlayer = videoPlayer;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.DynamicBean data);

  @Nullable
  public com.elvonex.core.beans.DynamicBean getData() {
    return data;
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a globally set component applies here too.
    return (ItemDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and not attached; the caller is responsible for adding the root to a container.
    return inflate(inflater, null, false);
  }

  public static ItemDynamicBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_dynamic instead of inflating again.
    return (ItemDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dynamic);
  }
}
