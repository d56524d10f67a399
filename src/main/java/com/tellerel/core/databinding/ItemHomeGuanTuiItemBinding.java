/*
 * Exposes the views of item_home_guan_tui_item (an icon, three text views and a LinearLayout) and
 * holds the GameNew bound to them. Inflate and bind overloads go to
 * ViewDataBinding.inflateInternal or the base bind with R.layout.item_home_guan_tui_item, using
 * DataBindingUtil's default component unless one is passed. ItemHomeGuanTuiItemBindingImpl fills
 * the fields through the protected constructor and implements setGame, which stores the game and
 * schedules a rebind; getGame returns the stored value.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeGuanTuiItemBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subNameText;

  /**
   * No value is bound to this view; the subclass finds it through the id table at slot 5.
   */
  @NonNull
  public final LinearLayout revNameLayout;

  @NonNull
  public final TextView typeText;

  /**
   * Written by the subclass's setGame and read by its executeBindings. It is null until a game is
   * set.
   */
  @Bindable
  protected GameNew mGame;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, and the subclass passes 0.
   */
  protected ItemHomeGuanTuiItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView icon, TextView nameText, TextView subNameText,
      LinearLayout revNameLayout, TextView typeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.nameText = nameText;
    this.subNameText = subNameText;
    this.revNameLayout = revNameLayout;
    this.typeText = typeText;
  }

  public abstract void setGame(@Nullable GameNew game);

  @Nullable
  public GameNew getGame() {
    // Returns null before any setGame call.
    return mGame;
  }

  @NonNull
  public static ItemHomeGuanTuiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGuanTuiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGuanTuiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGuanTuiItemBinding>inflateInternal(inflater, R.layout.item_home_guan_tui_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGuanTuiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent.
    return ViewDataBinding.<ItemHomeGuanTuiItemBinding>inflateInternal(inflater, R.layout.item_home_guan_tui_item, null, false, component);
  }

  public static ItemHomeGuanTuiItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGuanTuiItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_home_guan_tui_item, because the
    // result is cast to this type.
    return (ItemHomeGuanTuiItemBinding)bind(component, view, R.layout.item_home_guan_tui_item);
  }
}
