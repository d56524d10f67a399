/*
 * Typed holder of the RecyclerView and SwipeRefreshLayout in view_swipe_rev. The static inflate
 * overloads create the views and the binding together, while bind wraps a view tree that was
 * inflated elsewhere.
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
 * Binding of R.layout.view_swipe_rev.
 */
public abstract class ViewSwipeRevBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  protected ViewSwipeRevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipe = swipe;
  }

  @NonNull
  public static ViewSwipeRevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default data-binding component is passed so binding adapters registered with it apply.
    // With attachToRoot false, root only supplies layout parameters.
    return (ViewSwipeRevBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_swipe_rev, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewSwipeRevBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout's root gets default layout parameters, and the caller must add
    // the root to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ViewSwipeRevBinding bind(@NonNull View view) {
    return (ViewSwipeRevBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_swipe_rev);
  }
}
