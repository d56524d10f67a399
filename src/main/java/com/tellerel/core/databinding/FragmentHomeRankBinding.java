/*
 * Declares the two RecyclerViews of the fragment_home_rank layout, revLeft and revRight, for the
 * data binding library. FragmentHomeRankBindingImpl fills them through the protected constructor.
 * The static methods inflate or bind through ViewDataBinding with the default binding component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Binding of R.layout.fragment_home_rank. */
public abstract class FragmentHomeRankBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView revLeft;
  @NonNull public final androidx.recyclerview.widget.RecyclerView revRight;

  protected FragmentHomeRankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView revLeft, androidx.recyclerview.widget.RecyclerView revRight) {
    // _localFieldCount is the number of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.revLeft = revLeft;
    this.revRight = revRight;
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentHomeRankBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_home_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller adds the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentHomeRankBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home_rank.
    return (FragmentHomeRankBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_home_rank);
  }
}
