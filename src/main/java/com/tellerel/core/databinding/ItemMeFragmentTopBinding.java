/*
 * Holds the views of the item_me_fragment_top layout as final fields, including four nested
 * FragMeV3TopDetailBinding includes, plus two bindable variables: a MeFragment.MeFragmentCallbacks
 * click handler and a UserCenterBean. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_me_fragment_top, and
 * uses DataBindingUtil's default component when none is given. Both setters are abstract, so a
 * concrete subclass decides how a new value is stored and when views are redrawn. The getters only
 * return the stored field.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.UserCenterBean;
import com.tellerel.core.R;
import com.tellerel.core.pager.me.MeFragment;
import com.tellerel.core.uis.ZzHorizontalProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMeFragmentTopBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView header;

  @NonNull
  public final ImageView headerFrame;

  @NonNull
  public final FragMeV3TopDetailBinding info1;

  @NonNull
  public final FragMeV3TopDetailBinding info2;

  @NonNull
  public final FragMeV3TopDetailBinding info3;

  @NonNull
  public final FragMeV3TopDetailBinding info4;

  @NonNull
  public final TextView openKaText;

  @NonNull
  public final TextView openVipText;

  @NonNull
  public final LinearLayout lin1;

  @NonNull
  public final LinearLayout linCard;

  @NonNull
  public final LinearLayout linVip;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ZzHorizontalProgressBar progressBar;

  @NonNull
  public final TextView huiyuanBottomText;

  @NonNull
  public final TextView huiyuanProgressText;

  @NonNull
  public final TextView vipText;

  /**
   * Protected so the subclass can read it when a click arrives; the subclass's setClickHandler
   * override writes it.
   */
  @Bindable
  protected MeFragment.MeFragmentCallbacks clickHandler;

  /**
   * Written by the subclass's setUserCenter override; the getter returns it as stored, which may
   * be null.
   */
  @Bindable
  protected UserCenterBean userCenter;

  /**
   * Stores views the subclass has already looked up. Parameter names differ from field names, so
   * the mapping is purely by position: the seventh view argument ivOpenKa becomes openKaText, and
   * tvHuiYuanJinDu becomes huiyuanProgressText.
   */
  protected ItemMeFragmentTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView header, ImageView headerFrame, FragMeV3TopDetailBinding info1,
      FragMeV3TopDetailBinding info2, FragMeV3TopDetailBinding info3,
      FragMeV3TopDetailBinding info4, TextView ivOpenKa, TextView ivOpenVip, LinearLayout lin1,
      LinearLayout linCard, LinearLayout linVip, TextView name, ZzHorizontalProgressBar progress,
      TextView tvHuiYuanBottom, TextView tvHuiYuanJinDu, TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.headerFrame = headerFrame;
    this.info1 = info1;
    this.info2 = info2;
    this.info3 = info3;
    this.info4 = info4;
    this.openKaText = ivOpenKa;
    this.openVipText = ivOpenVip;
    this.lin1 = lin1;
    this.linCard = linCard;
    this.linVip = linVip;
    this.nameText = name;
    this.progressBar = progress;
    this.huiyuanBottomText = tvHuiYuanBottom;
    this.huiyuanProgressText = tvHuiYuanJinDu;
    this.vipText = tvVip;
  }

  /**
   * Abstract: the implementing subclass stores the handler and schedules any rebind; null is
   * accepted.
   */
  public abstract void setClickHandler(@Nullable MeFragment.MeFragmentCallbacks clickHandler);

  @Nullable
  public MeFragment.MeFragmentCallbacks getClickHandler() {
    return clickHandler;
  }

  public abstract void setUserCenter(@Nullable UserCenterBean userCenter);

  @Nullable
  public UserCenterBean getUserCenter() {
    return userCenter;
  }

  /**
   * Takes no parent, so it delegates to the deprecated component overload below with the default
   * component.
   */
  @NonNull
  public static ItemMeFragmentTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the parent and attach flag through unchanged, adding only the default binding
   * component.
   */
  @NonNull
  public static ItemMeFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single inflating path for the parent-aware overloads; the layout id is fixed to
   * item_me_fragment_top.
   */
  @Deprecated
  @NonNull
  public static ItemMeFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMeFragmentTopBinding>inflateInternal(inflater, R.layout.item_me_fragment_top, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout params and
   * is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static ItemMeFragmentTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMeFragmentTopBinding>inflateInternal(inflater, R.layout.item_me_fragment_top, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static ItemMeFragmentTopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMeFragmentTopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMeFragmentTopBinding)bind(component, view, R.layout.item_me_fragment_top);
  }
}
