/*
 * Holds the single RecyclerView of the act_my_yuyue layout and the static inflate and bind entry
 * points. ActMyYuyueBindingImpl supplies that view through the protected constructor.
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

/** Binding of R.layout.act_my_yuyue. */
public abstract class ActMyYuyueBinding extends ViewDataBinding {
  @NonNull public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * recyclerView is final and is set only here, from slot 1 of the implementation's array.
   */
  protected ActMyYuyueBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActMyYuyueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ActMyYuyueBinding)ViewDataBinding.inflateInternal(inflater, R.layout.act_my_yuyue, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActMyYuyueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to add the root.
    return inflate(inflater, null, false);
  }

  /**
   * The view passed must be the root of an act_my_yuyue layout for the returned binding to match
   * it.
   */
  public static ActMyYuyueBinding bind(@NonNull View view) {
    return (ActMyYuyueBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_my_yuyue);
  }
}
