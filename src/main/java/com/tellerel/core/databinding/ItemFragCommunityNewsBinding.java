/*
 * Declares the six text views of the item_frag_community_news layout and the item shown in them,
 * plus static inflate and bind helpers that use DataBindingUtil's default component. Code reads
 * the item through getItem and changes it only through setItem. A subclass implements setItem so
 * that setting the item also schedules a rebind.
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
 * Binding of R.layout.item_frag_community_news.
 */
public abstract class ItemFragCommunityNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvTag1;

  @NonNull
  public final android.widget.TextView tvTag2;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setItem is called; the subclass's executeBindings reads it on each pass.
   */
  @Bindable
  protected com.elvonex.core.beans.CommunityPingLunBean.Data item;

  protected ItemFragCommunityNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.TextView tvContent,
      android.widget.TextView tvName,
      android.widget.TextView tvTag1,
      android.widget.TextView tvTag2,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the item, marks it dirty and requests a rebind, so the texts follow
   * the new item.
   */
  public abstract void setItem(@Nullable com.elvonex.core.beans.CommunityPingLunBean.Data item);

  @Nullable
  public com.elvonex.core.beans.CommunityPingLunBean.Data getItem() {
    return item;
  }

  @NonNull
  public static ItemFragCommunityNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemFragCommunityNewsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_frag_community_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFragCommunityNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  public static ItemFragCommunityNewsBinding bind(@NonNull View view) {
    return (ItemFragCommunityNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_frag_community_news);
  }
}
