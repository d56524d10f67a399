/*
 * Declares the abstract binding for a top item showing a QunBean. It exposes a join-button text
 * view, a shaped icon and a Material text view, and stores the bound QunBean in mQun, which setQun
 * fills in the implementation. The inflate and bind overloads all target item_quanzi_top. The
 * shorter ones supply DataBindingUtil's default component and delegate to the deprecated forms
 * that do the inflation or binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.elvonex.core.beans.QunBean;
import com.tellerel.core.R;

public abstract class ItemQuanziTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnJoin;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final MaterialTextView tvGame;

  @Bindable
  protected QunBean mQun;

  /**
   * The views arrive already looked up; this constructor only stores them and forwards
   * localFieldCount to the framework.
   */
  protected ItemQuanziTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnJoin, ShapeableImageView icon, MaterialTextView tvGame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnJoin = btnJoin;
    this.icon = icon;
    this.tvGame = tvGame;
  }

  public abstract void setQun(@Nullable QunBean qun);

  @Nullable
  public QunBean getQun() {
    return mQun;
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false gives a detached root.
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater, R.layout.item_quanzi_top, null, false, bindingComponent);
  }

  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemQuanziTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemQuanziTopBinding>inflateInternal(inflater, R.layout.item_quanzi_top, root, attachToRoot, bindingComponent);
  }

  public static ItemQuanziTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuanziTopBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_quanzi_top.
    return (ItemQuanziTopBinding)bind(bindingComponent, view, R.layout.item_quanzi_top);
  }
}
