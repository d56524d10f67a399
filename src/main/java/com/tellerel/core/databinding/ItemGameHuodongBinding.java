/*
 * Holds the badge TextView and the image ImageView of item_game_huodong, both found by id, plus
 * the bindable GameHuoDong item. It also offers factories that inflate the layout or bind an
 * existing view to it. The subclass implements setItem and fills the views from the item.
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
 * Binding of R.layout.item_game_huodong (an event or news item of a game).
 */
public abstract class ItemGameHuodongBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView badge;

  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected com.elvonex.core.beans.GameHuoDong mItem;

  /**
   * The views come already cast from the array that the subclass's mapBindings produced. They are
   * kept as final public fields so callers can reach them directly.
   */
  protected ItemGameHuodongBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView badge,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.image = image;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.GameHuoDong item);

  @Nullable
  public com.elvonex.core.beans.GameHuoDong getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGameHuodongBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGameHuodongBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_huodong, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameHuodongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view that was already inflated; the cast assumes that view came from
   * item_game_huodong.
   */
  public static ItemGameHuodongBinding bind(@NonNull View view) {
    return (ItemGameHuodongBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_huodong);
  }
}
