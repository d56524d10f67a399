/*
 * Gives typed access to the views of the fragment_gameplay layout: a SwipeRefreshLayout at its
 * root and a RecyclerView. Both inflate overloads build the layout and pass the root to bind,
 * which looks up each child once by id. getRoot returns the inflated root.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/** View binding of R.layout.fragment_gameplay. */
public final class FragmentGameplayBinding implements ViewBinding {
  @NonNull
  private final androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  private FragmentGameplayBinding(@NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout rootView, @NonNull androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, @NonNull androidx.recyclerview.widget.RecyclerView recyclerView) {
    this.rootView = rootView;
    this.swipe = swipe;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public androidx.swiperefreshlayout.widget.SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the parent's layout params apply. When attachToParent is true,
    // parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_gameplay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameplayBinding bind(@NonNull View rootView) {
    // swipe is looked up by R.id.swipe under the root and stored apart from rootView.
    return new FragmentGameplayBinding((androidx.swiperefreshlayout.widget.SwipeRefreshLayout) rootView, rootView.<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>findViewById(R.id.swipe), rootView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.recyclerView));
  }
}
