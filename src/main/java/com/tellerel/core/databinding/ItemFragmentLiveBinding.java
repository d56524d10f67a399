/*
 * Gives typed access to the cover image and three text views of the item_fragment_live layout, and
 * holds the LiveRoomBean shown in them. inflate and bind create the binding through
 * DataBindingUtil's default component. setData is left to the subclass, which stores the room and
 * requests a rebind.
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
 * Binding of R.layout.item_fragment_live: a live room's cover, name, tagline and status badge.
 */
public abstract class ItemFragmentLiveBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvFavorite;

  @NonNull
  public final android.widget.TextView tvStatus;

  /**
   * Null until setData runs; the subclass's executeBindings reads it on each pass.
   */
  @Bindable
  protected com.elvonex.core.beans.LiveRoomBean data;

  /**
   * The subclass finds the views and passes them in; the fields are final for the binding's life.
   */
  protected ItemFragmentLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivImage, android.widget.TextView tvName,
      android.widget.TextView tvFavorite, android.widget.TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.tvName = tvName;
    this.tvFavorite = tvFavorite;
    this.tvStatus = tvStatus;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.LiveRoomBean data);

  @Nullable
  public com.elvonex.core.beans.LiveRoomBean getData() {
    return data;
  }

  @NonNull
  public static ItemFragmentLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Callers always name the parent and whether to attach; this class has no overload without a
    // parent.
    return (ItemFragmentLiveBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_fragment_live, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemFragmentLiveBinding bind(@NonNull View view) {
    return (ItemFragmentLiveBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_fragment_live);
  }
}
