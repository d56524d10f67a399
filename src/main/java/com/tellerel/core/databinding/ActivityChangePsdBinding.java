/*
 * Declares the six views of activity_change_psd as final fields, together with the static inflate
 * and bind calls. The implementation finds the views and hands them to the protected constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of R.layout.activity_change_psd: the phone the code goes to, the code, the new password
 * twice, and the code and submit buttons.
 */
public abstract class ActivityChangePsdBinding extends ViewDataBinding {
  @NonNull
  public final TextView phoneNumView;

  @NonNull
  public final TextView getCodeButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText newPwInput;

  @NonNull
  public final EditText repwInput;

  /**
   * The parameters keep the layout's id names while the fields use longer names: tvPhone goes to
   * phoneNumView, tvGetCode to getCodeButton, btSubmit to submitButton, etCode to codeInput,
   * etNewPw to newPwInput and etRePw to repwInput. This order must match the implementation's
   * slots 1 to 6.
   */
  protected ActivityChangePsdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPhone, TextView tvGetCode, TextView btSubmit, EditText etCode, EditText etNewPw,
      EditText etRePw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumView = tvPhone;
    this.getCodeButton = tvGetCode;
    this.submitButton = btSubmit;
    this.codeInput = etCode;
    this.newPwInput = etNewPw;
    this.repwInput = etRePw;
  }

  @NonNull
  public static ActivityChangePsdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates activity_change_psd with the default binding component; attachToRoot decides
    // whether the root is added to the parent.
    return (ActivityChangePsdBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_change_psd, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed must be the root of an activity_change_psd layout.
   */
  public static ActivityChangePsdBinding bind(@NonNull View view) {
    return (ActivityChangePsdBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_change_psd);
  }
}
