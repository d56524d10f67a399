/*
 * Holds the image, four text views and tag list of item_home_other_slide. The layout declares no
 * data variable, so this class only exposes views found by id. The inflate and bind factories
 * create or wrap the view tree, and any content must be set on the fields directly.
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

/** Binding of R.layout.item_home_other_slide. */
public abstract class ItemHomeOtherSlideBinding extends ViewDataBinding {
  @NonNull public final android.widget.ImageView image;
  @NonNull public final android.widget.TextView tvName;
  @NonNull public final android.widget.TextView tvDetail;
  @NonNull public final android.widget.TextView point;
  @NonNull public final android.widget.TextView type;
  /**
   * A RecyclerView exposed as-is; its adapter and items are set elsewhere.
   */
  @NonNull public final androidx.recyclerview.widget.RecyclerView rvTags;

  /**
   * Stores the six views in the order the subclass passes them.
   */
  protected ItemHomeOtherSlideBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image, android.widget.TextView tvName, android.widget.TextView tvDetail, android.widget.TextView point, android.widget.TextView type, androidx.recyclerview.widget.RecyclerView rvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
    this.tvDetail = tvDetail;
    this.point = point;
    this.type = type;
    this.rvTags = rvTags;
  }

  @NonNull
  public static ItemHomeOtherSlideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeOtherSlideBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_other_slide, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeOtherSlideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  public static ItemHomeOtherSlideBinding bind(@NonNull View view) {
    // Wraps an existing view inflated from item_home_other_slide.
    return (ItemHomeOtherSlideBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_other_slide);
  }
}
