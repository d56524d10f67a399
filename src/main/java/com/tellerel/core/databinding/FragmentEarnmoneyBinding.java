/*
 * Holds direct references to the views of the fragment_earnmoney layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind finds each child by id once and stores the results in final fields. getRoot returns the
 * LinearLayout that was inflated.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/** View binding of R.layout.fragment_earnmoney. */
public final class FragmentEarnmoneyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView userAvatar;

  @NonNull
  public final android.widget.TextView tvCoin;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvYuyue;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTask;

  @NonNull
  public final android.widget.TextView hintView;

  private FragmentEarnmoneyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView userAvatar, @NonNull android.widget.TextView tvCoin, @NonNull android.widget.TextView tvPoint, @NonNull android.widget.TextView tvCoupon, @NonNull android.widget.TextView tvYuyue, @NonNull androidx.recyclerview.widget.RecyclerView rvTask, @NonNull android.widget.TextView hintView) {
    this.rootView = rootView;
    this.userAvatar = userAvatar;
    this.tvCoin = tvCoin;
    this.tvPoint = tvPoint;
    this.tvCoupon = tvCoupon;
    this.tvYuyue = tvYuyue;
    this.rvTask = rvTask;
    this.hintView = hintView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEarnmoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEarnmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent's layout params apply
    // but the view is added separately. When attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_earnmoney, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEarnmoneyBinding bind(@NonNull View rootView) {
    // Each child is looked up once under the root by its id. The order of the arguments must match
    // the constructor's parameter order, or views land in the wrong fields.
    return new FragmentEarnmoneyBinding((android.widget.LinearLayout) rootView, rootView.<android.widget.ImageView>findViewById(R.id.userAvatar), rootView.<android.widget.TextView>findViewById(R.id.tvCoin), rootView.<android.widget.TextView>findViewById(R.id.tvPoint), rootView.<android.widget.TextView>findViewById(R.id.tvCoupon), rootView.<android.widget.TextView>findViewById(R.id.tvYuyue), rootView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rvTask), rootView.<android.widget.TextView>findViewById(R.id.hintView));
  }
}
