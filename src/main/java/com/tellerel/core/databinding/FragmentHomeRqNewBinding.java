/*
 * Gives typed access to the RecyclerView of fragment_home_rq_new. A binding comes either from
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

/** Binding of R.layout.fragment_home_rq_new. */
public abstract class FragmentHomeRqNewBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragmentHomeRqNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentHomeRqNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The library inflates the layout and builds its binding, and the cast expects that binding to
    // be this type.
    return (FragmentHomeRqNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rq_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRqNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds the root to its own
    // container.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRqNewBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_home_rq_new.
    return (FragmentHomeRqNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_rq_new);
  }
}
