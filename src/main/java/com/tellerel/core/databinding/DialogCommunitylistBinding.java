/*
 * Declares the four view fields and the static entry points of the data-binding class for the
 * dialog_communitylist layout; the subclass DialogCommunitylistBindingImpl fills the fields. Each
 * inflate and bind overload forwards to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that layout. When no component is given, it passes DataBindingUtil.getDefaultComponent().
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;

public abstract class DialogCommunitylistBinding extends ViewDataBinding {
  @NonNull
  public final TextView close;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * The subclass passes views taken from its mapped array; _localFieldCount is the number of
   * observable fields tracked, which the subclass sets to 0.
   */
  protected DialogCommunitylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView close, TabLayout tab, TextView title, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.tab = tab;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates dialog_communitylist and returns the binding typed as this class.
    return ViewDataBinding.<DialogCommunitylistBinding>inflateInternal(inflater, R.layout.dialog_communitylist, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommunitylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommunitylistBinding>inflateInternal(inflater, R.layout.dialog_communitylist, null, false, component);
  }

  /**
   * view should be the root of a tree inflated from dialog_communitylist.
   */
  public static DialogCommunitylistBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommunitylistBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type.
    return (DialogCommunitylistBinding)bind(component, view, R.layout.dialog_communitylist);
  }
}
