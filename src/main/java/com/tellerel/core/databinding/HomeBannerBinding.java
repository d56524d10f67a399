/*
 * Plain view binding for the home_banner layout, with no data variables. bind searches the
 * inflated tree and collects a RecyclerView, a rounded image, an icon and three text views into
 * final fields. inflate always inflates without attaching and then attaches on its own if asked,
 * so bind runs on the layout's own root, which must be a ConstraintLayout. If any of the six ids
 * is absent, bind throws a NullPointerException instead of returning a partial binding.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class HomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final ImageView gameIcon;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView gameNameText;

  @NonNull
  public final TextView gameTypeText;

  /**
   * Arguments are matched by position. Parameters carry the view id names (bq, ivGameIcon,
   * tvDetail, tvGameName, tvGameType), while the fields use other names.
   */
  private HomeBannerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView bq,
      @NonNull RoundedImageView image, @NonNull ImageView ivGameIcon, @NonNull TextView tvDetail,
      @NonNull TextView tvGameName, @NonNull TextView tvGameType) {
    this.rootView = rootView;
    this.recyclerView = bq;
    this.image = image;
    this.gameIcon = ivGameIcon;
    this.detailText = tvDetail;
    this.gameNameText = tvGameName;
    this.gameTypeText = tvGameType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view afterwards keeps the returned root as the inflated
    // layout itself, not the parent.
    View root = inflater.inflate(R.layout.home_banner, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBannerBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup leaves the labeled block with id still holding the id it was looking for.
    // For example, if bq and image exist but ivGameIcon does not, the block exits with id equal to
    // R.id.ivGameIcon and the constructor is never reached.
    missingId: {
      id = R.id.bq;
      RecyclerView bq = rootView.findViewById(id);
      if (bq == null) {
        break missingId;
      }

      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.ivGameIcon;
      ImageView ivGameIcon = rootView.findViewById(id);
      if (ivGameIcon == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGameType;
      TextView tvGameType = rootView.findViewById(id);
      if (tvGameType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new HomeBannerBinding((ConstraintLayout) rootView, bq, image, ivGameIcon, tvDetail,
          tvGameName, tvGameType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the first missing id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
