/*
 * Finds the sleep-earn screen's views by id and holds them as final fields, with no data variables
 * or rebinding. The inflate methods build the view tree from activity_sleep_earn and hand its root
 * to bind. bind checks each required id in a fixed order and constructs the binding only when all
 * are found. Otherwise bind throws, naming the first id it could not find.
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

/**
 * Instances come only from bind, through the private constructor, so every non-null field here has
 * been checked by bind.
 */
public final class ActivitySleepEarnBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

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
    public final ImageView ivNightBtnIcon;

    @NonNull
    public final ImageView ivRecord;

    @NonNull
    public final ImageView ivRules;

    @NonNull
    public final ImageView ivTipBg;

    @NonNull
    public final TextView layoutDayBtn;

    @NonNull
    public final FrameLayout layoutNightBtn;

    /**
     * Not looked up by id. bind casts the root view itself to fill it, so it is the same object as
     * rootView.
     */
    @NonNull
    public final FrameLayout rootLayout;

    @NonNull
    public final FrameLayout tipContainer;

    @NonNull
    public final TextView tvDate;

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

    private ActivitySleepEarnBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout btnRecord,
            @NonNull LinearLayout btnRules, @NonNull LinearLayout btnRulesRecordContainer,
            @NonNull LinearLayout btnStart, @NonNull ImageView ivBack, @NonNull ImageView ivBg,
            @NonNull ImageView ivNightBtnIcon, @NonNull ImageView ivRecord,
            @NonNull ImageView ivRules, @NonNull ImageView ivTipBg, @NonNull TextView layoutDayBtn,
            @NonNull FrameLayout layoutNightBtn, @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout tipContainer, @NonNull TextView tvDate,
            @NonNull TextView tvGreeting, @NonNull TextView tvNightBtnText,
            @NonNull TextView tvRecord, @NonNull TextView tvRules, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        // Stores the arguments in parameter order with no checks of its own. bind has already
        // confirmed that none of them is null.
        this.rootView = rootView;
        this.btnRecord = btnRecord;
        this.btnRules = btnRules;
        this.btnRulesRecordContainer = btnRulesRecordContainer;
        this.btnStart = btnStart;
        this.ivBack = ivBack;
        this.ivBg = ivBg;
        this.ivNightBtnIcon = ivNightBtnIcon;
        this.ivRecord = ivRecord;
        this.ivRules = ivRules;
        this.ivTipBg = ivTipBg;
        this.layoutDayBtn = layoutDayBtn;
        this.layoutNightBtn = layoutNightBtn;
        this.rootLayout = rootLayout;
        this.tipContainer = tipContainer;
        this.tvDate = tvDate;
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
        return rootView;
    }

    @NonNull
    public static ActivitySleepEarnBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds the tree without a parent. The layout's root keeps no parent and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySleepEarnBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout's own root rather than the
        // parent, which bind needs. Adding it by hand afterwards gives the same attachment.
        View root = inflater.inflate(R.layout.activity_sleep_earn, parent, false);
        // When attachToParent is true, parent must be non-null, or the addView call throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySleepEarnBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each failed lookup breaks out of this labeled block. Execution skips the constructor
        // call and reaches the throw with id still holding the id that failed.
        missingId: {
            // id is set before each lookup, so it always names the view being checked when a break
            // happens.
            id = R.id.btnRecord;
            // findViewById searches the root and its descendants. A view of the right id but the
            // wrong class throws ClassCastException here instead of reaching the missing-id
            // report.
            LinearLayout btnRecord = (LinearLayout) rootView.findViewById(id);
            if (btnRecord == null) {
                break missingId;
            }

            id = R.id.btnRules;
            LinearLayout btnRules = (LinearLayout) rootView.findViewById(id);
            if (btnRules == null) {
                break missingId;
            }

            id = R.id.btnRulesRecordContainer;
            LinearLayout btnRulesRecordContainer = (LinearLayout) rootView.findViewById(id);
            if (btnRulesRecordContainer == null) {
                break missingId;
            }

            id = R.id.btnStart;
            LinearLayout btnStart = (LinearLayout) rootView.findViewById(id);
            if (btnStart == null) {
                break missingId;
            }

            id = R.id.ivBack;
            ImageView ivBack = (ImageView) rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ivBg;
            ImageView ivBg = (ImageView) rootView.findViewById(id);
            if (ivBg == null) {
                break missingId;
            }

            id = R.id.ivNightBtnIcon;
            ImageView ivNightBtnIcon = (ImageView) rootView.findViewById(id);
            if (ivNightBtnIcon == null) {
                break missingId;
            }

            id = R.id.ivRecord;
            ImageView ivRecord = (ImageView) rootView.findViewById(id);
            if (ivRecord == null) {
                break missingId;
            }

            id = R.id.ivRules;
            ImageView ivRules = (ImageView) rootView.findViewById(id);
            if (ivRules == null) {
                break missingId;
            }

            id = R.id.ivTipBg;
            ImageView ivTipBg = (ImageView) rootView.findViewById(id);
            if (ivTipBg == null) {
                break missingId;
            }

            id = R.id.layoutDayBtn;
            TextView layoutDayBtn = (TextView) rootView.findViewById(id);
            if (layoutDayBtn == null) {
                break missingId;
            }

            id = R.id.layoutNightBtn;
            FrameLayout layoutNightBtn = (FrameLayout) rootView.findViewById(id);
            if (layoutNightBtn == null) {
                break missingId;
            }

            // The root has no id check. It is cast directly, and a root that is not a FrameLayout
            // throws ClassCastException at this line.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.tipContainer;
            FrameLayout tipContainer = (FrameLayout) rootView.findViewById(id);
            if (tipContainer == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = (TextView) rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvGreeting;
            TextView tvGreeting = (TextView) rootView.findViewById(id);
            if (tvGreeting == null) {
                break missingId;
            }

            id = R.id.tvNightBtnText;
            TextView tvNightBtnText = (TextView) rootView.findViewById(id);
            if (tvNightBtnText == null) {
                break missingId;
            }

            id = R.id.tvRecord;
            TextView tvRecord = (TextView) rootView.findViewById(id);
            if (tvRecord == null) {
                break missingId;
            }

            id = R.id.tvRules;
            TextView tvRules = (TextView) rootView.findViewById(id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = (TextView) rootView.findViewById(id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root is passed twice, once as
            // rootView and once as rootLayout.
            return new ActivitySleepEarnBinding((FrameLayout) rootView, btnRecord, btnRules,
                    btnRulesRecordContainer, btnStart, ivBack, ivBg, ivNightBtnIcon, ivRecord,
                    ivRules, ivTipBg, layoutDayBtn, layoutNightBtn, rootLayout, tipContainer, tvDate,
                    tvGreeting, tvNightBtnText, tvRecord, tvRules, tvTip, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // id with no matching resource would make this call throw instead.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException with the resolved name. For example, a layout lacking
        // tvDate fails after the fifteen earlier checks pass, and the message names tvDate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
