/*
 * Gives typed access to the RecyclerView of fragment_home_yx_new. A binding comes either from
 * inflating that layout or from binding a view already inflated from it, and both paths go through
 * the data binding library with its default component.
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

/** Binding of R.layout.fragment_home_yx_new. */
public abstract class FragmentHomeYxNewBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentHomeYxNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeYxNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and builds its binding, and the cast expects that binding to
    // be this type.
    return (FragmentHomeYxNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_yx_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeYxNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the root to its own
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeYxNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home_yx_new.
    return (FragmentHomeYxNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_yx_new);
  }
}
