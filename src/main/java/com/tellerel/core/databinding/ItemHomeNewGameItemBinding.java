/*
 * Exposes the views of item_home_new_game_item (two Groups, two ShapeableImageViews, three text
 * views and a plain View) and stores the GameNew bound to them. The static inflate and bind
 * overloads all forward to ViewDataBinding.inflateInternal or the base bind with
 * R.layout.item_home_new_game_item, and supply DataBindingUtil's default component when the caller
 * gives none. A subclass assigns the fields through the protected constructor and implements
 * setGame, and getGame reads back mGame.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeNewGameItemBinding extends ViewDataBinding {
  /**
   * A constraintlayout Group, which sets the visibility of all the views it references together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final Group group1;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ShapeableImageView qiuIcon;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView timeText;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineView;

  /**
   * Written by the subclass's setGame; it is null until a game is set.
   */
  @Bindable
  protected GameNew mGame;

  protected ItemHomeNewGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, Group group1, ShapeableImageView icon, TextView nameText,
      ShapeableImageView qiuIcon, TextView subText, TextView timeText, View lineView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.group1 = group1;
    this.icon = icon;
    this.nameText = nameText;
    this.qiuIcon = qiuIcon;
    this.subText = subText;
    this.timeText = timeText;
    this.lineView = lineView;
  }

  /**
   * Abstract, so the subclass decides how storing a game leads to a rebind.
   */
  public abstract void setGame(@Nullable GameNew game);

  @Nullable
  public GameNew getGame() {
    return mGame;
  }

  @NonNull
  public static ItemHomeNewGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeNewGameItemBinding>inflateInternal(inflater, R.layout.item_home_new_game_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeNewGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<ItemHomeNewGameItemBinding>inflateInternal(inflater, R.layout.item_home_new_game_item, null, false, component);
  }

  public static ItemHomeNewGameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeNewGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_home_new_game_item, because the
    // result is cast to this type.
    return (ItemHomeNewGameItemBinding)bind(component, view, R.layout.item_home_new_game_item);
  }
}
