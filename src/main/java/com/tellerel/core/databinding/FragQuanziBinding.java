/*
 * Holds the four views of R.layout.frag_quanzi: a top bar, a tab strip, a mute icon and a page
 * pager. The binding is built by inflating the layout or by attaching to an inflated tree. The
 * one-argument inflate delegates with a null parent and no attach. All paths go through
 * ViewDataBinding with the default component, so the returned object is the generated
 * implementation with its views already set.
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
 * Binding of R.layout.frag_quanzi.
 */
public abstract class FragQuanziBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView needMute;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @NonNull
  public final android.view.View topBar;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The parameter order differs from the implementation's slot order, so the caller matches each
   * view to its slot by name, not by position.
   */
  protected FragQuanziBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView needMute,
      com.google.android.material.tabs.TabLayout tabLayout,
      android.view.View topBar,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.needMute = needMute;
    this.tabLayout = tabLayout;
    this.topBar = topBar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragQuanziBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_quanzi, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragQuanziBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragQuanziBinding bind(@NonNull View view) {
    return (FragQuanziBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_quanzi);
  }
}
