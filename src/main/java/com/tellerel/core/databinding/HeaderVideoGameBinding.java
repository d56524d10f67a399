/*
 * Gives typed access to the header_video_game layout, whose one exposed child is a
 * SampleCoverVideo player. Every inflate and bind overload hands the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. When no binding component is given, it
 * uses DataBindingUtil's default one.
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
import com.tellerel.core.utils.SampleCoverVideo;

public abstract class HeaderVideoGameBinding extends ViewDataBinding {
  /**
   * The player view, set once by the constructor and non-null for the binding's whole life.
   */
  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; it goes straight to
   * ViewDataBinding.
   */
  protected HeaderVideoGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static HeaderVideoGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot mean what they do in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_video_game, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HeaderVideoGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This overload always inflates detached, with no parent for layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.header_video_game, null, false, component);
  }

  public static HeaderVideoGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderVideoGameBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree from this layout instead of inflating a new one, then casts the
    // result to this type.
    return (HeaderVideoGameBinding)bind(component, view, R.layout.header_video_game);
  }
}
