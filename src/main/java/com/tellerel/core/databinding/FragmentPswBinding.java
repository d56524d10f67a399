/*
 * Holds the views of the password layout as final fields, a bindable actions variable and static
 * helpers that inflate or bind the layout; setActions is left to the subclass, which stores the
 * value and schedules a rebind.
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
 * Binding of R.layout.fragment_psw (choosing a password), with its actions as actions.
 */
public abstract class FragmentPswBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbPact;

  @NonNull
  public final android.widget.EditText etAgent;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.EditText etRePassword;

  @NonNull
  public final android.widget.ImageView ivShowPassword;

  @NonNull
  public final android.widget.ImageView ivShowRePassword;

  @NonNull
  public final android.widget.TextView tvPact;

  /**
   * Null until setActions runs; getActions returns it unchanged.
   */
  @Bindable
  protected com.tellerel.core.pager.login.PswFragment.PswActions actions;

  /**
   * The subclass supplies the views in this parameter order, so swapping the three EditTexts or
   * the two ImageViews here would put the wrong view into each field without any error.
   */
  protected FragmentPswBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbPact,
      android.widget.EditText etAgent,
      android.widget.EditText etPassword,
      android.widget.EditText etRePassword,
      android.widget.ImageView ivShowPassword,
      android.widget.ImageView ivShowRePassword,
      android.widget.TextView tvPact) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPact = cbPact;
    this.etAgent = etAgent;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.ivShowPassword = ivShowPassword;
    this.ivShowRePassword = ivShowRePassword;
    this.tvPact = tvPact;
  }

  public abstract void setActions(@Nullable com.tellerel.core.pager.login.PswFragment.PswActions actions);

  @Nullable
  public com.tellerel.core.pager.login.PswFragment.PswActions getActions() {
    return actions;
  }

  /**
   * Inflates fragment_psw with the default binding component; the cast holds because that layout
   * produces this binding.
   */
  @NonNull
  public static FragmentPswBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentPswBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_psw, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPswBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated fragment_psw layout for the cast to hold.
   */
  public static FragmentPswBinding bind(@NonNull View view) {
    return (FragmentPswBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_psw);
  }
}
