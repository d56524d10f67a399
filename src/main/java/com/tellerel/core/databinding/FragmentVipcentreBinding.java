/*
 * View binding for the fragment_vipcentre layout: a ConstraintLayout root with an included header,
 * a RecyclerView and a SwipeRefreshLayout. bind looks the three up in order, turns the header view
 * into its own ItemVipcentreHeadBinding, and stops at the first missing id to throw with that id's
 * resource name.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentVipcentreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ItemVipcentreHeadBinding header;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentVipcentreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemVipcentreHeadBinding header, @NonNull RecyclerView rvList,
      @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.header = header;
    this.rvList = rvList;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipcentreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the parent only for layout params and attaches separately, so bind gets the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_vipcentre, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipcentreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.heade;
      View heade = rootView.findViewById(id);
      if (heade == null) {
        break missingId;
      }
      // The header binding does its own lookups inside the included view and can throw its own
      // error.
      ItemVipcentreHeadBinding binding_header = ItemVipcentreHeadBinding.bind(heade);

      // id is reassigned before each lookup; for example, if rvList is absent the block exits with
      // id still R.id.rvList, so the message names it.
      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swipe;
      SwipeRefreshLayout swipeRefresh = rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new FragmentVipcentreBinding((ConstraintLayout) rootView, binding_header, rvList,
          swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
