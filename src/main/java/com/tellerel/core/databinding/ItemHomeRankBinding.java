/*
 * Holds the eleven views of item_home_rank and the GameNew meant for them. The views are an image,
 * tag, icon, two name texts, a type text, a frame, two LinearLayouts and two zhekou texts. The
 * static methods inflate the layout or bind an existing view through the default component.
 * setGame is left to the subclass, which writes only some of these views, so the rest are reached
 * through the public fields.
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

/** Binding of R.layout.item_home_rank, with its data. */
public abstract class ItemHomeRankBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView view;
  @NonNull public final android.widget.TextView tvTag;
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView name2;
  @NonNull public final android.widget.TextView type;
  @NonNull public final android.widget.FrameLayout fragView;
  @NonNull public final android.widget.LinearLayout linZhe;
  @NonNull public final android.widget.TextView zhekou;
  @NonNull public final android.widget.LinearLayout conZhe;
  @NonNull public final android.widget.TextView zhekou2;
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew game;

  /**
   * The eleven views must arrive in this exact order, since they are matched by position and not
   * by name.
   */
  protected ItemHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView view, android.widget.TextView tvTag, android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView name2, android.widget.TextView type, android.widget.FrameLayout fragView, android.widget.LinearLayout linZhe, android.widget.TextView zhekou, android.widget.LinearLayout conZhe, android.widget.TextView zhekou2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.tvTag = tvTag;
    this.icon = icon;
    this.name = name;
    this.name2 = name2;
    this.type = type;
    this.fragView = fragView;
    this.linZhe = linZhe;
    this.zhekou = zhekou;
    this.conZhe = conZhe;
    this.zhekou2 = zhekou2;
  }

  /**
   * The subclass stores the game and schedules a rebind, so the views change on the next pass
   * rather than during the call.
   */
  public abstract void setGame(@Nullable com.elvonex.core.beans.GameNew game);

  @Nullable
  public com.elvonex.core.beans.GameNew getGame() {
    return game;
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent, so its XML layout parameters are ignored until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRankBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_rank, using the default binding component.
    return (ItemHomeRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_rank);
  }
}
