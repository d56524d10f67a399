/*
 * Gives typed access to item_home_yx_2's three TextViews (title, tag, desc) and its RecyclerView.
 * The binding is built by inflating the layout or by wrapping an inflated view. No data variable
 * is declared, so callers fill the texts and set up rev themselves.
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

/** Binding of R.layout.item_home_yx_2. */
public abstract class ItemHomeYx2Binding extends ViewDataBinding {
  @NonNull public final android.widget.TextView title;
  @NonNull public final android.widget.TextView tag;
  @NonNull public final android.widget.TextView desc;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rev;

  protected ItemHomeYx2Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.TextView tag, android.widget.TextView desc, androidx.recyclerview.widget.RecyclerView rev) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.tag = tag;
    this.desc = desc;
    this.rev = rev;
  }

  @NonNull
  public static ItemHomeYx2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id and default component go to the library, which builds the matching binding.
    return (ItemHomeYx2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_yx_2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeYx2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHomeYx2Binding bind(@NonNull View view) {
    // Wraps an already inflated item_home_yx_2 view.
    return (ItemHomeYx2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_yx_2);
  }
}
