/*
 * Holds the daily task screen's LinearLayout root and its two lists, rvDay and rvXinshou. The
 * binding is built without data binding, by inflating R.layout.fragment_dailytask or by binding a
 * tree already inflated from it. inflate inflates detached, adds the root to the parent only when
 * attachToParent is set, and then hands the root to bind.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/** View binding of R.layout.fragment_dailytask. */
public final class FragmentDailytaskBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDay;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvXinshou;

  private FragmentDailytaskBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.recyclerview.widget.RecyclerView rvDay, @NonNull androidx.recyclerview.widget.RecyclerView rvXinshou) {
    this.rootView = rootView;
    this.rvDay = rvDay;
    this.rvXinshou = rvXinshou;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDailytaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDailytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.fragment_dailytask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDailytaskBinding bind(@NonNull View rootView) {
    // Each list is looked up by id under the root and passed straight in. The root must be the
    // LinearLayout the layout declares, or the cast throws.
    return new FragmentDailytaskBinding((android.widget.LinearLayout) rootView, rootView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rvDay), rootView.<androidx.recyclerview.widget.RecyclerView>findViewById(R.id.rvXinshou));
  }
}
