/*
 * Gives typed access to the two image views of the item_imgs layout. inflate builds the view tree
 * and its binding in one step, and bind wraps a view that is already inflated; both go through the
 * default binding component. The views are passed to the constructor once and kept as final
 * fields, so callers read them directly instead of searching by id.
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

/**
 * Binding of R.layout.item_imgs.
 */
public abstract class ItemImgsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView delete;

  @NonNull
  public final android.widget.ImageView image;

  protected ItemImgsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView delete,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.image = image;
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemImgsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_imgs, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImgsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  public static ItemImgsBinding bind(@NonNull View view) {
    return (ItemImgsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_imgs);
  }
}
