/*
 * Abstract binding for item_home_banner: it exposes one BannerViewPager and carries no data
 * variable. Its static inflate and bind methods create or attach the binding through
 * ViewDataBinding. All setup of the banner is left to the code that holds the banner field.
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

/** Binding of R.layout.item_home_banner. */
public abstract class ItemHomeBannerBinding extends ViewDataBinding {
  /**
   * Filled by the subclass from mapBindings slot 1.
   */
  @NonNull public final com.zhpan.bannerview.BannerViewPager banner;

  protected ItemHomeBannerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemHomeBannerBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding bind(@NonNull View view) {
    // The cast assumes the view was inflated from item_home_banner.
    return (ItemHomeBannerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_banner);
  }
}
