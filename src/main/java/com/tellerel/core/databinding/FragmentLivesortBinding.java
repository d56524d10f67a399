/*
 * View binding for fragment_livesort, built by hand. inflate casts the root to a LinearLayout,
 * finds the toggle group and its two buttons by id, and wraps the view with id include in a
 * FragmentLiveBinding. The ranking list is then reached through that binding's swipe and
 * recyclerView fields.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.tellerel.core.R;

/**
 * View binding for fragment_livesort: the two ranking periods and the included ranking list.
 */
public final class FragmentLivesortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final MaterialButton btn1;

  @NonNull
  public final MaterialButton btn2;

  @NonNull
  public final FragmentLiveBinding include;

  private FragmentLivesortBinding(@NonNull LinearLayout rootView, @NonNull MaterialButtonToggleGroup toggleButton,
      @NonNull MaterialButton btn1, @NonNull MaterialButton btn2, @NonNull FragmentLiveBinding include) {
    this.rootView = rootView;
    this.toggleButton = toggleButton;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.include = include;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivesortBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated with no parent, so the root's XML layout attributes are not turned
    // into LayoutParams, and whoever adds the root supplies them.
    View root = inflater.inflate(R.layout.fragment_livesort, null, false);
    // The view with id include must be a SwipeRefreshLayout, because FragmentLiveBinding.bind
    // casts it.
    return new FragmentLivesortBinding((LinearLayout) root, root.findViewById(R.id.toggleButton),
        root.findViewById(R.id.btn1), root.findViewById(R.id.btn2), FragmentLiveBinding.bind(root.findViewById(R.id.include)));
  }
}
