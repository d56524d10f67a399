/*
 * Exposes the close image of the login layout and gets the concrete binding for that layout from
 * the data binding library. Both inflate overloads and bind use the default binding component.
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

/**
 * Binding of R.layout.activity_login_new: the login pages' container (id frame) and the close button.
 */
public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView close;

  /**
   * Called by the generated subclass with the view it found for the close id. The local field
   * count tells the base class how many observable fields the binding tracks.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView close) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal returns the binding registered for this layout, and it is cast here to this
    // type.
    return (ActivityLoginNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  public static ActivityLoginNewBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_login_new instead of inflating a new one.
    return (ActivityLoginNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_login_new);
  }
}
