/*
 * Wraps the view_sign_in_card layout into typed fields: a LinearLayout root with a claim button, a
 * divider, ribbon and gift images, a day list, reward texts and a nested incentive video card.
 * bind looks up each child in order. For the nested card it passes the found view to
 * ViewIncentiveVideoCardBinding.bind, so that card's own children are resolved inside it. A
 * missing outer child makes this method throw with that child's name; a missing child of the
 * nested card makes the nested bind throw first, with the inner name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ViewSignInCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimButton;

  /**
   * Declared as a plain View, so any view type under incentiveSignInDivider is accepted.
   */
  @NonNull
  public final View divider;

  /**
   * Holds a full binding for the nested card rather than a raw view; its getRoot() returns the
   * view found under incentiveVideoCard.
   */
  @NonNull
  public final ViewIncentiveVideoCardBinding incentiveVideoCard;

  @NonNull
  public final ImageView newUserGift;

  @NonNull
  public final ImageView signInRibbon;

  @NonNull
  public final ImageView newUserBg;

  @NonNull
  public final RecyclerView dayList;

  @NonNull
  public final TextView newUserReward;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewSignInCardBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClaimSignIn,
      @NonNull View incentiveSignInDivider,
      @NonNull ViewIncentiveVideoCardBinding incentiveVideoCard,
      @NonNull ImageView ivNewUserGift, @NonNull ImageView ivSignInRibbon,
      @NonNull ImageView ivXinrenBg, @NonNull RecyclerView rvSignInDays,
      @NonNull TextView tvNewUserReward, @NonNull TextView tvSignInSubtitle,
      @NonNull TextView tvSignInTitle) {
    this.rootView = rootView;
    this.claimButton = btnClaimSignIn;
    this.divider = incentiveSignInDivider;
    this.incentiveVideoCard = incentiveVideoCard;
    this.newUserGift = ivNewUserGift;
    this.signInRibbon = ivSignInRibbon;
    this.newUserBg = ivXinrenBg;
    this.dayList = rvSignInDays;
    this.newUserReward = tvNewUserReward;
    this.subtitle = tvSignInSubtitle;
    this.title = tvSignInTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSignInCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSignInCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_sign_in_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSignInCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnClaimSignIn;
      TextView btnClaimSignIn = rootView.findViewById(id);
      if (btnClaimSignIn == null) {
        break missingId;
      }

      id = R.id.incentiveSignInDivider;
      View incentiveSignInDivider = rootView.findViewById(id);
      if (incentiveSignInDivider == null) {
        break missingId;
      }

      id = R.id.incentiveVideoCard;
      // Looked up as a plain View because it is only handed on to the nested bind, which casts it
      // to LinearLayout itself.
      View incentiveVideoCard = rootView.findViewById(id);
      if (incentiveVideoCard == null) {
        break missingId;
      }
      // This runs before the remaining outer lookups, so a missing view inside the nested card is
      // reported even if later outer views are also missing.
      ViewIncentiveVideoCardBinding binding_incentiveVideoCard = ViewIncentiveVideoCardBinding.bind(incentiveVideoCard);

      id = R.id.ivNewUserGift;
      ImageView ivNewUserGift = rootView.findViewById(id);
      if (ivNewUserGift == null) {
        break missingId;
      }

      id = R.id.ivSignInRibbon;
      ImageView ivSignInRibbon = rootView.findViewById(id);
      if (ivSignInRibbon == null) {
        break missingId;
      }

      id = R.id.ivXinrenBg;
      ImageView ivXinrenBg = rootView.findViewById(id);
      if (ivXinrenBg == null) {
        break missingId;
      }

      id = R.id.rvSignInDays;
      RecyclerView rvSignInDays = rootView.findViewById(id);
      if (rvSignInDays == null) {
        break missingId;
      }

      id = R.id.tvNewUserReward;
      TextView tvNewUserReward = rootView.findViewById(id);
      if (tvNewUserReward == null) {
        break missingId;
      }

      id = R.id.tvSignInSubtitle;
      TextView tvSignInSubtitle = rootView.findViewById(id);
      if (tvSignInSubtitle == null) {
        break missingId;
      }

      id = R.id.tvSignInTitle;
      TextView tvSignInTitle = rootView.findViewById(id);
      if (tvSignInTitle == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ViewSignInCardBinding((LinearLayout) rootView, btnClaimSignIn,
          incentiveSignInDivider, binding_incentiveVideoCard, ivNewUserGift, ivSignInRibbon,
          ivXinrenBg, rvSignInDays, tvNewUserReward, tvSignInSubtitle, tvSignInTitle);
    }
    // Example: if ivNewUserGift is absent but the nested card is complete, id holds
    // R.id.ivNewUserGift here; the nested bind uses its own local id and never changes this one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
