/*
 * Holds the image and text views of the item_home_img layout and the Nav value meant for them. The
 * static inflate overloads create the views from the layout, and bind wraps an existing one.
 * Writing the value into the views is left to the concrete subclass.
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

/** Binding of R.layout.item_home_img, with its data. */
public abstract class ItemHomeImgBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView image;
  @NonNull public final android.widget.TextView name;
  /**
   * Holds the last value given to setData, possibly null; the subclass reads it when it binds.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.Nav data;

  protected ItemHomeImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.name = name;
  }

  /**
   * Implementations store the value and request a rebind instead of updating the views at once.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.Nav data);

  @Nullable
  public com.elvonex.core.beans.Nav getData() {
    return data;
  }

  @NonNull
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout parameters are dropped until it is added to
    // a container.
    return inflate(inflater, null, false);
  }

  public static ItemHomeImgBinding bind(@NonNull View view) {
    // Uses the default binding component and the item_home_img layout to wrap a view that is
    // already inflated.
    return (ItemHomeImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_img);
  }
}
