/*
 * Abstract binding for the item_gametask layout: it holds the three text views that have ids and
 * the GameTaskBean they show, and offers static factories that inflate or wrap the layout through
 * ViewDataBinding. ItemGametaskBindingImpl supplies setData and writes the bean into the views.
 * getData returns only what setData last stored.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/** Binding of R.layout.item_gametask, with its data. */
public abstract class ItemGametaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvJL;

  @NonNull
  public final android.widget.TextView tvTip1;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Read by getData; the subclass's setData assigns it before it queues a rebind.
   */
  @Bindable
  protected com.elvonex.core.beans.GameTaskBean data;

  protected ItemGametaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvJL,
      android.widget.TextView tvTip1,
      android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvJL = tvJL;
    this.tvTip1 = tvTip1;
    this.tvStatus = tvStatus;
  }

  /**
   * Implemented by the subclass, which marks the data dirty and schedules executeBindings; null is
   * accepted.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.GameTaskBean data);

  @Nullable
  public com.elvonex.core.beans.GameTaskBean getData() {
    return data;
  }

  @NonNull
  public static ItemGametaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding tied to its root; the cast holds
    // only when that layout's binding is this type.
    return (ItemGametaskBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_gametask, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGametaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  public static ItemGametaskBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_gametask instead of inflating a new one.
    return (ItemGametaskBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gametask);
  }
}
