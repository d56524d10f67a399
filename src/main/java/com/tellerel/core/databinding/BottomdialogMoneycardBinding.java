/*
 * Holds the three text views of the money card bottom dialog layout, looked up once. inflate
 * inflates the layout and passes its root to bind, which finds payOptionOne, payOptionTwo and
 * btnClose in that order. If any one is missing, a NullPointerException names the first absent
 * resource. If all three are found, the root is cast to LinearLayout and kept for getRoot.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** View binding of bottomdialog_moneycard: the two ways to pay for the money card and the close button. */
public final class BottomdialogMoneycardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payOptionOne;

  @NonNull
  public final TextView payOptionTwo;

  @NonNull
  public final TextView btnClose;

  private BottomdialogMoneycardBinding(@NonNull LinearLayout rootView, @NonNull TextView payOptionOne, @NonNull TextView payOptionTwo, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.payOptionOne = payOptionOne;
    this.payOptionTwo = payOptionTwo;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomdialogMoneycardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomdialogMoneycardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand afterwards, so bind always gets the layout's
    // own root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.bottomdialog_moneycard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomdialogMoneycardBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps to the throw below, with id naming the missing view. For example, if only the
    // first two exist, id is R.id.btnClose.
    missingId: {
      id = R.id.payOptionOne;
      TextView payOptionOne = rootView.findViewById(id);
      if (payOptionOne == null) {
        break missingId;
      }

      id = R.id.payOptionTwo;
      TextView payOptionTwo = rootView.findViewById(id);
      if (payOptionTwo == null) {
        break missingId;
      }

      id = R.id.btnClose;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomdialogMoneycardBinding((LinearLayout) rootView, payOptionOne, payOptionTwo, btnClose);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
