/*
 * Holds the views of the include_home_huo layout: two text labels, a "more" TextView and the
 * rvGames RecyclerView. Instances come from the static inflate and bind methods through
 * ViewDataBinding, and the concrete subclass IncludeHomeHuoBindingImpl finds the four views by id
 * and passes them to the protected constructor. There are no binding variables, so callers set the
 * text and the list adapter through the fields.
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

/** Binding of R.layout.include_home_huo. */
public abstract class IncludeHomeHuoBinding extends ViewDataBinding {
  /**
   * These public fields are set once in the constructor and never reassigned.
   */
  @NonNull public final android.widget.TextView tv1;
  @NonNull public final android.widget.TextView tv2;
  @NonNull public final android.widget.TextView more;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvGames;

  /**
   * Only subclasses call this, after the views have been found; _localFieldCount is 0 in the shown
   * subclass.
   */
  protected IncludeHomeHuoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv1, android.widget.TextView tv2, android.widget.TextView more, androidx.recyclerview.widget.RecyclerView rvGames) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.more = more;
    this.rvGames = rvGames;
  }

  /**
   * Inflates R.layout.include_home_huo with the default DataBindingComponent, attaching to root
   * only if attachToRoot is true.
   */
  @NonNull
  public static IncludeHomeHuoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (IncludeHomeHuoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_home_huo, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the returned root.
   */
  @NonNull
  public static IncludeHomeHuoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view has to be the root of include_home_huo, because the result is cast to this type.
   */
  public static IncludeHomeHuoBinding bind(@NonNull View view) {
    return (IncludeHomeHuoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.include_home_huo);
  }
}
