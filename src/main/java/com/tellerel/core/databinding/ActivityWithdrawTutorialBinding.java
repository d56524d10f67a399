/*
 * Gives typed access to the five views with IDs in the activity_withdraw_tutorial layout: a
 * RelativeLayout titleBar, two ImageButtons, a TextView and a StandardGSYVideoPlayer. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each view by ID in turn
 * and throws a NullPointerException naming the first missing ID. The root must be a
 * RelativeLayout, because bind casts it before building the instance through the private
 * constructor.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public final class ActivityWithdrawTutorialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  /**
   * A player view from the GSYVideoPlayer library; this class holds the reference but sets nothing
   * on it.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  private ActivityWithdrawTutorialBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton ivBack, @NonNull ImageButton ivClose, @NonNull RelativeLayout titleBar,
      @NonNull TextView tvTitle, @NonNull StandardGSYVideoPlayer videoPlayer) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.videoPlayer = videoPlayer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout's root; any attaching
    // happens explicitly below.
    View root = inflater.inflate(R.layout.activity_withdraw_tutorial, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawTutorialBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up, so the message after a break names the view that was missing.
    int id;
    missingId: {
      id = R.id.ivBack;
      // A view found under this ID but of another class fails here with ClassCastException
      // instead.
      ImageButton ivBack = (ImageButton) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageButton ivClose = (ImageButton) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.titleBar;
      RelativeLayout titleBar = (RelativeLayout) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.videoPlayer;
      StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) rootView.findViewById(id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to RelativeLayout here.
      return new ActivityWithdrawTutorialBinding((RelativeLayout) rootView, ivBack, ivClose,
          titleBar, tvTitle, videoPlayer);
    }
    // getResourceName converts the numeric ID of the failed lookup into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
