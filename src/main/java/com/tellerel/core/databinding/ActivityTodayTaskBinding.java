/*
 * Wraps the activity_today_task screen, held in a ConstraintLayout root, and gives typed access to
 * its views. inflate loads the layout and passes the root view to bind. bind looks up each
 * required view by id and throws as soon as one is not found. Only when all of them are found does
 * the private constructor store them in final fields.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elvonex.atools.ui.AutoHeightImage;
import com.tellerel.core.R;

public final class ActivityTodayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout close;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final AutoHeightImage ivTop;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final Space sp1;

  private ActivityTodayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout close,
      @NonNull ImageView closeImg, @NonNull AutoHeightImage ivTop, @NonNull RecyclerView rvList,
      @NonNull Space sp1) {
    this.rootView = rootView;
    this.close = close;
    this.closeImg = closeImg;
    this.ivTop = ivTop;
    this.rvList = rvList;
    this.sp1 = sp1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the returned root is left for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that bind gets the layout root and not the parent. The
    // view is attached by hand afterwards, which is why parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_today_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayTaskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block: each failed lookup breaks out of it with id still set to the id that
    // returned null, and the constructor call is skipped.
    missingId: {
      id = R.id.close;
      // A view found under the id but of another class fails the implicit cast with a
      // ClassCastException, not the null check.
      LinearLayout close = rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.ivTop;
      AutoHeightImage ivTop = rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.sp1;
      Space sp1 = rootView.findViewById(id);
      if (sp1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root view is not a ConstraintLayout.
      return new ActivityTodayTaskBinding((ConstraintLayout) rootView, close, closeImg, ivTop,
          rvList, sp1);
    }
    // The message names the first missing view, for example "Missing required view with ID:
    // com.tellerel.core:id/rvList".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no ActivityTodayTaskBinding is ever created with a null view field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
