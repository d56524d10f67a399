/*
 * Declares the abstract binding for a product item, keeping the bound PointSmallProduct in
 * mProduct and leaving setProduct to the implementing class. Its static inflate and bind overloads
 * all resolve to the item_pointsmall layout. The shorter forms pass DataBindingUtil's default
 * component to the deprecated forms, which call inflateInternal or the framework bind and cast the
 * result.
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

import com.elvonex.core.beans.PointSmallProduct;
import com.tellerel.core.R;

public abstract class ItemPointsmallBinding extends ViewDataBinding {
  @Bindable
  protected PointSmallProduct mProduct;

  protected ItemPointsmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setProduct(@Nullable PointSmallProduct product);

  @Nullable
  public PointSmallProduct getProduct() {
    return mProduct;
  }

  @NonNull
  public static ItemPointsmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and false attach, the returned root is not inside any view group.
    return ViewDataBinding.<ItemPointsmallBinding>inflateInternal(inflater, R.layout.item_pointsmall, null, false, bindingComponent);
  }

  @NonNull
  public static ItemPointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointsmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemPointsmallBinding>inflateInternal(inflater, R.layout.item_pointsmall, root, attachToRoot, bindingComponent);
  }

  public static ItemPointsmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPointsmallBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from item_pointsmall.
    return (ItemPointsmallBinding)bind(bindingComponent, view, R.layout.item_pointsmall);
  }
}
