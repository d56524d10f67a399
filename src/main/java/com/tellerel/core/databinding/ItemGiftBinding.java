/*
 * Abstract binding for the item_gift layout: it exposes the icon image view and the game-name and
 * summary text views, and carries the Game to show. Static inflate and bind methods create or
 * attach an instance through ViewDataBinding with the default component. ItemGiftBindingImpl
 * implements setData and fills the views when the binding runs.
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

/** Binding of item_gift: a game that has gift packs, its icon, name and summary. */
public abstract class ItemGiftBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final android.widget.TextView tvGameName;

  @NonNull
  public final android.widget.TextView tvSummary;

  /**
   * Set only through the subclass's setData; getData returns it unchanged and may return null.
   */
  @Bindable
  protected com.elvonex.core.beans.Game data;

  protected ItemGiftBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivIcon, android.widget.TextView tvGameName, android.widget.TextView tvSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvGameName = tvGameName;
    this.tvSummary = tvSummary;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.Game data);

  @Nullable
  public com.elvonex.core.beans.Game getData() {
    return data;
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching; the type argument
    // takes the place of a cast.
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemGiftBinding>inflateInternal(inflater, R.layout.item_gift, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ItemGiftBinding bind(@NonNull View view) {
    // Binds an existing item_gift view; the cast holds only when that layout maps to this binding
    // type.
    return (ItemGiftBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_gift);
  }
}
