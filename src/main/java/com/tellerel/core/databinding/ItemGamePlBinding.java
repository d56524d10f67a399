/*
 * Declares the item_game_pl binding: the RecyclerView rv found by id, the bindable Pinglun item,
 * and factories that inflate the layout or bind a view to it. The subclass writes the item's
 * fields into the row's text views and never binds rv itself.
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
 * Binding of R.layout.item_game_pl (a comment on a game).
 */
public abstract class ItemGamePlBinding extends ViewDataBinding {
  /**
   * Exposed as a public field. No binding expression writes to it, so its adapter and content are
   * set from outside.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @Bindable
  protected com.elvonex.core.beans.Pinglun mItem;

  protected ItemGamePlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.Pinglun item);

  @Nullable
  public com.elvonex.core.beans.Pinglun getItem() {
    return mItem;
  }

  @NonNull
  public static ItemGamePlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast requires that item_game_pl maps to a subclass of this type.
    return (ItemGamePlBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_pl, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGamePlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGamePlBinding bind(@NonNull View view) {
    return (ItemGamePlBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_pl);
  }
}
