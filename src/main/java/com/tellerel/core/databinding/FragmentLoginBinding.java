/*
 * Declares the binding of fragment_login, with typed fields for two EditTexts, the cbAgree
 * checkbox, the ivPassword image, the otherLogin row and the tvPact, qq and wx texts, plus a click
 * handler variable. The generated subclass routes the layout's clicks to that handler. Instances
 * come from inflating the layout or from binding a view already inflated from it, through the data
 * binding library.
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
 * Binding of R.layout.fragment_login (account and password login), with its click handler as click.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.EditText etAccount;

  @NonNull
  public final android.widget.EditText etPassword;

  @NonNull
  public final android.widget.ImageView ivPassword;

  @NonNull
  public final android.widget.LinearLayout otherLogin;

  @NonNull
  public final android.widget.TextView qq;

  @NonNull
  public final android.widget.TextView tvPact;

  @NonNull
  public final android.widget.TextView wx;

  /**
   * The subclass reads this field at click time, so a new value takes effect on the next click
   * without waiting for a rebind.
   */
  @Bindable
  protected com.tellerel.core.pager.login.LoginFragment.ClickHandler click;

  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgree,
      android.widget.EditText etAccount,
      android.widget.EditText etPassword,
      android.widget.ImageView ivPassword,
      android.widget.LinearLayout otherLogin,
      android.widget.TextView qq,
      android.widget.TextView tvPact,
      android.widget.TextView wx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.ivPassword = ivPassword;
    this.otherLogin = otherLogin;
    this.qq = qq;
    this.tvPact = tvPact;
    this.wx = wx;
  }

  public abstract void setClick(@Nullable com.tellerel.core.pager.login.LoginFragment.ClickHandler click);

  @Nullable
  public com.tellerel.core.pager.login.LoginFragment.ClickHandler getClick() {
    // Null until setClick is called.
    return click;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentLoginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    // The view must be the root of an inflated fragment_login.
    return (FragmentLoginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_login);
  }
}
