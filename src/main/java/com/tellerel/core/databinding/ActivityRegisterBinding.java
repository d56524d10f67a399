/*
 * Binds the activity_register layout: factories inflate or wrap the layout, and bind resolves
 * twenty required child views into the typed final fields of a holder that never changes. Both
 * inflate overloads end in bind, so every instance has passed the same lookup. Lookups run in a
 * fixed order and stop at the first absent view, whose resource name goes into the thrown
 * exception, so no partly filled instance is ever built. A view whose class differs from its field
 * type makes the assignment in bind fail with ClassCastException.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root view to that class; getRoot
   * returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView registerText;

  @NonNull
  public final CheckBox loginCheckBox;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText codeInput;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final ImageView clearImage;

  /**
   * Although its ID is ivLogo, the layout must provide a TextView here, because bind assigns this
   * lookup to a TextView variable.
   */
  @NonNull
  public final TextView logoText;

  @NonNull
  public final ImageView showPasswordImage;

  @NonNull
  public final ImageView showConfirmPasswordImage;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text6;

  @NonNull
  public final TextView text7;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView phoneLoginText;

  @NonNull
  public final TextView qqLoginText;

  @NonNull
  public final TextView wxLoginText;

  /**
   * Private: bind is the only caller, and it calls this only after all twenty lookups returned
   * non-null views.
   */
  private ActivityRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView registerText, @NonNull CheckBox loginCheckBox,
      @NonNull EditText accountInput, @NonNull EditText codeInput, @NonNull EditText passwordInput,
      @NonNull EditText confirmPasswordInput, @NonNull ImageView clearImage,
      @NonNull TextView logoText, @NonNull ImageView showPasswordImage,
      @NonNull ImageView showConfirmPasswordImage, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text6, @NonNull TextView text7,
      @NonNull TextView loginText, @NonNull TextView agreementText,
      @NonNull TextView phoneLoginText, @NonNull TextView qqLoginText,
      @NonNull TextView wxLoginText) {
    this.rootView = rootView;
    this.registerText = registerText;
    this.loginCheckBox = loginCheckBox;
    this.accountInput = accountInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.clearImage = clearImage;
    this.logoText = logoText;
    this.showPasswordImage = showPasswordImage;
    this.showConfirmPasswordImage = showConfirmPasswordImage;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text6 = text6;
    this.text7 = text7;
    this.loginText = loginText;
    this.agreementText = agreementText;
    this.phoneLoginText = phoneLoginText;
    this.qqLoginText = qqLoginText;
    this.wxLoginText = wxLoginText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout params; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new layout root, not the parent, and bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // Attachment is done by hand after inflation; parent must then be non-null, or the addView
    // call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // The view handed to bind is the freshly inflated layout, so a missing-view exception points
    // at the layout file itself.
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null. For example, if only etCode is absent, btRegister, cblogin and etAccount resolve, the
    // fourth lookup breaks with id = R.id.etCode, and that name is reported.
    missingId: {
      id = R.id.btRegister;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      id = R.id.cblogin;
      CheckBox loginCheckBox = rootView.findViewById(id);
      if (loginCheckBox == null) {
        break missingId;
      }

      id = R.id.etAccount;
      EditText accountInput = rootView.findViewById(id);
      if (accountInput == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText codeInput = rootView.findViewById(id);
      if (codeInput == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText passwordInput = rootView.findViewById(id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText confirmPasswordInput = rootView.findViewById(id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.ivDel;
      ImageView clearImage = rootView.findViewById(id);
      if (clearImage == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      TextView logoText = rootView.findViewById(id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.ivShowpass;
      ImageView showPasswordImage = rootView.findViewById(id);
      if (showPasswordImage == null) {
        break missingId;
      }

      id = R.id.ivShowpass2;
      ImageView showConfirmPasswordImage = rootView.findViewById(id);
      if (showConfirmPasswordImage == null) {
        break missingId;
      }

      // R.id constants are shared across the package, so tv1 here is the same value other bindings
      // use; findViewById searches only this root, so the shared IDs do not clash.
      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv6;
      TextView text6 = rootView.findViewById(id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tv7;
      TextView text7 = rootView.findViewById(id);
      if (text7 == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.tvPact;
      TextView agreementText = rootView.findViewById(id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView phoneLoginText = rootView.findViewById(id);
      if (phoneLoginText == null) {
        break missingId;
      }

      id = R.id.tvQQLogin;
      TextView qqLoginText = rootView.findViewById(id);
      if (qqLoginText == null) {
        break missingId;
      }

      // Last lookup: reaching the return below means all twenty views were found.
      id = R.id.tvWxLogin;
      TextView wxLoginText = rootView.findViewById(id);
      if (wxLoginText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Argument order must follow the
      // parameter list exactly: adjacent parameters often share a type, such as the four
      // EditTexts, so a swap still compiles but puts the wrong view in a field.
      return new ActivityRegisterBinding((ConstraintLayout) rootView, registerText, loginCheckBox,
          accountInput, codeInput, passwordInput, confirmPasswordInput, clearImage, logoText,
          showPasswordImage, showConfirmPasswordImage, text1, text2, text3, text6, text7, loginText,
          agreementText, phoneLoginText, qqLoginText, wxLoginText);
    }
    // Reached only through a break, never after the return; getResourceName turns the numeric ID
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
