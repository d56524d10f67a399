/*
 * Gives typed access to two views of its layout, rv and sw, and defines no layout variables, so
 * callers drive both views directly. inflate and bind pass the layout id to the data binding
 * library, which builds FragGamehuodongBindingImpl.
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

/**
 * Binding of R.layout.frag_gamehuodong (the events of a game).
 */
public abstract class FragGamehuodongBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout sw;

  protected FragGamehuodongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout sw) {
    // Both fields are final and assigned here once, from the slots the subclass maps by id.
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.sw = sw;
  }

  @NonNull
  public static FragGamehuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because the library picks the binding class for this layout id.
    return (FragGamehuodongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_gamehuodong, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGamehuodongBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  public static FragGamehuodongBinding bind(@NonNull View view) {
    return (FragGamehuodongBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_gamehuodong);
  }
}
