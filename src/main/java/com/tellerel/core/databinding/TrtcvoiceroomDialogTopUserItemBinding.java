/*
 * Data-binding holder of a gift-receiver row: userIcon is the layout's round image, and the user
 * shown is kept in the bindable mUserInfo. setUserInfo is left to a subclass, and getUserInfo
 * returns mUserInfo; SendGiftDialog sets it for each receiver.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.GiftUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of R.layout.trtcvoiceroom_dialog_top_user_item: one who receives a gift, face and name.
 */
public abstract class TrtcvoiceroomDialogTopUserItemBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView userIcon;

  @Bindable
  protected GiftUserInfo mUserInfo;

  protected TrtcvoiceroomDialogTopUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CircleImageView userIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.userIcon = userIcon;
  }

  public abstract void setUserInfo(@Nullable GiftUserInfo userInfo);

  @Nullable
  public GiftUserInfo getUserInfo() {
    return mUserInfo;
  }
}
