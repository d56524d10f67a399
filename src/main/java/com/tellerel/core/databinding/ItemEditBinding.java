/*
 * Gives typed access to the single EditText of the item_edit layout, which declares no binding
 * variables. All the static inflate overloads lead into inflateInternal with R.layout.item_edit.
 * Where the caller omits them, they fill in the default binding component, a null parent and
 * attachToRoot false. bind wraps a view that was already inflated instead.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  /**
   * The parameter text is stored as editText; the subclass passes the layout's root view here.
   */
  protected ItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = text;
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is detached and carries no layout
    // params from a parent.
    return ItemEditBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets the caller supply a parent for layout params while keeping the default binding
    // component.
    return ItemEditBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemEditBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_edit, root, attachToRoot, component);
  }

  public static ItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_edit.
    return (ItemEditBinding)bind(component, view, R.layout.item_edit);
  }
}
