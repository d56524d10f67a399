/*
 * Uses view binding rather than data binding: the layout's root is itself a RecyclerView, and bind
 * casts it and looks up rvList beneath it, with no variables or rebinds involved. Both inflate
 * forms end in bind.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/** View binding of R.layout.frag_growth. */
public final class FragGrowthBinding implements ViewBinding {
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  /**
   * Private so instances come only from bind.
   */
  private FragGrowthBinding(@NonNull androidx.recyclerview.widget.RecyclerView rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public androidx.recyclerview.widget.RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragGrowthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragGrowthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so LayoutInflater returns the new root rather than the parent,
    // while parent still supplies layout params; the view is attached by hand afterwards if
    // requested.
    View root = inflater.inflate(R.layout.frag_growth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragGrowthBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given view is not a RecyclerView.
    return new FragGrowthBinding((androidx.recyclerview.widget.RecyclerView) rootView, rootView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rvList));
  }
}
