/*
 * Declares the typed holder for item_home_rq_item: an ImageView, a TextView and a bindable GameNew
 * that the subclass writes into them. inflate builds the layout and bind wraps one already built.
 * After that, setGame supplies the data, and getGame returns what was last set.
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

/** Binding of R.layout.item_home_rq_item, with its data. */
public abstract class ItemHomeRqItemBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  /**
   * Written only by the subclass setGame; null until the first call.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew game;

  protected ItemHomeRqItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setGame(@Nullable com.elvonex.core.beans.GameNew game);

  @Nullable
  public com.elvonex.core.beans.GameNew getGame() {
    return game;
  }

  @NonNull
  public static ItemHomeRqItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id decides which concrete binding the library creates, and the default component
    // supplies registered adapters.
    return (ItemHomeRqItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rq_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRqItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRqItemBinding bind(@NonNull View view) {
    // Binds to a view already inflated from item_home_rq_item.
    return (ItemHomeRqItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_rq_item);
  }
}
