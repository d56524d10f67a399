/*
 * Gives typed access to fragment_homeother: two RecyclerViews, three TextViews and the binding of
 * an included include_home_huo layout. A binding comes from inflating the layout or from binding a
 * view already inflated from it, both through the data binding library with its default component.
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

/** Binding of R.layout.fragment_homeother. */
public abstract class FragmentHomeotherBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView type;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvTop;
  @NonNull public final android.widget.TextView tv1;
  @NonNull public final android.widget.TextView tv2;
  @NonNull public final android.widget.TextView more;
  /**
   * This field holds the included layout's own binding, not a view, and its views are reached
   * through that binding.
   */
  @NonNull public final com.tellerel.core.databinding.IncludeHomeHuoBinding huo;

  protected FragmentHomeotherBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView type, androidx.recyclerview.widget.RecyclerView rvTop, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView more, com.tellerel.core.databinding.IncludeHomeHuoBinding huo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.type = type;
    this.rvTop = rvTop;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.more = more;
    this.huo = huo;
  }

  @NonNull
  public static FragmentHomeotherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library builds the binding for the layout, and the cast expects it to be this type.
    return (FragmentHomeotherBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_homeother, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeotherBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller adds the root to its container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeotherBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_homeother.
    return (FragmentHomeotherBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_homeother);
  }
}
