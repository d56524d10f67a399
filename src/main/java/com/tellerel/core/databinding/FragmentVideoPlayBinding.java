/*
 * Holds the Video shown by the video play layout and lets callers read it back; the subclass
 * decides how setting it updates the views.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.Video;

/** Base binding for fragment_video_play: one bindable Video; the page finds its views by id. */
public abstract class FragmentVideoPlayBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setItem; null until then.
   */
  @Bindable
  protected Video mItem;

  protected FragmentVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Video item);

  @Nullable
  public Video getItem() {
    return mItem;
  }
}
