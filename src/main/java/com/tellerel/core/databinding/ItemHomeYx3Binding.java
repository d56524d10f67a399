/*
 * Declares the typed holder for item_home_yx_3: an ImageView, a TextView and a bindable GameNew
 * kept in mGame. inflate builds the layout and bind wraps an existing view from it. The subclass's
 * setGame stores the game and schedules the views to be filled.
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

/** Binding of R.layout.item_home_yx_3 with one variable, game. */
public abstract class ItemHomeYx3Binding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  /**
   * Read by getGame and written by the subclass setGame; null until then.
   */
  @androidx.databinding.Bindable
  protected com.elvonex.core.beans.GameNew mGame;

  protected ItemHomeYx3Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  @Nullable
  public com.elvonex.core.beans.GameNew getGame() {
    return mGame;
  }

  public abstract void setGame(@Nullable com.elvonex.core.beans.GameNew game);

  @NonNull
  public static ItemHomeYx3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id tells the library which binding to build, and the default component supplies
    // any registered adapters.
    return (ItemHomeYx3Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_yx_3, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemHomeYx3Binding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_yx_3.
    return (ItemHomeYx3Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_yx_3);
  }
}
