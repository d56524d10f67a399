/*
 * Gives typed access to the title TextView, the SwipeRefreshLayout and the RecyclerView of
 * fragment_homerecom. A binding comes from inflating the layout or from binding a view already
 * inflated from it, both through the data binding library with its default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Binding of R.layout.fragment_homerecom. */
public abstract class FragmentHomerecomBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView title;
  @NonNull public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentHomerecomBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library builds the binding for the layout, and the cast expects it to be this type.
    return (FragmentHomerecomBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homerecom, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomerecomBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller adds the root to its container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomerecomBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_homerecom.
    return (FragmentHomerecomBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_homerecom);
  }
}
