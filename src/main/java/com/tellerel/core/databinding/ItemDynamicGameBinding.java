/*
 * Exposes the views of the item_dynamic_game layout and the DynamicGameBean they show, plus static
 * factories that inflate that layout or attach to an existing view. The inflate and bind overloads
 * all end in ViewDataBinding.inflateInternal or the base bind with R.layout.item_dynamic_game, and
 * those without a component pass DataBindingUtil.getDefaultComponent(). The view set covers the
 * game icon, name, rating bar, star image and several text labels. setData is implemented by a
 * subclass; getData only returns mData.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.DynamicGameBean;
import com.tellerel.core.R;
import com.tellerel.core.uis.SimpleRatingBar;

/**
 * Abstract: the subclass implementing setData writes the bean into the views.
 */
public abstract class ItemDynamicGameBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView ivGameIcon;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final SimpleRatingBar rb;

  @NonNull
  public final TextView tvDown;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvTui;

  @NonNull
  public final TextView tvType;

  @Bindable
  protected DynamicGameBean mData;

  /**
   * Stores pre-resolved views in parameter order; a mismatch would put the wrong view in a field
   * or fail at the caller's casts.
   */
  protected ItemDynamicGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivGameIcon, ImageView ivStar, SimpleRatingBar rb, TextView tvDown,
      TextView tvGameName, TextView tvTui, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGameIcon = ivGameIcon;
    this.ivStar = ivStar;
    this.rb = rb;
    this.tvDown = tvDown;
    this.tvGameName = tvGameName;
    this.tvTui = tvTui;
    this.tvType = tvType;
  }

  public abstract void setData(@Nullable DynamicGameBean Data);

  @Nullable
  public DynamicGameBean getData() {
    return mData;
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, unattached, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A root with attachToRoot false supplies layout parameters without adding the view to the
    // parent.
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicGameBinding>inflateInternal(inflater, R.layout.item_dynamic_game, null, false, component);
  }

  public static ItemDynamicGameBinding bind(@NonNull View view) {
    // Wraps an existing view from item_dynamic_game; the base bind is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicGameBinding)bind(component, view, R.layout.item_dynamic_game);
  }
}
