/*
 * Wraps the view_earn_money_float layout, a FrameLayout root with a circle background image and a
 * text view, into typed fields that bind fills only after both lookups succeed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ViewEarnMoneyFloatBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView circleBackground;

  @NonNull
  public final TextView text;

  /**
   * The parameters keep the names of the layout ids, while the fields use shorter names:
   * ivCircleBg becomes circleBackground and tvText becomes text.
   */
  private ViewEarnMoneyFloatBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivCircleBg, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.circleBackground = ivCircleBg;
    this.text = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEarnMoneyFloatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEarnMoneyFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; addView attaches it only when asked, and bind always receives
    // the new root.
    View root = inflater.inflate(R.layout.view_earn_money_float, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEarnMoneyFloatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_circle_bg;
      ImageView ivCircleBg = rootView.findViewById(id);
      if (ivCircleBg == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // Both child views were found; the root itself must be a FrameLayout or the cast fails.
      return new ViewEarnMoneyFloatBinding((FrameLayout) rootView, ivCircleBg, tvText);
    }
    // id still holds whichever of the two lookups failed, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
