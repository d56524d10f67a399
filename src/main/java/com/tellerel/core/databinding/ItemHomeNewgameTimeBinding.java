/*
 * Holds the background image, value text and circle view of item_home_newgame_time, together with
 * the NewGameTime entry to be shown. The inflate overloads create the views from the layout, and
 * bind attaches to an existing view. The subclass turns setItem calls into deferred view updates.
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

/** Binding of R.layout.item_home_newgame_time, with its data. */
public abstract class ItemHomeNewgameTimeBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView ivBackground;
  @NonNull public final android.widget.TextView value;
  /**
   * A plain View, found by id so it can be reached without its own binding expression.
   */
  @NonNull public final android.view.View circle;
  /**
   * Holds the nested NewGameTime type from HomeNewGameTimeBean.Data; it is null until setItem is
   * called.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.HomeNewGameTimeBean.Data.NewGameTime item;

  protected ItemHomeNewgameTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBackground, android.widget.TextView value, android.view.View circle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.value = value;
    this.circle = circle;
  }

  /**
   * The subclass records the item and schedules a rebind; the views are not touched during this
   * call.
   */
  public abstract void setItem(@Nullable com.elvonex.core.beans.HomeNewGameTimeBean.Data.NewGameTime item);

  @Nullable
  public com.elvonex.core.beans.HomeNewGameTimeBean.Data.NewGameTime getItem() {
    return item;
  }

  @NonNull
  public static ItemHomeNewgameTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeNewgameTimeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_newgame_time, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeNewgameTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation with a null parent means the root's layout parameters from the XML are not
    // applied.
    return inflate(inflater, null, false);
  }

  public static ItemHomeNewgameTimeBinding bind(@NonNull View view) {
    // Wraps a view already built from item_home_newgame_time, using the default binding component.
    return (ItemHomeNewgameTimeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_newgame_time);
  }
}
