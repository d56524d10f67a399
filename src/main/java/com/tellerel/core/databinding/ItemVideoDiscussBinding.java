/*
 * Holds the views of one comment row as final fields assigned once in the constructor: the face
 * image, the rating bar and the text views. The VideoDiscuss being shown lives in the bindable
 * field mData, which only a subclass fills, through setVideoDiscuss. No getter or inflate method
 * is declared, so instances come from a subclass constructor.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.VideoDiscuss;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base binding for item_video_discuss: one comment on a short video. */
public abstract class ItemVideoDiscussBinding extends ViewDataBinding {
  public final CircleImageView ivFace;
  public final RatingBar ratingBar;
  public final TextView tv2;
  public final TextView tvContent;
  public final TextView tvTime;
  public final TextView tvUserName;
  public final TextView tvZan;

  @Bindable
  protected VideoDiscuss mData;

  protected ItemVideoDiscussBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivFace, RatingBar ratingBar, TextView tv2, TextView tvContent, TextView tvTime,
      TextView tvUserName, TextView tvZan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFace = ivFace;
    this.ratingBar = ratingBar;
    this.tv2 = tv2;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.tvZan = tvZan;
  }

  public abstract void setVideoDiscuss(@Nullable VideoDiscuss data);
}
