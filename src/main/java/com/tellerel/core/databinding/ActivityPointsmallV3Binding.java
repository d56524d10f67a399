/*
 * Wraps the activity_pointsmall_v3 layout so callers reach its eight required child views through
 * typed final fields instead of repeated lookups. Both inflate overloads end in bind, and a caller
 * can also hand an already inflated root to bind directly. bind looks up each child once and stops
 * at the first absent one. An instance is built only when every lookup succeeded, and its fields
 * never change afterwards.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivityPointsmallV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ConstraintLayout exchangeBg;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView coinImage;

  @NonNull
  public final TextView myCoinText;

  @NonNull
  public final RecyclerView pointSmallList;

  @NonNull
  public final TextView myProductText;

  @NonNull
  public final TextView pointText;

  /**
   * Private, so every instance comes from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityPointsmallV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ConstraintLayout exchangeBg,
      @NonNull ImageView closeImage, @NonNull ImageView coinImage, @NonNull TextView myCoinText,
      @NonNull RecyclerView pointSmallList, @NonNull TextView myProductText,
      @NonNull TextView pointText) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.exchangeBg = exchangeBg;
    this.closeImage = closeImage;
    this.coinImage = coinImage;
    this.myCoinText = myCoinText;
    this.pointSmallList = pointSmallList;
    this.myProductText = myProductText;
    this.pointText = pointText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsmallV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and the caller must add
    // getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsmallV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent rather
    // than the new layout root, and bind would search the wrong view. A non-null parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_pointsmall_v3, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsmallV3Binding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // Labeled block: each lookup stores its ID in id before searching, so a break leaves id naming
    // exactly the view that came back null. The block is left normally only through the return.
    missingId: {
      id = R.id.banner_container;
      FrameLayout bannerContainer = rootView.findViewById(id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.duihuanbg;
      ConstraintLayout exchangeBg = rootView.findViewById(id);
      if (exchangeBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView closeImage = rootView.findViewById(id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.jinbi;
      ImageView coinImage = rootView.findViewById(id);
      if (coinImage == null) {
        break missingId;
      }

      id = R.id.myjinbi;
      TextView myCoinText = rootView.findViewById(id);
      if (myCoinText == null) {
        break missingId;
      }

      id = R.id.rvPointSmall;
      RecyclerView pointSmallList = rootView.findViewById(id);
      if (pointSmallList == null) {
        break missingId;
      }

      id = R.id.tvMyProduct;
      TextView myProductText = rootView.findViewById(id);
      if (myProductText == null) {
        break missingId;
      }

      id = R.id.tvPoint;
      TextView pointText = rootView.findViewById(id);
      if (pointText == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new ActivityPointsmallV3Binding((ConstraintLayout) rootView, bannerContainer,
          exchangeBg, closeImage, coinImage, myCoinText, pointSmallList, myProductText, pointText);
    }
    // Reached only through a break. For example, if ivClose is absent, banner_container and
    // duihuanbg are found first, the break happens with id = R.id.ivClose, and getResourceName
    // turns that number into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
