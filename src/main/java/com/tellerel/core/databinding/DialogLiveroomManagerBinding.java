/*
 * Holds the root LinearLayout and the RecyclerView of the live room manager dialog layout. There
 * is no separate bind step: inflate finds the list right after inflation and passes it straight to
 * the private constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for dialog_liveroom_manager: the room menu's entries and its cancel line.
 */
public final class DialogLiveroomManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Private, so instances come only from inflate.
   */
  private DialogLiveroomManagerBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveroomManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveroomManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added to parent by hand when asked, so the returned root is always the
    // layout's own. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_liveroom_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new DialogLiveroomManagerBinding((LinearLayout) root, root.findViewById(R.id.rvList));
  }
}
