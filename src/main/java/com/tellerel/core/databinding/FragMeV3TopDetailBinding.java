/*
 * Holds the two text views of one header count and creates that holder, either by inflating
 * R.layout.frag_me_v3_top_detail or by attaching to a view tree already inflated from it. Both
 * static factories go through ViewDataBinding with the default binding component, which returns
 * the generated implementation with the views already filled in.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of R.layout.frag_me_v3_top_detail: one count of the me page's header, its number above its
 * name.
 */
public abstract class FragMeV3TopDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView nameText;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0
   * because this layout observes nothing.
   */
  protected FragMeV3TopDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNum, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.numText = tvNum;
    this.nameText = tvName;
  }

  @NonNull
  public static FragMeV3TopDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragMeV3TopDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_me_v3_top_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragMeV3TopDetailBinding bind(@NonNull View view) {
    return (FragMeV3TopDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_me_v3_top_detail);
  }
}
