/*
 * Declares the abstract data binding for the fragment_weal_v3 layout, exposing nineteen of its
 * views as public final fields, among them an app bar with toolbar and tabs, custom balance,
 * sign-in and game welfare cards, four RecyclerViews and a nested scroll wrapper. A concrete
 * subclass supplies the views through the protected constructor. The static inflate and bind
 * overloads reach that subclass through ViewDataBinding with this layout's id, and the overloads
 * without a component fill in DataBindingUtil's default one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.tellerel.core.uis.GameWelfareCardView;
import com.tellerel.core.uis.SignInCardView;
import com.tellerel.core.uis.WealBalanceView;

public abstract class FragmentWealV3Binding extends ViewDataBinding {

    /**
     * Parameters follow the field order, but three names differ from their fields: appbar is
     * stored in appBar, gameWelfareCardView in gameWelfareCard and signInCardView in signInCard.
     * Several parameters share a type (four RecyclerViews, three LinearLayouts, two TextViews), so
     * a caller that swaps them still compiles.
     */
    protected FragmentWealV3Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appbar
        , WealBalanceView balanceView
        , LinearLayout blockGrowthTasks
        , LinearLayout blockMoreWelfare
        , CoordinatorLayout coordinator
        , GameWelfareCardView gameWelfareCardView
        , LinearLayout llSignInGame
        , RecyclerView revContent
        , RecyclerView revTop
        , ImageView rlBg
        , RecyclerView rvGrowthTasks
        , RecyclerView rvMoreWelfare
        , SignInCardView signInCardView
        , TabLayout tabLayout
        , Toolbar toolbar
        , ConstraintLayout topBg
        , TextView tvGrowthTasksTitle
        , TextView tvMoreWelfareTitle
        , NestedScrollView welfareTasksWrapper
    ) {
        // The base class is set up first; every view field is final, so each is assigned exactly
        // once below.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appbar;
        this.balanceView = balanceView;
        this.blockGrowthTasks = blockGrowthTasks;
        this.blockMoreWelfare = blockMoreWelfare;
        this.coordinator = coordinator;
        this.gameWelfareCard = gameWelfareCardView;
        this.llSignInGame = llSignInGame;
        this.revContent = revContent;
        this.revTop = revTop;
        this.rlBg = rlBg;
        this.rvGrowthTasks = rvGrowthTasks;
        this.rvMoreWelfare = rvMoreWelfare;
        this.signInCard = signInCardView;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.topBg = topBg;
        this.tvGrowthTasksTitle = tvGrowthTasksTitle;
        this.tvMoreWelfareTitle = tvMoreWelfareTitle;
        this.welfareTasksWrapper = welfareTasksWrapper;
    }
    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent, so parent-dependent layout params on the root are dropped.
        return ViewDataBinding.<FragmentWealV3Binding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_weal_v3, null, false, component);
    }
    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWealV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentWealV3Binding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_weal_v3, root, attachToRoot, component);
    }

    public static FragmentWealV3Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWealV3Binding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding; the cast expects it to extend this class.
        return (FragmentWealV3Binding)bind(component, view, com.tellerel.core.R.layout.fragment_weal_v3);
    }

    // views
    @NonNull
    public final AppBarLayout appBar;
    /**
     * A custom view type from the app's uis package, as are gameWelfareCard and signInCard.
     */
    @NonNull
    public final WealBalanceView balanceView;
    @NonNull
    public final LinearLayout blockGrowthTasks;
    @NonNull
    public final LinearLayout blockMoreWelfare;
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final GameWelfareCardView gameWelfareCard;
    @NonNull
    public final LinearLayout llSignInGame;
    /**
     * The four RecyclerView fields share one type, so only the field name tells them apart.
     */
    @NonNull
    public final RecyclerView revContent;
    @NonNull
    public final RecyclerView revTop;
    @NonNull
    public final ImageView rlBg;
    @NonNull
    public final RecyclerView rvGrowthTasks;
    @NonNull
    public final RecyclerView rvMoreWelfare;
    @NonNull
    public final SignInCardView signInCard;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final ConstraintLayout topBg;
    @NonNull
    public final TextView tvGrowthTasksTitle;
    @NonNull
    public final TextView tvMoreWelfareTitle;
    @NonNull
    public final NestedScrollView welfareTasksWrapper;
}
