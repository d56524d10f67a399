/*
 * Declares the data binding for the game info dialog layout, exposing a close view and a
 * RecyclerView. Both are set once by the constructor that the generated subclass calls. The static
 * methods get the concrete binding from the data binding library using the default component. They
 * either inflate dialog_gameinfo or wrap a view tree already inflated from it.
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
 * Binding of R.layout.dialog_gameinfo (the information sheet of a game).
 */
public abstract class DialogGameinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View close;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  /**
   * close is typed only as View, so any API specific to its view class needs a cast by the caller.
   */
  protected DialogGameinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View close,
      androidx.recyclerview.widget.RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.rev = rev;
  }

  @NonNull
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Casts the library's result to this type. With attachToRoot true the new tree is added to
    // root.
    return (DialogGameinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_gameinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGameinfoBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating a new one.
    return (DialogGameinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_gameinfo);
  }
}
