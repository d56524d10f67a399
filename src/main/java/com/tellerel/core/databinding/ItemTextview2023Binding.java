/*
 * Declares the data-binding type for the item_textview2023 layout, with a single TextView, tvTags,
 * and no variables; dirty tracking and view updates live in subclasses such as
 * ItemTextview2023BindingImpl. The overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the deprecated ones. Those pass the layout id
 * to ViewDataBinding's inflateInternal or bind, so the library builds the concrete binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemTextview2023Binding extends ViewDataBinding {
  @NonNull
  public final TextView tvTags;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * ItemTextview2023BindingImpl passes 0.
   */
  protected ItemTextview2023Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTags = tvTags;
  }

  @NonNull
  public static ItemTextview2023Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTextview2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTextview2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTextview2023Binding>inflateInternal(inflater, R.layout.item_textview2023, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTextview2023Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTextview2023Binding>inflateInternal(inflater, R.layout.item_textview2023, null, false, component);
  }

  public static ItemTextview2023Binding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTextview2023Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding built for R.layout.item_textview2023 being a subclass of this
    // type.
    return (ItemTextview2023Binding)bind(component, view, R.layout.item_textview2023);
  }
}
