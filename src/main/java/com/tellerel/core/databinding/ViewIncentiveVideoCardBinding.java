/*
 * Wraps the view_incentive_video_card layout into typed fields: a LinearLayout root with claim and
 * tutorial buttons, a slot list, a marquee and two title texts. bind looks up the six children in
 * order, reuses the root as the card layout, and throws on the first child it cannot find.
 * ViewSignInCardBinding also builds this holder, passing it a view found inside its own layout
 * instead of a newly inflated one.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ViewIncentiveVideoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView claimButton;

  @NonNull
  public final TextView tutorialButton;

  /**
   * Never looked up by id, so it can never cause the missing-view error.
   */
  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final RecyclerView slotList;

  @NonNull
  public final TextView marquee;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * The field names drop the id prefixes: btnIncentiveVideoClaim becomes claimButton,
   * tvIncentiveMarquee becomes marquee, and so on.
   */
  private ViewIncentiveVideoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnIncentiveVideoClaim, @NonNull TextView btnWithdrawTutorial,
      @NonNull LinearLayout llIncentiveVideoCard, @NonNull RecyclerView rvIncentiveVideoSlots,
      @NonNull TextView tvIncentiveMarquee, @NonNull TextView tvIncentiveVideoSubtitle,
      @NonNull TextView tvIncentiveVideoTitle) {
    this.rootView = rootView;
    this.claimButton = btnIncentiveVideoClaim;
    this.tutorialButton = btnWithdrawTutorial;
    this.cardLayout = llIncentiveVideoCard;
    this.slotList = rvIncentiveVideoSlots;
    this.marquee = tvIncentiveMarquee;
    this.subtitle = tvIncentiveVideoSubtitle;
    this.title = tvIncentiveVideoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncentiveVideoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewIncentiveVideoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always gets the layout's own root, which must be a
    // LinearLayout.
    View root = inflater.inflate(R.layout.view_incentive_video_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewIncentiveVideoCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // When ViewSignInCardBinding calls this method, these lookups search only the nested card's
      // subtree, not the outer sign-in layout.
      id = R.id.btnIncentiveVideoClaim;
      TextView btnIncentiveVideoClaim = rootView.findViewById(id);
      if (btnIncentiveVideoClaim == null) {
        break missingId;
      }

      id = R.id.btnWithdrawTutorial;
      TextView btnWithdrawTutorial = rootView.findViewById(id);
      if (btnWithdrawTutorial == null) {
        break missingId;
      }

      // the card layout is the root view itself
      LinearLayout llIncentiveVideoCard = (LinearLayout) rootView;

      id = R.id.rvIncentiveVideoSlots;
      RecyclerView rvIncentiveVideoSlots = rootView.findViewById(id);
      if (rvIncentiveVideoSlots == null) {
        break missingId;
      }

      id = R.id.tvIncentiveMarquee;
      TextView tvIncentiveMarquee = rootView.findViewById(id);
      if (tvIncentiveMarquee == null) {
        break missingId;
      }

      id = R.id.tvIncentiveVideoSubtitle;
      TextView tvIncentiveVideoSubtitle = rootView.findViewById(id);
      if (tvIncentiveVideoSubtitle == null) {
        break missingId;
      }

      id = R.id.tvIncentiveVideoTitle;
      TextView tvIncentiveVideoTitle = rootView.findViewById(id);
      if (tvIncentiveVideoTitle == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both casts refer to the same object, so
      // getRoot() and cardLayout return the same view.
      return new ViewIncentiveVideoCardBinding((LinearLayout) rootView, btnIncentiveVideoClaim,
          btnWithdrawTutorial, llIncentiveVideoCard, rvIncentiveVideoSlots, tvIncentiveMarquee,
          tvIncentiveVideoSubtitle, tvIncentiveVideoTitle);
    }
    // Example: with every view present except tvIncentiveVideoTitle, id holds
    // R.id.tvIncentiveVideoTitle and the message names it; when this card is nested in the sign-in
    // card, the exception passes out of that card's bind unchanged.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
