/*
 * Abstract data binding for the home_item_jingxuan list item. It exposes fourteen child views as
 * final fields and one bindable GameNew variable. HomeItemJingxuanBindingImpl implements setGame,
 * which stores the value in mGame and schedules the views to refresh, while getGame only reads
 * that field. The static inflate and bind overloads reach the layout through ViewDataBinding and
 * fall back to DataBindingUtil's default component when none is passed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.GameNew;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

public abstract class HomeItemJingxuanBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bigImage;

  @NonNull
  public final RecyclerView bq;

  @NonNull
  public final CardView cardBQ;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ImageView imgStar;

  @NonNull
  public final LinearLayout linType;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout relaName;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvZhekou;

  @NonNull
  public final FrameLayout video;

  @NonNull
  public final SampleCoverVideo videoPlayer;

  /**
   * Views arrive in a fixed order that must match the subclass's super call. bigImg is stored as
   * bigImage, and every other view keeps its name.
   */
  protected HomeItemJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bigImg, RecyclerView bq, CardView cardBQ, ShapeableImageView image,
      ImageView imgStar, LinearLayout linType, TextView name, RelativeLayout relaName,
      TextView tvDetail, TextView tvTags, TextView tvTip, TextView tvZhekou, FrameLayout video,
      SampleCoverVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigImage = bigImg;
    this.bq = bq;
    this.cardBQ = cardBQ;
    this.image = image;
    this.imgStar = imgStar;
    this.linType = linType;
    this.name = name;
    this.relaName = relaName;
    this.tvDetail = tvDetail;
    this.tvTags = tvTags;
    this.tvTip = tvTip;
    this.tvZhekou = tvZhekou;
    this.video = video;
    this.videoPlayer = videoPlayer;
  }

  @Bindable
  protected GameNew mGame;

  /**
   * An implementation must store the value and request a rebind so the views show it.
   */
  public abstract void setGame(@Nullable GameNew game);

  @Nullable
  public GameNew getGame() {
    // Returns null until a game is set, and after null is set.
    return mGame;
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates home_item_jingxuan and returns a binding cast to this type; root and attachToRoot
    // act as in LayoutInflater.inflate.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_jingxuan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static HomeItemJingxuanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with no parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.home_item_jingxuan, null, false, component);
  }

  public static HomeItemJingxuanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeItemJingxuanBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding over a view tree that already exists instead of inflating a new one.
    return (HomeItemJingxuanBinding)bind(component, view, R.layout.home_item_jingxuan);
  }
}
