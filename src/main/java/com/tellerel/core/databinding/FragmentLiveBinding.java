/*
 * View binding for fragment_live, built without the data binding library. The root itself is cast
 * to SwipeRefreshLayout and the RecyclerView is found under it by id. Both inflate methods end in
 * bind, which FragmentLivesortBinding also calls on its included copy of the layout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for fragment_live: the room grid in its pull-to-refresh layout, which is the root.
 */
public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLiveBinding(@NonNull SwipeRefreshLayout swipe, @NonNull RecyclerView recyclerView) {
    this.swipe = swipe;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    // The root and the swipe field are the same view.
    return swipe;
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, because LayoutInflater returns the parent rather
    // than the new view when it attaches. The root is then added by hand, so bind receives the
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View root) {
    // The cast requires the root to be a SwipeRefreshLayout.
    return new FragmentLiveBinding((SwipeRefreshLayout) root, root.findViewById(R.id.recyclerView));
  }
}
