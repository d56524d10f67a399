/*
 * Abstract data binding for the include_tui layout. It holds nine child views as final fields and
 * a bindable GameNew in mGame. IncludeTuiBindingImpl's setGame stores the game and requests a
 * rebind, while getGame just returns the field. The static inflate and bind overloads create or
 * attach the binding through ViewDataBinding using the layout id, and fall back to
 * DataBindingUtil's default component when none is given.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;

import net.center.blurview.ShapeBlurView;

public abstract class IncludeTuiBinding extends ViewDataBinding {
  @NonNull
  public final ShapeBlurView blurView;

  @NonNull
  public final ConstraintLayout con1;

  @NonNull
  public final ConstraintLayout con2;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView ivGameIcon;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvPeopleN;

  @NonNull
  public final ImageView tvTips1;

  @NonNull
  public final TextView tvTips2;

  /**
   * bku is stored as blurView, and every other parameter keeps its name. The order must match the
   * subclass's super call.
   */
  protected IncludeTuiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeBlurView bku, ConstraintLayout con1, ConstraintLayout con2, ImageView imgBg,
      ImageView ivGameIcon, TextView tv1, TextView tvPeopleN, ImageView tvTips1,
      TextView tvTips2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = bku;
    this.con1 = con1;
    this.con2 = con2;
    this.imgBg = imgBg;
    this.ivGameIcon = ivGameIcon;
    this.tv1 = tv1;
    this.tvPeopleN = tvPeopleN;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
  }

  @Bindable
  protected GameNew mGame;

  /**
   * An implementation must store the game and request a rebind for the views to change.
   */
  public abstract void setGame(@Nullable GameNew game);

  @Nullable
  public GameNew getGame() {
    return mGame;
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_tui and casts the result to this type; root and attachToRoot act as in
    // LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_tui, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeTuiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.include_tui, null, false, component);
  }

  public static IncludeTuiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeTuiBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree that already exists instead of inflating a new one.
    return (IncludeTuiBinding)bind(component, view, R.layout.include_tui);
  }
}
