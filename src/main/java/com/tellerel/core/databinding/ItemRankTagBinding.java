/*
 * Declares the abstract binding for a rank tag item; its single view, tagText, is exposed to
 * callers, and it has no bindable variable. The inflate and bind overloads resolve to
 * item_rank_tag. The shorter forms supply DataBindingUtil's default component to the deprecated
 * ones, which inflate or bind and then cast.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemRankTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagText;

  protected ItemRankTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagText = tagText;
  }

  @NonNull
  public static ItemRankTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false leaves the root detached.
    return ViewDataBinding.<ItemRankTagBinding>inflateInternal(inflater, R.layout.item_rank_tag, null, false, bindingComponent);
  }

  @NonNull
  public static ItemRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemRankTagBinding>inflateInternal(inflater, R.layout.item_rank_tag, root, attachToRoot, bindingComponent);
  }

  public static ItemRankTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankTagBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_rank_tag.
    return (ItemRankTagBinding)bind(bindingComponent, view, R.layout.item_rank_tag);
  }
}
