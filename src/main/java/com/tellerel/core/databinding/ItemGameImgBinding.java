/*
 * Base of the item_game_img binding. It keeps the bindable image URL and its getter, and provides
 * inflate and bind factories that go through the data binding library's default component.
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
 * Binding of R.layout.item_game_img (a screenshot of a game).
 */
public abstract class ItemGameImgBinding extends ViewDataBinding {
  /**
   * The subclass's setImageUrl sets this field together with a dirty bit and a rebind request;
   * assigning it directly triggers no rebind.
   */
  @Bindable
  protected String mImageUrl;

  protected ItemGameImgBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setImageUrl(@Nullable String imageUrl);

  @Nullable
  public String getImageUrl() {
    return mImageUrl;
  }

  @NonNull
  public static ItemGameImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ItemGameImgBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_game_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGameImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves attachment to the caller.
    return inflate(inflater, null, false);
  }

  public static ItemGameImgBinding bind(@NonNull View view) {
    return (ItemGameImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_img);
  }
}
