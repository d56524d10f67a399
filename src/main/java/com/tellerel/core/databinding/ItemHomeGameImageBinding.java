/*
 * Abstract binding for item_home_game_image: it exposes a SampleCoverVideo named video and an
 * ImageView field, with no data variable. Static inflate and bind build or attach it through
 * ViewDataBinding with the default component. The caller sets up both views after it gets the
 * binding.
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

/** Binding of R.layout.item_home_game_image. */
public abstract class ItemHomeGameImageBinding extends ViewDataBinding {
  /**
   * The subclass casts mapBindings slot 1 to SampleCoverVideo, so the view with this id in the
   * layout must be of that type.
   */
  @NonNull public final com.tellerel.core.utils.SampleCoverVideo video;
  @NonNull public final android.widget.ImageView iv;

  protected ItemHomeGameImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.tellerel.core.utils.SampleCoverVideo video, android.widget.ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.video = video;
    this.iv = iv;
  }

  @NonNull
  public static ItemHomeGameImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeGameImageBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_game_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeGameImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemHomeGameImageBinding bind(@NonNull View view) {
    // The cast assumes the view came from item_home_game_image.
    return (ItemHomeGameImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_game_image);
  }
}
