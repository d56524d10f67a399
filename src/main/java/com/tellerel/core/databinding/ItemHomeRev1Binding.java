/*
 * Gives typed access to the single RecyclerView of item_home_rev1. The binding is built either by
 * inflating the layout or by wrapping a view already inflated from it. No data variable is
 * declared, so callers set the list's adapter and layout manager on rev themselves.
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

/** Binding of R.layout.item_home_rev1. */
public abstract class ItemHomeRev1Binding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView rev;

  protected ItemHomeRev1Binding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rev = rev;
  }

  @NonNull
  public static ItemHomeRev1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the library which concrete binding to create. The default component is
    // passed along for adapter lookup.
    return (ItemHomeRev1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rev1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRev1Binding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params; the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRev1Binding bind(@NonNull View view) {
    // Wraps an existing item_home_rev1 view instead of inflating a new one.
    return (ItemHomeRev1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_rev1);
  }
}
