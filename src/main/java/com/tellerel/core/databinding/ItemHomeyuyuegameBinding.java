/*
 * Declares the typed handle for item_homeyuyuegame, exposing eight views by id and one GameNew,
 * named item, with setItem implemented by the subclass. After setItem, the subclass writes name,
 * name2 and icon; yuyue, llZhekou, tvZhekou, tvTuiJian and rev get no values from the binding.
 * Instances come from inflate or from bind on an existing tree.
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

/** Binding of R.layout.item_homeyuyuegame, with its data. */
public abstract class ItemHomeyuyuegameBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView name2;
  @NonNull public final android.widget.TextView yuyue;
  @NonNull public final android.widget.LinearLayout llZhekou;
  @NonNull public final android.widget.TextView tvZhekou;
  @NonNull public final android.widget.TextView tvTuiJian;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rev;
  /**
   * Null until setItem is called; getItem returns whatever was last passed, including null.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew item;

  /**
   * The view arguments follow slot order 1 to 8 from the subclass, so reordering them here
   * requires the same change to the casts there.
   */
  protected ItemHomeyuyuegameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView name2, android.widget.TextView yuyue, android.widget.LinearLayout llZhekou, android.widget.TextView tvZhekou, android.widget.TextView tvTuiJian, androidx.recyclerview.widget.RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.name2 = name2;
    this.yuyue = yuyue;
    this.llZhekou = llZhekou;
    this.tvZhekou = tvZhekou;
    this.tvTuiJian = tvTuiJian;
    this.rev = rev;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.GameNew item);

  @Nullable
  public com.elvonex.core.beans.GameNew getItem() {
    return item;
  }

  @NonNull
  public static ItemHomeyuyuegameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeyuyuegameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_homeyuyuegame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeyuyuegameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller adds the returned view to a parent itself.
    return inflate(inflater, null, false);
  }

  public static ItemHomeyuyuegameBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_homeyuyuegame without inflating again.
    return (ItemHomeyuyuegameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_homeyuyuegame);
  }
}
