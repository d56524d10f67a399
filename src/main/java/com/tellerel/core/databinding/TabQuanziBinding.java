/*
 * Abstract base of the tab_quanzi binding: it holds the tab's image, line view and title as final
 * public fields and has no bindable variable. Static inflate and bind methods create or attach the
 * binding with the default component.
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
 * Binding of R.layout.tab_quanzi.
 */
public abstract class TabQuanziBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.view.View ivLine;

  @NonNull
  public final android.widget.TextView title;

  protected TabQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView img,
      android.view.View ivLine,
      android.widget.TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.ivLine = ivLine;
    this.title = title;
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result of inflateInternal is cast to this type; root and attachToRoot go
    // straight through to the inflater.
    return (TabQuanziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.tab_quanzi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TabQuanziBinding bind(@NonNull View view) {
    return (TabQuanziBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tab_quanzi);
  }
}
