/*
 * Declares the view fields and the bindable click variable of the phone login layout, plus static
 * helpers that inflate or bind it; the subclass supplies setClick and the click routing. Clicks
 * that arrive while click is null do nothing in that subclass, so a caller sets the handler right
 * after inflating.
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
 * Binding of R.layout.fragment_phonelogin (phone and SMS code login), with its click handler as click.
 */
public abstract class FragmentPhoneloginBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbAgree;

  @NonNull
  public final android.widget.EditText editCode;

  @NonNull
  public final android.widget.EditText editName;

  @NonNull
  public final android.widget.ImageView ivClear;

  @NonNull
  public final android.widget.LinearLayout otherLogin;

  @NonNull
  public final android.widget.TextView qq;

  @NonNull
  public final android.widget.TextView tvGetCode;

  @NonNull
  public final android.widget.TextView tvPact;

  @NonNull
  public final android.widget.TextView vx;

  /**
   * Written only by setClick in the subclass; getClick returns it as it is, and it is null until a
   * handler is set.
   */
  @Bindable
  protected com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler click;

  /**
   * Each view argument goes to the final field of the same name. The subclass passes them in this
   * order from its bindings array, so reordering parameters of the same type, such as the two
   * EditTexts or the four TextViews, would swap views without any error.
   */
  protected FragmentPhoneloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.CheckBox cbAgree,
      android.widget.EditText editCode,
      android.widget.EditText editName,
      android.widget.ImageView ivClear,
      android.widget.LinearLayout otherLogin,
      android.widget.TextView qq,
      android.widget.TextView tvGetCode,
      android.widget.TextView tvPact,
      android.widget.TextView vx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAgree = cbAgree;
    this.editCode = editCode;
    this.editName = editName;
    this.ivClear = ivClear;
    this.otherLogin = otherLogin;
    this.qq = qq;
    this.tvGetCode = tvGetCode;
    this.tvPact = tvPact;
    this.vx = vx;
  }

  public abstract void setClick(@Nullable com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler click);

  @Nullable
  public com.tellerel.core.pager.login.PhoneLoginFragment.ClickHandler getClick() {
    return click;
  }

  /**
   * Inflates fragment_phonelogin through the default binding component; with attachToRoot false,
   * root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentPhoneloginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (FragmentPhoneloginBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_phonelogin, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPhoneloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentPhoneloginBinding bind(@NonNull View view) {
    return (FragmentPhoneloginBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_phonelogin);
  }
}
