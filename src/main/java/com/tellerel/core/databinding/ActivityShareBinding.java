/*
 * Declares the data binding for the share layout: seventeen view references plus a bindable Share
 * value. The protected constructor sets every view field once, and the generated subclass calls it
 * with the views it found in the inflated tree. Instances come from the static inflate and bind
 * methods, which ask the data binding library for the binding registered for activity_share, using
 * the default component. Callers hand a Share to setData and read it back with getData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.atools.ui.AutoHeightImage;
import com.elvonex.core.beans.Share;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

/** Binding of activity_share: the invite page's QR code, totals, code list, copy, share and rules. */
public abstract class ActivityShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView btShare;

  @NonNull
  public final TextView btShareHistory;

  @NonNull
  public final AutoHeightImage iv1;

  @NonNull
  public final AutoHeightImage iv2;

  @NonNull
  public final ImageView qrcodeImage;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final RecyclerView rvCode;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView numText;

  @NonNull
  public final TextView pointsText;

  @NonNull
  public final TextView tvShareRules;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  @Bindable
  protected Share data;

  /**
   * The argument order must match what the subclass passes, because each view is assigned by
   * position to the field of the same name.
   */
  protected ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btShare, TextView btShareHistory, AutoHeightImage iv1, AutoHeightImage iv2,
      ImageView qrcodeImage, LinearLayout ll1, RecyclerView rvCode, TitleView titleView, TextView tv1,
      TextView tv2, TextView coinText, TextView tvCopy, TextView numText, TextView pointsText,
      TextView tvShareRules, View v1, View v2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btShare = btShare;
    this.btShareHistory = btShareHistory;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.qrcodeImage = qrcodeImage;
    this.ll1 = ll1;
    this.rvCode = rvCode;
    this.titleView = titleView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.coinText = coinText;
    this.tvCopy = tvCopy;
    this.numText = numText;
    this.pointsText = pointsText;
    this.tvShareRules = tvShareRules;
    this.v1 = v1;
    this.v2 = v2;
  }

  /**
   * Abstract: the subclass decides how the value reaches the views.
   */
  public abstract void setData(@Nullable Share data);

  @Nullable
  public Share getData() {
    return data;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    // The explicit type argument lets inflateInternal return this type without a cast. A null
    // parent and false attach give a detached tree.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityShareBinding>inflateInternal(inflater, R.layout.activity_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShareBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from activity_share instead of inflating a new one.
    return (ActivityShareBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_share);
  }
}
