/*
 * Declares the typed view holder for the item_home_ranktype layout: one TextView and a bindable
 * Sort. Static factories either inflate the layout or wrap a view that already exists. The
 * concrete subclass implements setSort and writes the name into tvName. Callers get an instance
 * from inflate or bind, then call setSort.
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

/** Binding of R.layout.item_home_ranktype, with its data. */
public abstract class ItemHomeRanktypeBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView tvName;
  /**
   * Only the subclass setSort writes this field. getSort returns the last value set, or null
   * before the first call.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.Sort sort;

  protected ItemHomeRanktypeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
  }

  public abstract void setSort(@Nullable com.elvonex.core.beans.Sort sort);

  @Nullable
  public com.elvonex.core.beans.Sort getSort() {
    return sort;
  }

  @NonNull
  public static ItemHomeRanktypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the library which concrete binding to create. The default component is
    // passed so that any binding adapters registered there apply.
    return (ItemHomeRanktypeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_ranktype, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRanktypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRanktypeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_ranktype instead of inflating a new one.
    return (ItemHomeRanktypeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_ranktype);
  }
}
