/*
 * Exposes the bottom TextView of item_footer_layout; the layout has no binding variables. The
 * inflate overloads differ only in which of the parent, attachToRoot and binding component they
 * supply, and all of them pass through inflateInternal with R.layout.item_footer_layout. bind
 * instead wraps a view that was already inflated.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemFooterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  /**
   * tvBottom is the layout id of the view that is stored here as bottomText.
   */
  protected ItemFooterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = tvBottom;
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as the parent returns the root detached, without layout params from any
    // container.
    return ItemFooterLayoutBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes a parent and attach choice, and falls back to the default binding component.
    return ItemFooterLayoutBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFooterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFooterLayoutBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_footer_layout, root, attachToRoot, component);
  }

  public static ItemFooterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFooterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Assumes the view was inflated from item_footer_layout, or the cast does not hold.
    return (ItemFooterLayoutBinding)bind(component, view, R.layout.item_footer_layout);
  }
}
