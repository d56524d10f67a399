/*
 * Gives typed access to item_home_rq's TextView and RecyclerView, created by inflating the layout
 * or by wrapping an inflated view. No data variable is declared, so the caller writes tvName's
 * text and sets up recyclerView directly.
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

/** Binding of R.layout.item_home_rq. */
public abstract class ItemHomeRqBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected ItemHomeRqBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ItemHomeRqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed so that adapters registered there apply to this layout.
    return (ItemHomeRqBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rq, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRqBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent and no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRqBinding bind(@NonNull View view) {
    // Wraps an existing view from item_home_rq instead of inflating a new one.
    return (ItemHomeRqBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_rq);
  }
}
