/*
 * Gives typed access to three views of its layout, two RecyclerViews and a FrameLayout, with no
 * layout variables, so callers fill them directly. inflate and bind hand the layout id to the data
 * binding library, which builds FragHomeNewgameBindingImpl.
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

/** Binding of R.layout.frag_home_newgame. */
public abstract class FragHomeNewgameBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView revTime;
  @NonNull public final androidx.recyclerview.widget.RecyclerView revNewGame;
  @NonNull public final android.widget.FrameLayout bannerContainer;

  /**
   * Each view field is final and set once from the slot the subclass maps by id; that subclass
   * passes 0 for _localFieldCount.
   */
  protected FragHomeNewgameBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView revTime, androidx.recyclerview.widget.RecyclerView revNewGame, android.widget.FrameLayout bannerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.revTime = revTime;
    this.revNewGame = revNewGame;
    this.bannerContainer = bannerContainer;
  }

  @NonNull
  public static FragHomeNewgameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The cast holds because the library picks the binding class from the layout id.
    return (FragHomeNewgameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.frag_home_newgame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragHomeNewgameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragHomeNewgameBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return (FragHomeNewgameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_home_newgame);
  }
}
