/*
 * Declares the views of activity_game_detail_new and one bindable variable, the Click handler held
 * in mC, together with the static inflate and bind calls. The implementation finds seven of the
 * views and passes them to the protected constructor. It also overrides setC, so setting the
 * handler marks the binding dirty and notifies listeners, while getC reads the field back.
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
 * Binding of R.layout.activity_game_detail_new (the game detail: title bar, tabs, pages and the download button).
 */
public abstract class ActivityGameDetailNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeImg;

  @NonNull
  public final android.widget.ImageView collectImg;

  @NonNull
  public final android.view.View conTitle;

  @NonNull
  public final com.tellerel.core.uis.AnimDownloadProgressButton download;

  @NonNull
  public final android.widget.TextView shequ;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tab;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * The field is protected so the implementation can read it when a click arrives. It stays null
   * until setC runs, either directly or through setVariable.
   */
  @Bindable
  protected com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click mC;

  /**
   * The view order must match the implementation's slots 2 to 8; slot 1 is a tagged view that only
   * the implementation keeps.
   */
  protected ActivityGameDetailNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView closeImg,
      android.widget.ImageView collectImg,
      android.view.View conTitle,
      com.tellerel.core.uis.AnimDownloadProgressButton download,
      android.widget.TextView shequ,
      com.google.android.material.tabs.TabLayout tab,
      androidx.viewpager2.widget.ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.collectImg = collectImg;
    this.conTitle = conTitle;
    this.download = download;
    this.shequ = shequ;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  /**
   * This is abstract here; the implementation stores the handler, raises a dirty flag and asks for
   * a rebind.
   */
  public abstract void setC(@Nullable com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click c);

  @Nullable
  public com.tellerel.core.pager.gamedetail.newdetail.GameDetailNewActivity.Click getC() {
    return mC;
  }

  @NonNull
  public static ActivityGameDetailNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return (ActivityGameDetailNewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_game_detail_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameDetailNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the root.
    return inflate(inflater, null, false);
  }

  /**
   * The view passed must be the root of an activity_game_detail_new layout.
   */
  public static ActivityGameDetailNewBinding bind(@NonNull View view) {
    return (ActivityGameDetailNewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_detail_new);
  }
}
