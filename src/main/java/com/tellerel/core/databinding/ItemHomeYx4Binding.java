/*
 * Declares the typed handle for the item_home_yx_4 layout: three view fields that the subclass
 * fills from the inflated tree, and one GameNew held in mData. Callers get an instance from
 * inflate or bind and pass a GameNew to setData. The implementing subclass then copies its name
 * and image into the views on the next binding pass.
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

/** Binding of R.layout.item_home_yx_4 with one variable, data. */
public abstract class ItemHomeYx4Binding extends ViewDataBinding {
  @NonNull public final android.widget.FrameLayout container;
  @NonNull public final android.widget.ImageView image;
  @NonNull public final android.widget.TextView name;
  /**
   * Marked bindable so that the subclass's notifyPropertyChanged call in setData reaches
   * property-change listeners on this binding; it stays null until setData is called.
   */
  @androidx.databinding.Bindable
  protected com.elvonex.core.beans.GameNew mData;

  protected ItemHomeYx4Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout container, android.widget.ImageView image, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.image = image;
    this.name = name;
  }

  @Nullable
  public com.elvonex.core.beans.GameNew getData() {
    return mData;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.GameNew data);

  @NonNull
  public static ItemHomeYx4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the new views come back unattached, and root only supplies layout
    // params; with true they are added to root.
    return (ItemHomeYx4Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_yx_4, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeYx4Binding bind(@NonNull View view) {
    return (ItemHomeYx4Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_yx_4);
  }
}
