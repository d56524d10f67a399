/*
 * Wraps the activity_safety layout, whose root is a LinearLayout, and exposes thirteen required
 * children as typed final fields. inflate creates the layout and hands its root to bind, and bind
 * also accepts a root inflated elsewhere. bind finds each child by ID in a fixed order and throws
 * on the first one absent, so an instance exists only when every field is non-null.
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

public final class ActivitySafetyBinding implements ViewBinding {
  /**
   * Typed as LinearLayout to match the cast in bind; getRoot returns this field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView safeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final ImageView image1;

  /**
   * Unlike v1, v3 and v4, the v2 child is held as a plain View, so any view class in the layout
   * satisfies it.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  /**
   * Only bind calls this, after checking that each view is present.
   */
  private ActivitySafetyBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text5, @NonNull TextView safeText,
      @NonNull TextView scoreText, @NonNull TextView statusText, @NonNull ImageView image1,
      @NonNull View view2, @NonNull ImageView image3, @NonNull ImageView image4) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text5 = text5;
    this.safeText = safeText;
    this.scoreText = scoreText;
    this.statusText = statusText;
    this.image1 = image1;
    this.view2 = view2;
    this.image3 = image3;
    this.image4 = image4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the returned view is the layout root that bind expects; a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_safety, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View rootView) {
    // Look up every required view; the first one missing is reported by its ID.
    int id;
    // On a break, id holds the ID of the first view not found. For example, if tvScore is missing,
    // the eight lookups before it succeed, id = R.id.tvScore, and the exception names it.
    missingId: {
      id = R.id.ivIcon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv5;
      TextView text5 = rootView.findViewById(id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tvSafe;
      TextView safeText = rootView.findViewById(id);
      if (safeText == null) {
        break missingId;
      }

      id = R.id.tvScore;
      TextView scoreText = rootView.findViewById(id);
      if (scoreText == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      // v1 must be an ImageView; a view of another class under this ID fails the assignment with
      // ClassCastException instead of the missing-view error.
      id = R.id.v1;
      ImageView image1 = rootView.findViewById(id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.v3;
      ImageView image3 = rootView.findViewById(id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.v4;
      ImageView image4 = rootView.findViewById(id);
      if (image4 == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the cast requires the root to be a
      // LinearLayout.
      return new ActivitySafetyBinding((LinearLayout) rootView, icon, list, text1, text2, text3,
          text5, safeText, scoreText, statusText, image1, view2, image3, image4);
    }
    // The numeric ID is turned into its resource name, so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
