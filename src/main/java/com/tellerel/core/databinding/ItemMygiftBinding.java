/*
 * Holds the seven views of the item_mygift layout as final fields and one bindable Gift variable
 * whose setter a subclass implements. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_mygift, and uses
 * DataBindingUtil's default component when none is passed. The getter only returns the stored
 * gift.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvonex.atools.ui.ArcButton;
import com.elvonex.core.beans.Gift;
import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public abstract class ItemMygiftBinding extends ViewDataBinding {
  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final ArcButton codeButton;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by the subclass's setGift; getGift returns it as stored, which may be null.
   */
  @Bindable
  protected Gift gift;

  /**
   * Parameters map to fields by position under different names. For example, tvCode becomes
   * codeButton and is typed ArcButton rather than TextView, and ivDelete becomes deleteIcon.
   */
  protected ItemMygiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, RoundedImageView ivIcon, ArcButton tvCode, TextView tvCopy,
      TextView tvDesc, TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = ivDelete;
    this.icon = ivIcon;
    this.codeButton = tvCode;
    this.copyText = tvCopy;
    this.descText = tvDesc;
    this.nameText = tvName;
    this.timeText = tvTime;
  }

  /**
   * Abstract so the concrete binding decides how a new Gift is stored and when the views refresh;
   * null is accepted.
   */
  public abstract void setGift(@Nullable Gift gift);

  @Nullable
  public Gift getGift() {
    return gift;
  }

  /**
   * Delegates with no parent to the deprecated component overload, adding the default component.
   */
  @NonNull
  public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Single inflating path for the parent-aware overloads; the layout id is fixed to item_mygift.
   */
  @Deprecated
  @NonNull
  public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMygiftBinding>inflateInternal(inflater, R.layout.item_mygift, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root gets no parent layout params.
   */
  @Deprecated
  @NonNull
  public static ItemMygiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMygiftBinding>inflateInternal(inflater, R.layout.item_mygift, null, false, component);
  }

  /**
   * Binds an already inflated view instead of inflating a new one.
   */
  public static ItemMygiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind, so the view must come from item_mygift.
   */
  @Deprecated
  public static ItemMygiftBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMygiftBinding)bind(component, view, R.layout.item_mygift);
  }
}
