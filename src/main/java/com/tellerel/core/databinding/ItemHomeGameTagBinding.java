/*
 * Holds the three text views of the item_home_game_tag layout and the GameNew value they show. The
 * static inflate and bind methods build an instance either for a freshly inflated view or for one
 * that already exists. The concrete subclass decides how and when the value reaches the views.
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

/** Binding of R.layout.item_home_game_tag, with its data. */
public abstract class ItemHomeGameTagBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView content;
  @NonNull public final android.widget.TextView more;
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew gameNew;

  /**
   * The views arrive already found by the subclass, so this constructor only stores them.
   */
  protected ItemHomeGameTagBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView name, android.widget.TextView content, android.widget.TextView more) {
    super(_bindingComponent, _root, _localFieldCount);
    this.name = name;
    this.content = content;
    this.more = more;
  }

  /**
   * The subclass stores the value and schedules the views to be rewritten, so the text does not
   * change at the moment of the call.
   */
  public abstract void setGameNew(@Nullable com.elvonex.core.beans.GameNew gameNew);

  @Nullable
  public com.elvonex.core.beans.GameNew getGameNew() {
    return gameNew;
  }

  @NonNull
  public static ItemHomeGameTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeGameTagBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_tag, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameTagBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the root's layout parameters are ignored rather than
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  public static ItemHomeGameTagBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_game_tag instead of inflating a new one.
    return (ItemHomeGameTagBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_game_tag);
  }
}
