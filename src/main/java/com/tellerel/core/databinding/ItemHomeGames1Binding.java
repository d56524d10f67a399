/*
 * Exposes the views of the item_home_games_1 layout as public fields and holds the one GameNew
 * bound to them. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * the base bind with R.layout.item_home_games_1, and uses DataBindingUtil's default component when
 * the caller passes none. A subclass such as ItemHomeGames1BindingImpl locates the views, hands
 * them to the protected constructor and implements setGame, while getGame reads the stored value
 * back.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;

@SuppressWarnings("unchecked")
public abstract class ItemHomeGames1Binding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final CardView cardBq;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final ImageView star;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView discountText;

  @Bindable
  protected GameNew mGame;

  /**
   * Takes views the subclass has already located. _localFieldCount goes unchanged to
   * ViewDataBinding, and ItemHomeGames1BindingImpl passes 0.
   */
  protected ItemHomeGames1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycler, CardView cardBq, ShapeableImageView icon, ImageView star,
      LinearLayout typeLayout, TextView nameText, RelativeLayout nameLayout, TextView detailText,
      TextView tagsText, TextView tipText, TextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
    this.cardBq = cardBq;
    this.icon = icon;
    this.star = star;
    this.typeLayout = typeLayout;
    this.nameText = nameText;
    this.nameLayout = nameLayout;
    this.detailText = detailText;
    this.tagsText = tagsText;
    this.tipText = tipText;
    this.discountText = discountText;
  }

  /**
   * Abstract so that storing the game can also mark it dirty and schedule a rebind in the
   * subclass.
   */
  public abstract void setGame(@Nullable GameNew game);

  @Nullable
  public GameNew getGame() {
    // Returns the last stored game, or null if setGame has not been called.
    return mGame;
  }

  @NonNull
  public static ItemHomeGames1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGames1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeGames1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeGames1Binding>inflateInternal(inflater, R.layout.item_home_games_1, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemHomeGames1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemHomeGames1Binding>inflateInternal(inflater, R.layout.item_home_games_1, null, false, component);
  }

  public static ItemHomeGames1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeGames1Binding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root inflated from item_home_games_1, because the result is
    // cast to this binding type.
    return (ItemHomeGames1Binding)bind(component, view, R.layout.item_home_games_1);
  }
}
