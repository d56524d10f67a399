/*
 * Declares the data binding for the game deal fragment layout, whose only exposed view is a
 * RecyclerView that the generated subclass passes to the constructor. The static methods get the
 * concrete binding from the data binding library using the default component. They either inflate
 * frag_game_deal or wrap a view tree already inflated from it.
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
 * Binding of R.layout.frag_game_deal (the accounts for sale of a game).
 */
public abstract class FragGameDealBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  protected FragGameDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rev = rev;
  }

  @NonNull
  public static FragGameDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the tree is added to root. With false it stays detached, and root
    // only supplies layout parameters.
    return (FragGameDealBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_game_deal, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragGameDealBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree with no parent container.
    return inflate(inflater, null, false);
  }

  public static FragGameDealBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return (FragGameDealBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_game_deal);
  }
}
