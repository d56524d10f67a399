/*
 * Declares the binding for the item_community_pinglun layout: seven views, namely a back TextView,
 * a RecyclerView, and title, content, name, time and tvZan TextViews, plus one bindable
 * CommunityPingLunBean.Data. getData returns the data field as it stands, and setData is left to a
 * concrete subclass. The static inflate and bind methods create the binding through
 * ViewDataBinding with the default DataBindingComponent and cast the result to this type.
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
 * Binding of R.layout.item_community_pinglun.
 */
public abstract class ItemCommunityPinglunBinding extends ViewDataBinding {
  /**
   * Every view field is non-null and assigned once in the constructor, in the parameter order
   * given there.
   */
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTime;

  @NonNull
  public final android.widget.TextView tvZan;

  @Bindable
  protected com.elvonex.core.beans.CommunityPingLunBean.Data data;

  /**
   * Only a subclass calls this, passing the views it found and the number of observable local
   * fields.
   */
  protected ItemCommunityPinglunBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      android.widget.TextView title,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.widget.TextView tvTime,
      android.widget.TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.recyclerView = recyclerView;
    this.title = title;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvZan = tvZan;
  }

  /**
   * The subclass decides how the data is stored and when the views are refreshed.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.CommunityPingLunBean.Data data);

  /**
   * Returns the data field as currently stored, which may be null.
   */
  @Nullable
  public com.elvonex.core.beans.CommunityPingLunBean.Data getData() {
    return data;
  }

  /**
   * Inflates R.layout.item_community_pinglun with the default DataBindingComponent, attaching to
   * root only if attachToRoot is true.
   */
  @NonNull
  public static ItemCommunityPinglunBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemCommunityPinglunBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_pinglun, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller adds the returned root view.
   */
  @NonNull
  public static ItemCommunityPinglunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of item_community_pinglun, because the result is cast to this type.
   */
  public static ItemCommunityPinglunBinding bind(@NonNull View view) {
    return (ItemCommunityPinglunBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_community_pinglun);
  }
}
