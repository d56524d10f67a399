/*
 * Declares the typed view fields of the act_commonitylist layout and the static ways to get a
 * binding for it: inflating the layout, or binding a view that already holds it.
 * ActCommonitylistBindingImpl does the concrete work. Its constructor passes the found views to
 * the protected constructor here, so each field is set once and never changes.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of R.layout.act_commonitylist.
 */
public abstract class ActCommonitylistBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText edittext;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  @NonNull
  public final android.widget.TextView searchButton;

  @NonNull
  public final android.widget.ImageView searchClose;

  @NonNull
  public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;

  /**
   * The views must arrive in the order edittext, rev, searchButton, searchClose, swipe, which is
   * the order in which the implementation reads them from its slot array.
   */
  protected ActCommonitylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText edittext,
      androidx.recyclerview.widget.RecyclerView rev,
      android.widget.TextView searchButton,
      android.widget.ImageView searchClose,
      androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edittext = edittext;
    this.rev = rev;
    this.searchButton = searchButton;
    this.searchClose = searchClose;
    this.swipe = swipe;
  }

  @NonNull
  public static ActCommonitylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout with the default binding component. When attachToRoot is false, the
    // parent only supplies layout params and the root is not added to it.
    return (ActCommonitylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_commonitylist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActCommonitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  /**
   * The view passed must be the root of an act_commonitylist layout for the returned binding to
   * match it.
   */
  public static ActCommonitylistBinding bind(@NonNull View view) {
    return (ActCommonitylistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.act_commonitylist);
  }
}
