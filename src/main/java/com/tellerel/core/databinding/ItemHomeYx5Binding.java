/*
 * Declares the typed handle for item_home_yx_5, a layout whose only bound view is the text field
 * tv1, plus the GameNew it shows. inflate builds the views from the layout resource, and bind
 * attaches to views that are already inflated. The implementing subclass copies the name into tv1
 * when setData triggers a rebind.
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

/** Binding of R.layout.item_home_yx_5 with one variable, data. */
public abstract class ItemHomeYx5Binding extends ViewDataBinding {
  @NonNull public final android.widget.TextView tv1;
  @androidx.databinding.Bindable
  protected com.elvonex.core.beans.GameNew mData;

  protected ItemHomeYx5Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
  }

  @Nullable
  public com.elvonex.core.beans.GameNew getData() {
    return mData;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.GameNew data);

  @NonNull
  public static ItemHomeYx5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new views to root; false returns them unattached, with root used
    // only for layout params.
    return (ItemHomeYx5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_yx_5, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeYx5Binding bind(@NonNull View view) {
    return (ItemHomeYx5Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_yx_5);
  }
}
