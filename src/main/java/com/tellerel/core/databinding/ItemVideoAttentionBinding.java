/*
 * Holds the views of a followed-video row as final fields assigned once in the constructor, so
 * callers reach them without searching by id. The Video shown in the row sits in the bindable
 * field mData. Only a subclass fills it, through setVideo, and no getter is declared here.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.Video;
import com.makeramen.roundedimageview.RoundedImageView;

/** Base binding for item_video_attention: a followed video's row, with its tags and unfollow button. */
public abstract class ItemVideoAttentionBinding extends ViewDataBinding {
  public final RecyclerView bq;
  public final RoundedImageView ivImage;
  public final ImageView ivQuxiao;
  public final TextView tvDetail;
  public final TextView tvInfo;
  public final TextView tvName;
  public final TextView tvTime;

  /**
   * The field is protected and marked bindable, so subclasses can store the video and binding
   * expressions can read it.
   */
  @Bindable
  protected Video mData;

  protected ItemVideoAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bq, RoundedImageView ivImage, ImageView ivQuxiao, TextView tvDetail, TextView tvInfo,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bq = bq;
    this.ivImage = ivImage;
    this.ivQuxiao = ivQuxiao;
    this.tvDetail = tvDetail;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  public abstract void setVideo(@Nullable Video data);
}
