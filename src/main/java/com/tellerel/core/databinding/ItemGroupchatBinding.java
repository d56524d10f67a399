/*
 * Abstract binding for item_groupchat: it exposes an icon image view, the name and num text views
 * and a btJoin text view, plus the GroupChatItem being shown. The inflate overloads and bind
 * delegate to ViewDataBinding with the default binding component. ItemGroupchatBindingImpl writes
 * the item into the views.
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

/** Binding of R.layout.item_groupchat, with its data. */
public abstract class ItemGroupchatBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView num;
  /**
   * Exposed only as a field; the subclass never writes data into it.
   */
  @NonNull public final android.widget.TextView btJoin;
  /**
   * Stored by the subclass's setData; getData hands back the same reference.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GroupChatItem data;

  protected ItemGroupchatBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView num, android.widget.TextView btJoin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.num = num;
    this.btJoin = btJoin;
  }

  /**
   * Implemented by the subclass, which marks the binding dirty and requests a rebind; null is
   * accepted.
   */
  public abstract void setData(@Nullable com.elvonex.core.beans.GroupChatItem data);

  @Nullable
  public com.elvonex.core.beans.GroupChatItem getData() {
    return data;
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemGroupchatBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_groupchat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGroupchatBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  public static ItemGroupchatBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_groupchat.
    return (ItemGroupchatBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_groupchat);
  }
}
