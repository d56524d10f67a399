/*
 * Declares the typed binding for the item_share_liucheng layout, with a single bindable variable,
 * liucheng, of type ShareNewBean.Liucheng, and no public view fields. setLiucheng is abstract, so
 * a subclass decides how a new value reaches the views, while getLiucheng returns the stored
 * reference. The inflate and bind overloads go through the ViewDataBinding helpers with
 * R.layout.item_share_liucheng, and the short forms supply the default component.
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

import com.elvonex.core.beans.ShareNewBean;
import com.tellerel.core.R;

public abstract class ItemShareLiuchengBinding extends ViewDataBinding {
  /**
   * The reference is stored as given, so getLiucheng returns the last value set, null included.
   */
  @Bindable
  protected ShareNewBean.Liucheng liucheng;

  protected ItemShareLiuchengBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLiucheng(@Nullable ShareNewBean.Liucheng liucheng);

  @Nullable
  public ShareNewBean.Liucheng getLiucheng() {
    return liucheng;
  }

  @NonNull
  public static ItemShareLiuchengBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareLiuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view to a hierarchy itself.
    return (ItemShareLiuchengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_liucheng, null, false, component);
  }

  @NonNull
  public static ItemShareLiuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Forwards to the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareLiuchengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot, @Nullable Object component) {
    return (ItemShareLiuchengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_share_liucheng, parent, attachToRoot, component);
  }

  public static ItemShareLiuchengBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShareLiuchengBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated and casts the result to this type.
    return (ItemShareLiuchengBinding)ViewDataBinding.bind(component, view, R.layout.item_share_liucheng);
  }
}
