/*
 * Declares the typed holder for item_home_recom_gongneng: an ImageView, a TextView and a bindable
 * Nav that a subclass writes into them. Instances come from inflate, which builds the layout, or
 * from bind, which wraps a view already inflated from it. After that, setNav is the only way data
 * reaches the views.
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

/** Binding of R.layout.item_home_recom_gongneng, with its data. */
public abstract class ItemHomeRecomGongnengBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  /**
   * Only the subclass setNav writes this field. getNav returns the last value, or null before any
   * set.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.Nav nav;

  protected ItemHomeRecomGongnengBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
  }

  public abstract void setNav(@Nullable com.elvonex.core.beans.Nav nav);

  @Nullable
  public com.elvonex.core.beans.Nav getNav() {
    return nav;
  }

  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout id selects the concrete binding. The default component carries any registered
    // binding adapters into it.
    return (ItemHomeRecomGongnengBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_recom_gongneng, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeRecomGongnengBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  public static ItemHomeRecomGongnengBinding bind(@NonNull View view) {
    // Reuses a view inflated elsewhere from this layout instead of inflating a new one.
    return (ItemHomeRecomGongnengBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_recom_gongneng);
  }
}
