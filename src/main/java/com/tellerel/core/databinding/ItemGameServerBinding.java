/*
 * Base of the item_game_server binding. It exposes contentLayout, statusView and timeView, all
 * found by id, as public fields, and keeps the bindable Server. It supplies factories that inflate
 * item_game_server or bind an existing view to it, while the subclass implements setServer and the
 * rebind bookkeeping.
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
 * Binding of R.layout.item_game_server (a server opening).
 */
public abstract class ItemGameServerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View contentLayout;

  @NonNull
  public final android.widget.TextView statusView;

  @NonNull
  public final android.widget.TextView timeView;

  /**
   * The subclass's setServer stores this field, sets a dirty bit and notifies listeners of the
   * data id. getServer returns the field unchanged.
   */
  @Bindable
  protected com.elvonex.core.beans.Server mServer;

  /**
   * The three views arrive already cast from the mapBindings array, in the order contentLayout,
   * statusView, timeView.
   */
  protected ItemGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View contentLayout,
      android.widget.TextView statusView,
      android.widget.TextView timeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.statusView = statusView;
    this.timeView = timeView;
  }

  public abstract void setServer(@Nullable com.elvonex.core.beans.Server server);

  @Nullable
  public com.elvonex.core.beans.Server getServer() {
    return mServer;
  }

  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGameServerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGameServerBinding bind(@NonNull View view) {
    return (ItemGameServerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_server);
  }
}
