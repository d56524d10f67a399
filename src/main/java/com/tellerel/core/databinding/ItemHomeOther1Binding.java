/*
 * Holds the title text view of item_home_other_1 and the Fenlei shown in it. inflate creates the
 * view tree, and bind wraps an existing tree. The subclass performs the actual writing.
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

/** Binding of R.layout.item_home_other_1, with its data. */
public abstract class ItemHomeOther1Binding extends ViewDataBinding {
  @NonNull public final android.widget.TextView tvTitle;
  /**
   * The last value passed to setFenlei, which may be null.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.Fenlei fenlei;

  protected ItemHomeOther1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the value and schedule a rebind instead of setting the text directly.
   */
  public abstract void setFenlei(@Nullable com.elvonex.core.beans.Fenlei fenlei);

  @Nullable
  public com.elvonex.core.beans.Fenlei getFenlei() {
    return fenlei;
  }

  @NonNull
  public static ItemHomeOther1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeOther1Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_other_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeOther1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent-supplied layout parameters.
    return inflate(inflater, null, false);
  }

  public static ItemHomeOther1Binding bind(@NonNull View view) {
    // Binds to a view inflated earlier from item_home_other_1.
    return (ItemHomeOther1Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_other_1);
  }
}
