/*
 * Holds the publish button, list and swipe layout of R.layout.frag_quanzi_dynamic and builds the
 * binding by inflating that layout or by attaching to a tree already inflated from it. The
 * one-argument inflate uses no parent and no attach. Every path goes through ViewDataBinding with
 * the default component, which returns the generated implementation with its views set.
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
 * Binding of R.layout.frag_quanzi_dynamic.
 */
public abstract class FragQuanziDynamicBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnPublish;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0
   * because the layout observes nothing.
   */
  protected FragQuanziDynamicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnPublish,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPublish = btnPublish;
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragQuanziDynamicBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi_dynamic, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragQuanziDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragQuanziDynamicBinding bind(@NonNull View view) {
    return (FragQuanziDynamicBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_quanzi_dynamic);
  }
}
