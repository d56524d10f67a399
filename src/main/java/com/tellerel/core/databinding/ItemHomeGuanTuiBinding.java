/*
 * Wraps the item_home_guan_tui layout, which exposes a single RecyclerView and binds no variables.
 * The static inflate and bind overloads forward to ViewDataBinding.inflateInternal or the base
 * bind with R.layout.item_home_guan_tui, and substitute DataBindingUtil's default component when
 * none is given. ItemHomeGuanTuiBindingImpl supplies the recycler through the protected
 * constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeGuanTuiBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, since the subclass passes slot 0 here.
   */
  @NonNull
  public final RecyclerView recycler;

  protected ItemHomeGuanTuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static ItemHomeGuanTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGuanTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGuanTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGuanTuiBinding>inflateInternal(inflater, R.layout.item_home_guan_tui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGuanTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemHomeGuanTuiBinding>inflateInternal(inflater, R.layout.item_home_guan_tui, null, false, component);
  }

  public static ItemHomeGuanTuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGuanTuiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from item_home_guan_tui for the cast to hold.
    return (ItemHomeGuanTuiBinding)bind(component, view, R.layout.item_home_guan_tui);
  }
}
