/*
 * Gives typed access to the one RecyclerView of its layout, which has no layout variables, so
 * whatever fills the list works directly on recyclerView. inflate and bind pass the layout id to
 * the data binding library, which builds FragGameServerBindingImpl.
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

/**
 * Binding of R.layout.frag_game_server (the servers tab of a game).
 */
public abstract class FragGameServerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected FragGameServerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    // Set once from the slot the subclass maps for the recyclerView id.
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragGameServerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The cast holds because the library picks the binding class for this layout id.
    return (FragGameServerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_server, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGameServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragGameServerBinding bind(@NonNull View view) {
    return (FragGameServerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_game_server);
  }
}
