/*
 * Declares the num view and the bindable data bean for a ranking row. Subclasses store the bean in
 * setData and push its values into the views, while getData returns whatever was last set, or null
 * until then.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.LivePaiHangBean;

/**
 * Binding of R.layout.item_live_paihang: a line of the contribution ranking: its place, face, name and coins.
 */
public abstract class ItemLivePaihangBinding extends ViewDataBinding {
  @NonNull
  public final TextView num;

  @Bindable
  protected LivePaiHangBean data;

  protected ItemLivePaihangBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView num) {
    super(_bindingComponent, _root, _localFieldCount);
    this.num = num;
  }

  public abstract void setData(@Nullable LivePaiHangBean data);

  @Nullable
  public LivePaiHangBean getData() {
    return data;
  }
}
