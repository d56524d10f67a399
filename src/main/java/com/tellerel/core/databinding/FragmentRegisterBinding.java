/*
 * Declares the fifteen views of the registration layout as final fields, a bindable presenter of
 * type RegisterActions and static helpers that inflate or bind the layout. The views reach the
 * fields only through the protected constructor, and setPresenter is left to a subclass, so
 * callers get an instance from inflate or bind instead of building one.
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
 * Binding of R.layout.fragment_register (registering a user name), with its actions as presenter.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView back;

  @NonNull
  public final android.widget.CheckBox cbPact;

  @NonNull
  public final android.widget.ImageView close;

  @NonNull
  public final com.hjq.shape.view.ShapeEditText etUsername;

  @NonNull
  public final com.hjq.shape.view.ShapeEditText etPassword;

  @NonNull
  public final com.hjq.shape.view.ShapeEditText etRePassword;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guide1;

  @NonNull
  public final View iv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lin;

  @NonNull
  public final android.widget.ImageView ivShowPassword;

  @NonNull
  public final android.widget.ImageView ivShowRePassword;

  @NonNull
  public final com.hjq.shape.view.ShapeEditText etAgent;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView submit;

  @NonNull
  public final android.widget.TextView tvPact;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until a subclass's setPresenter stores a value; getPresenter returns it unchanged.
   */
  @Bindable
  protected com.tellerel.core.pager.login.RegisterFragment.RegisterActions presenter;

  /**
   * The parameters follow the declaration order of the fields, not their role: etUsername,
   * etPassword and etRePassword come before guide1, iv and lin, while etAgent comes after
   * ivShowRePassword. A caller must keep this exact sequence, since same-typed views passed in the
   * wrong place would land in the wrong fields.
   */
  protected FragmentRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView back,
      android.widget.CheckBox cbPact,
      android.widget.ImageView close,
      com.hjq.shape.view.ShapeEditText etUsername,
      com.hjq.shape.view.ShapeEditText etPassword,
      com.hjq.shape.view.ShapeEditText etRePassword,
      androidx.constraintlayout.widget.Guideline guide1,
      View iv,
      androidx.constraintlayout.widget.ConstraintLayout lin,
      android.widget.ImageView ivShowPassword,
      android.widget.ImageView ivShowRePassword,
      com.hjq.shape.view.ShapeEditText etAgent,
      com.hjq.shape.view.ShapeTextView submit,
      android.widget.TextView tvPact,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.cbPact = cbPact;
    this.close = close;
    this.etUsername = etUsername;
    this.etPassword = etPassword;
    this.etRePassword = etRePassword;
    this.guide1 = guide1;
    this.iv = iv;
    this.lin = lin;
    this.ivShowPassword = ivShowPassword;
    this.ivShowRePassword = ivShowRePassword;
    this.etAgent = etAgent;
    this.submit = submit;
    this.tvPact = tvPact;
    this.tvTitle = tvTitle;
  }

  public abstract void setPresenter(@Nullable com.tellerel.core.pager.login.RegisterFragment.RegisterActions presenter);

  @Nullable
  public com.tellerel.core.pager.login.RegisterFragment.RegisterActions getPresenter() {
    return presenter;
  }

  /**
   * Inflates fragment_register with the default binding component and casts the result to this
   * type; attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentRegisterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view takes no layout parameters from one.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from fragment_register instead of inflating a new one.
   */
  public static FragmentRegisterBinding bind(@NonNull View view) {
    return (FragmentRegisterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_register);
  }
}
