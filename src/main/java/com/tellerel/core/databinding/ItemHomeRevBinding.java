/*
 * Gives typed access to the two RecyclerViews of item_home_rev, rev and revLin. The binding is
 * built by inflating the layout or by wrapping an existing view. No data variable is declared, so
 * callers set the adapters and layout managers for both lists on these fields.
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

/** Binding of R.layout.item_home_rev. */
public abstract class ItemHomeRevBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView rev;
  @NonNull public final androidx.recyclerview.widget.RecyclerView revLin;

  protected ItemHomeRevBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rev, androidx.recyclerview.widget.RecyclerView revLin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rev = rev;
    this.revLin = revLin;
  }

  @NonNull
  public static ItemHomeRevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id and default component go to the library, which picks the concrete binding and
    // applies any registered adapters.
    return (ItemHomeRevBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_rev, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the caller adds the returned root itself.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRevBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_home_rev.
    return (ItemHomeRevBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_rev);
  }
}
