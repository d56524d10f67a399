/*
 * Exposes the FrameLayout of activity_ad_launch and the static inflate and bind calls that build
 * the binding. The subclass passes the view it finds to the protected constructor.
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

/**
 * Binding of R.layout.activity_ad_launch: the container the launch ad shows in (id fl_content).
 */
public abstract class ActivityAdLaunchBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout flContent;

  /**
   * flContent is final and is set once here, from the implementation's slot 1.
   */
  protected ActivityAdLaunchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ActivityAdLaunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityAdLaunchBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_ad_launch, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdLaunchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root.
    return inflate(inflater, null, false);
  }

  /**
   * The view passed must be the root of an activity_ad_launch layout.
   */
  public static ActivityAdLaunchBinding bind(@NonNull View view) {
    return (ActivityAdLaunchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_ad_launch);
  }
}
