/*
 * Declares the value text view of item_dialog_gameinfo and the GameAlert bound to the row, plus
 * static inflate and bind entry points. The item is kept in mItem but exposed as the item
 * property: setItem is supplied by the subclass and getItem returns mItem.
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
 * Binding of R.layout.item_dialog_gameinfo (a row of the information sheet).
 */
public abstract class ItemDialogGameinfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView value;

  @Bindable
  protected com.elvonex.core.beans.GameAlert mItem;

  protected ItemDialogGameinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.value = value;
  }

  public abstract void setItem(@Nullable com.elvonex.core.beans.GameAlert item);

  @Nullable
  public com.elvonex.core.beans.GameAlert getItem() {
    return mItem;
  }

  @NonNull
  public static ItemDialogGameinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a globally set component also applies to these
    // rows.
    return (ItemDialogGameinfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_dialog_gameinfo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDialogGameinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemDialogGameinfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_dialog_gameinfo rather than inflating a new one.
    return (ItemDialogGameinfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_dialog_gameinfo);
  }
}
