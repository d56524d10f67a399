/*
 * Abstract binding for item_home_fenlei: it holds one text view named all and no data variable.
 * The inflate overloads and bind create or attach it through ViewDataBinding with the default
 * component. The text of all and any listeners on it are left to the caller.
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

/** Binding of R.layout.item_home_fenlei. */
public abstract class ItemHomeFenleiBinding extends ViewDataBinding {
  /**
   * Supplied by the subclass from mapBindings slot 1.
   */
  @NonNull public final android.widget.TextView all;

  protected ItemHomeFenleiBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView all) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
  }

  @NonNull
  public static ItemHomeFenleiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeFenleiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_fenlei, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeFenleiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemHomeFenleiBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_home_fenlei.
    return (ItemHomeFenleiBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_fenlei);
  }
}
