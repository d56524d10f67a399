/*
 * Gives typed access to the tv text view and image view of the tablayout_home_text layout. inflate
 * or bind returns an instance whose fields hold those views, which are found when the binding is
 * built.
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

/** Binding of R.layout.tablayout_home_text. */
public abstract class TablayoutHomeTextBinding extends ViewDataBinding {
  @NonNull public final android.widget.TextView tv;
  @NonNull public final android.widget.ImageView image;

  protected TablayoutHomeTextBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tv, android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.image = image;
  }

  @NonNull
  public static TablayoutHomeTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates tablayout_home_text with the default data-binding component and casts the result.
    // With attachToRoot true the new views are added to root; with false, root only supplies
    // layout parameters.
    return (TablayoutHomeTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.tablayout_home_text, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TablayoutHomeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static TablayoutHomeTextBinding bind(@NonNull View view) {
    return (TablayoutHomeTextBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.tablayout_home_text);
  }
}
