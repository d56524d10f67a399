/*
 * Wraps the night variant of the sleep-earn preview screen, held in a FrameLayout root, and gives
 * typed access to its views. inflate loads the activity_sleep_earn_preview_night layout and hands
 * the new view to bind, and bind can also be called on a view inflated elsewhere. bind looks up
 * each child by id in a fixed order and stops at the first one that is not found. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields.
 * rootLayout is not looked up: it is the root view itself, cast to FrameLayout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ActivitySleepEarnPreviewNightBinding implements ViewBinding {
  /**
   * Same FrameLayout object as rootLayout, returned through getRoot().
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final LinearLayout btnRecord;

  @NonNull
  public final LinearLayout btnRules;

  @NonNull
  public final LinearLayout btnRulesRecordContainer;

  @NonNull
  public final LinearLayout btnStart;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivDayBtnBg;

  @NonNull
  public final ImageView ivNightBtnBg;

  @NonNull
  public final ImageView ivNightBtnIcon;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final ImageView ivRules;

  @NonNull
  public final ImageView ivTipBg;

  @NonNull
  public final FrameLayout layoutDayBtn;

  @NonNull
  public final FrameLayout layoutNightBtn;

  /**
   * Not found by id: bind casts the root view itself, so this is the same object as root and
   * getRoot().
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout tipContainer;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDayBtnText;

  @NonNull
  public final TextView tvGreeting;

  @NonNull
  public final TextView tvNightBtnText;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  /**
   * Callable only from bind, so no field is ever set from a lookup that failed.
   */
  private ActivitySleepEarnPreviewNightBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnRecord, @NonNull LinearLayout btnRules,
      @NonNull LinearLayout btnRulesRecordContainer, @NonNull LinearLayout btnStart,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull ImageView ivDayBtnBg,
      @NonNull ImageView ivNightBtnBg, @NonNull ImageView ivNightBtnIcon,
      @NonNull ImageView ivRecord, @NonNull ImageView ivRules, @NonNull ImageView ivTipBg,
      @NonNull FrameLayout layoutDayBtn, @NonNull FrameLayout layoutNightBtn,
      @NonNull FrameLayout rootLayout, @NonNull FrameLayout tipContainer, @NonNull TextView tvDate,
      @NonNull TextView tvDayBtnText, @NonNull TextView tvGreeting, @NonNull TextView tvNightBtnText,
      @NonNull TextView tvRecord, @NonNull TextView tvRules, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.root = rootView;
    this.btnRecord = btnRecord;
    this.btnRules = btnRules;
    this.btnRulesRecordContainer = btnRulesRecordContainer;
    this.btnStart = btnStart;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivDayBtnBg = ivDayBtnBg;
    this.ivNightBtnBg = ivNightBtnBg;
    this.ivNightBtnIcon = ivNightBtnIcon;
    this.ivRecord = ivRecord;
    this.ivRules = ivRules;
    this.ivTipBg = ivTipBg;
    this.layoutDayBtn = layoutDayBtn;
    this.layoutNightBtn = layoutNightBtn;
    this.rootLayout = rootLayout;
    this.tipContainer = tipContainer;
    this.tvDate = tvDate;
    this.tvDayBtnText = tvDayBtnText;
    this.tvGreeting = tvGreeting;
    this.tvNightBtnText = tvNightBtnText;
    this.tvRecord = tvRecord;
    this.tvRules = tvRules;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySleepEarnPreviewNightBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false gives a view with no parent, which the caller then attaches,
    // for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySleepEarnPreviewNightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the call returns the inflated layout root rather than the parent. That root is
    // what bind has to receive.
    View root = inflater.inflate(R.layout.activity_sleep_earn_preview_night, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySleepEarnPreviewNightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // A labeled block, so each failed lookup can leave with a break and skip the constructor call.
    // After the break, id still holds the id whose lookup just returned null.
    missingId: {
      id = R.id.btnRecord;
      // findViewById searches rootView and all of its descendants. A view that has the right id
      // but a different class fails the implicit cast with a ClassCastException, not the null
      // check.
      LinearLayout btnRecord = rootView.findViewById(id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btnRules;
      LinearLayout btnRules = rootView.findViewById(id);
      if (btnRules == null) {
        break missingId;
      }

      id = R.id.btnRulesRecordContainer;
      LinearLayout btnRulesRecordContainer = rootView.findViewById(id);
      if (btnRulesRecordContainer == null) {
        break missingId;
      }

      id = R.id.btnStart;
      LinearLayout btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivDayBtnBg;
      ImageView ivDayBtnBg = rootView.findViewById(id);
      if (ivDayBtnBg == null) {
        break missingId;
      }

      id = R.id.ivNightBtnBg;
      ImageView ivNightBtnBg = rootView.findViewById(id);
      if (ivNightBtnBg == null) {
        break missingId;
      }

      id = R.id.ivNightBtnIcon;
      ImageView ivNightBtnIcon = rootView.findViewById(id);
      if (ivNightBtnIcon == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ivRules;
      ImageView ivRules = rootView.findViewById(id);
      if (ivRules == null) {
        break missingId;
      }

      id = R.id.ivTipBg;
      ImageView ivTipBg = rootView.findViewById(id);
      if (ivTipBg == null) {
        break missingId;
      }

      id = R.id.layoutDayBtn;
      FrameLayout layoutDayBtn = rootView.findViewById(id);
      if (layoutDayBtn == null) {
        break missingId;
      }

      id = R.id.layoutNightBtn;
      FrameLayout layoutNightBtn = rootView.findViewById(id);
      if (layoutNightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the bound view is not a FrameLayout. This happens
      // before the remaining lookups, so a wrong root type is reported before any later missing
      // view.
      FrameLayout rootLayout = (FrameLayout) rootView;

      id = R.id.tipContainer;
      FrameLayout tipContainer = rootView.findViewById(id);
      if (tipContainer == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDayBtnText;
      TextView tvDayBtnText = rootView.findViewById(id);
      if (tvDayBtnText == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      TextView tvGreeting = rootView.findViewById(id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.tvNightBtnText;
      TextView tvNightBtnText = rootView.findViewById(id);
      if (tvNightBtnText == null) {
        break missingId;
      }

      id = R.id.tvRecord;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tvRules;
      TextView tvRules = rootView.findViewById(id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = rootView.findViewById(id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is passed twice: once as the private root returned by getRoot() and once as the
      // public rootLayout.
      return new ActivitySleepEarnPreviewNightBinding((FrameLayout) rootView, btnRecord, btnRules,
          btnRulesRecordContainer, btnStart, ivBack, ivBg, ivDayBtnBg, ivNightBtnBg, ivNightBtnIcon,
          ivRecord, ivRules, ivTipBg, layoutDayBtn, layoutNightBtn, rootLayout, tipContainer, tvDate,
          tvDayBtnText, tvGreeting, tvNightBtnText, tvRecord, tvRules, tvTip, tvTitle);
    }
    // The resource name has the form package:id/entry, for example "Missing required view with ID:
    // com.tellerel.core:id/tvTip".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, means callers never get a binding with any of its
    // fields null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
