/*
 * Holds direct references to every view of the invite reward layout, so callers need no repeated
 * lookups. Callers get an instance from one of the inflate overloads, which inflate the layout and
 * pass its root to bind, or they call bind on a view already inflated from that layout. bind looks
 * up the 23 child views by id in a fixed order and stops at the first one that is missing, naming
 * its resource in a NullPointerException. Each instance is fixed once built: every field is final
 * and set only by the private constructor.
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
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

/** View binding of activity_invite_reward: the reward, five invite slots, the invite code, copy, share and history. */
public final class ActivityInviteRewardBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind casts the view it is given to LinearLayout, so
   * the root has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRewardAmount;

  /**
   * First of five numbered slots. Each slot has an image, a plain view and a position text, and
   * the same pattern repeats with suffixes 1 to 5.
   */
  @NonNull
  public final ImageView ivInvited1;

  @NonNull
  public final View vNotInvited1;

  @NonNull
  public final TextView tvPosition1;

  @NonNull
  public final ImageView ivInvited2;

  @NonNull
  public final View vNotInvited2;

  @NonNull
  public final TextView tvPosition2;

  @NonNull
  public final ImageView ivInvited3;

  @NonNull
  public final View vNotInvited3;

  @NonNull
  public final TextView tvPosition3;

  @NonNull
  public final ImageView ivInvited4;

  @NonNull
  public final View vNotInvited4;

  @NonNull
  public final TextView tvPosition4;

  @NonNull
  public final ImageView ivInvited5;

  @NonNull
  public final View vNotInvited5;

  @NonNull
  public final TextView tvPosition5;

  @NonNull
  public final TextView tvInviteCode;

  @NonNull
  public final TextView copyButton;

  @NonNull
  public final TextView shareButton;

  @NonNull
  public final TextView historyButton;

  @NonNull
  public final TextView tvWithdrawNotice;

  /**
   * Private, so instances come only from bind, which passes a non-null reference for every
   * argument.
   */
  private ActivityInviteRewardBinding(@NonNull LinearLayout rootView, @NonNull TitleView titleView, @NonNull TextView tvDesc, @NonNull TextView tvRewardAmount, @NonNull ImageView ivInvited1, @NonNull View vNotInvited1, @NonNull TextView tvPosition1, @NonNull ImageView ivInvited2, @NonNull View vNotInvited2, @NonNull TextView tvPosition2, @NonNull ImageView ivInvited3, @NonNull View vNotInvited3, @NonNull TextView tvPosition3, @NonNull ImageView ivInvited4, @NonNull View vNotInvited4, @NonNull TextView tvPosition4, @NonNull ImageView ivInvited5, @NonNull View vNotInvited5, @NonNull TextView tvPosition5, @NonNull TextView tvInviteCode, @NonNull TextView copyButton, @NonNull TextView shareButton, @NonNull TextView historyButton, @NonNull TextView tvWithdrawNotice) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.tvDesc = tvDesc;
    this.tvRewardAmount = tvRewardAmount;
    this.ivInvited1 = ivInvited1;
    this.vNotInvited1 = vNotInvited1;
    this.tvPosition1 = tvPosition1;
    this.ivInvited2 = ivInvited2;
    this.vNotInvited2 = vNotInvited2;
    this.tvPosition2 = tvPosition2;
    this.ivInvited3 = ivInvited3;
    this.vNotInvited3 = vNotInvited3;
    this.tvPosition3 = tvPosition3;
    this.ivInvited4 = ivInvited4;
    this.vNotInvited4 = vNotInvited4;
    this.tvPosition4 = tvPosition4;
    this.ivInvited5 = ivInvited5;
    this.vNotInvited5 = vNotInvited5;
    this.tvPosition5 = tvPosition5;
    this.tvInviteCode = tvInviteCode;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.historyButton = historyButton;
    this.tvWithdrawNotice = tvWithdrawNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. When attaching is asked for, the root is added by hand afterwards, so
    // parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_invite_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteRewardBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. After a break out of the labeled block, the code
    // below still knows which view was not found.
    int id;
    // Every lookup leaves this block at its first null result, and reaching the end means all 23
    // views exist. For example, if tvInviteCode is absent, the 18 lookups before it succeed, id
    // stays at R.id.tvInviteCode and none of the later lookups run.
    missingId: {
      id = R.id.titleView;
      TitleView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvRewardAmount;
      TextView tvRewardAmount = rootView.findViewById(id);
      if (tvRewardAmount == null) {
        break missingId;
      }

      id = R.id.ivInvited1;
      ImageView ivInvited1 = rootView.findViewById(id);
      if (ivInvited1 == null) {
        break missingId;
      }

      id = R.id.vNotInvited1;
      View vNotInvited1 = rootView.findViewById(id);
      if (vNotInvited1 == null) {
        break missingId;
      }

      id = R.id.tvPosition1;
      TextView tvPosition1 = rootView.findViewById(id);
      if (tvPosition1 == null) {
        break missingId;
      }

      id = R.id.ivInvited2;
      ImageView ivInvited2 = rootView.findViewById(id);
      if (ivInvited2 == null) {
        break missingId;
      }

      id = R.id.vNotInvited2;
      View vNotInvited2 = rootView.findViewById(id);
      if (vNotInvited2 == null) {
        break missingId;
      }

      id = R.id.tvPosition2;
      TextView tvPosition2 = rootView.findViewById(id);
      if (tvPosition2 == null) {
        break missingId;
      }

      id = R.id.ivInvited3;
      ImageView ivInvited3 = rootView.findViewById(id);
      if (ivInvited3 == null) {
        break missingId;
      }

      id = R.id.vNotInvited3;
      View vNotInvited3 = rootView.findViewById(id);
      if (vNotInvited3 == null) {
        break missingId;
      }

      id = R.id.tvPosition3;
      TextView tvPosition3 = rootView.findViewById(id);
      if (tvPosition3 == null) {
        break missingId;
      }

      id = R.id.ivInvited4;
      ImageView ivInvited4 = rootView.findViewById(id);
      if (ivInvited4 == null) {
        break missingId;
      }

      id = R.id.vNotInvited4;
      View vNotInvited4 = rootView.findViewById(id);
      if (vNotInvited4 == null) {
        break missingId;
      }

      id = R.id.tvPosition4;
      TextView tvPosition4 = rootView.findViewById(id);
      if (tvPosition4 == null) {
        break missingId;
      }

      id = R.id.ivInvited5;
      ImageView ivInvited5 = rootView.findViewById(id);
      if (ivInvited5 == null) {
        break missingId;
      }

      id = R.id.vNotInvited5;
      View vNotInvited5 = rootView.findViewById(id);
      if (vNotInvited5 == null) {
        break missingId;
      }

      id = R.id.tvPosition5;
      TextView tvPosition5 = rootView.findViewById(id);
      if (tvPosition5 == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      TextView tvInviteCode = rootView.findViewById(id);
      if (tvInviteCode == null) {
        break missingId;
      }

      id = R.id.copyButton;
      TextView copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.shareButton;
      TextView shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.historyButton;
      TextView historyButton = rootView.findViewById(id);
      if (historyButton == null) {
        break missingId;
      }

      id = R.id.tvWithdrawNotice;
      TextView tvWithdrawNotice = rootView.findViewById(id);
      if (tvWithdrawNotice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when
      // every child was found.
      return new ActivityInviteRewardBinding((LinearLayout) rootView, titleView, tvDesc, tvRewardAmount, ivInvited1, vNotInvited1, tvPosition1, ivInvited2, vNotInvited2, tvPosition2, ivInvited3, vNotInvited3, tvPosition3, ivInvited4, vNotInvited4, tvPosition4, ivInvited5, vNotInvited5, tvPosition5, tvInviteCode, copyButton, shareButton, historyButton, tvWithdrawNotice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
