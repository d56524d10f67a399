/*
 * Holds typed references to every view with an ID in the activity_vip layout, so callers can use
 * them without looking each one up. The inflate overloads build the view tree and pass its root to
 * bind. bind finds all twenty-two child views by ID and throws a NullPointerException naming the
 * first ID it cannot find. Only bind calls the private constructor, so every field of a returned
 * instance is non-null and belongs to the same tree that getRoot returns. The layout's root must
 * be a LinearLayout, because bind casts it to one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;
import com.tellerel.core.uis.ZzHorizontalProgressBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; it is stored only after bind has cast it to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout conTop;

  /**
   * A ConstraintLayout Group draws nothing itself; it changes the visibility of the views it
   * references all at once.
   */
  @NonNull
  public final Group groupTop1;

  @NonNull
  public final Group groupTop2;

  /**
   * A ConstraintLayout Guideline is an invisible anchor for positioning other views; this class
   * only holds the reference.
   */
  @NonNull
  public final Guideline guide1;

  @NonNull
  public final CircleImageView iconHead;

  @NonNull
  public final ImageView imgHuangGuan;

  @NonNull
  public final ImageView imgUp;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ZzHorizontalProgressBar progress;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvExp;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUp;

  /**
   * This field is a plain ImageView while viewBgVip is an AppCompatImageView; the casts in bind
   * follow these declared types exactly.
   */
  @NonNull
  public final ImageView viewBgNoVip;

  @NonNull
  public final AppCompatImageView viewBgVip;

  /**
   * Declared as a plain View, so bind needs no cast for it.
   */
  @NonNull
  public final View viewButton;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor only stores references.
   */
  private ActivityVipBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout conTop,
      @NonNull Group groupTop1, @NonNull Group groupTop2, @NonNull Guideline guide1,
      @NonNull CircleImageView iconHead, @NonNull ImageView imgHuangGuan, @NonNull ImageView imgUp,
      @NonNull ImageView ivBg, @NonNull ZzHorizontalProgressBar progress,
      @NonNull RecyclerView rev, @NonNull TabLayout table, @NonNull TitleView titleView,
      @NonNull TextView tvButton, @NonNull TextView tvExp, @NonNull TextView tvName,
      @NonNull TextView tvOpen, @NonNull TextView tvTime, @NonNull TextView tvTips,
      @NonNull TextView tvUp, @NonNull ImageView viewBgNoVip, @NonNull AppCompatImageView viewBgVip,
      @NonNull View viewButton) {
    this.rootView = rootView;
    this.conTop = conTop;
    this.groupTop1 = groupTop1;
    this.groupTop2 = groupTop2;
    this.guide1 = guide1;
    this.iconHead = iconHead;
    this.imgHuangGuan = imgHuangGuan;
    this.imgUp = imgUp;
    this.ivBg = ivBg;
    this.progress = progress;
    this.rev = rev;
    this.table = table;
    this.titleView = titleView;
    this.tvButton = tvButton;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvUp = tvUp;
    this.viewBgNoVip = viewBgNoVip;
    this.viewBgVip = viewBgVip;
    this.viewButton = viewButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the returned root is not added anywhere and the
    // caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout's
    // own root rather than the parent, and bind searches that root; parent still supplies
    // LayoutParams for it.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break the error message names the view
    // that was missing.
    int id;
    // Every failed lookup breaks out to the throw after this block, so reaching the return means
    // all views were found; lookups run in a fixed order, so only the first missing ID in that
    // order is reported.
    missingId: {
      id = R.id.conTop;
      // findViewById searches the root and all its descendants; a view that has this ID but a
      // different class fails here with ClassCastException instead of the missing-view error.
      ConstraintLayout conTop = (ConstraintLayout) rootView.findViewById(id);
      if (conTop == null) {
        break missingId;
      }

      id = R.id.groupTop1;
      Group groupTop1 = (Group) rootView.findViewById(id);
      if (groupTop1 == null) {
        break missingId;
      }

      id = R.id.groupTop2;
      Group groupTop2 = (Group) rootView.findViewById(id);
      if (groupTop2 == null) {
        break missingId;
      }

      id = R.id.guide1;
      Guideline guide1 = (Guideline) rootView.findViewById(id);
      if (guide1 == null) {
        break missingId;
      }

      id = R.id.iconHead;
      CircleImageView iconHead = (CircleImageView) rootView.findViewById(id);
      if (iconHead == null) {
        break missingId;
      }

      id = R.id.imgHuangGuan;
      ImageView imgHuangGuan = (ImageView) rootView.findViewById(id);
      if (imgHuangGuan == null) {
        break missingId;
      }

      id = R.id.imgUp;
      ImageView imgUp = (ImageView) rootView.findViewById(id);
      if (imgUp == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = (ImageView) rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.progress;
      ZzHorizontalProgressBar progress = (ZzHorizontalProgressBar) rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rev;
      RecyclerView rev = (RecyclerView) rootView.findViewById(id);
      if (rev == null) {
        break missingId;
      }

      id = R.id.table;
      TabLayout table = (TabLayout) rootView.findViewById(id);
      if (table == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = (TitleView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvButton;
      TextView tvButton = (TextView) rootView.findViewById(id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvExp;
      TextView tvExp = (TextView) rootView.findViewById(id);
      if (tvExp == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      TextView tvOpen = (TextView) rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvUp;
      TextView tvUp = (TextView) rootView.findViewById(id);
      if (tvUp == null) {
        break missingId;
      }

      id = R.id.viewBgNoVip;
      ImageView viewBgNoVip = (ImageView) rootView.findViewById(id);
      if (viewBgNoVip == null) {
        break missingId;
      }

      id = R.id.viewBgVip;
      AppCompatImageView viewBgVip = (AppCompatImageView) rootView.findViewById(id);
      if (viewBgVip == null) {
        break missingId;
      }

      id = R.id.viewButton;
      // No cast is needed because the field type is View.
      View viewButton = rootView.findViewById(id);
      if (viewButton == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose root is another type fails here
      // with ClassCastException.
      return new ActivityVipBinding((LinearLayout) rootView, conTop, groupTop1, groupTop2, guide1,
          iconHead, imgHuangGuan, imgUp, ivBg, progress, rev, table, titleView, tvButton, tvExp,
          tvName, tvOpen, tvTime, tvTips, tvUp, viewBgNoVip, viewBgVip, viewButton);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
