/*
 * Declares the data-binding class for the activity_product_new layout: sixteen typed, final view
 * fields plus static factories that inflate or bind that layout. The class is abstract, and
 * ViewDataBinding's inflateInternal and bind build the concrete subclass for the layout ID. That
 * subclass maps the views and passes them to the protected constructor. Each factory without a
 * component argument forwards to a deprecated overload using DataBindingUtil's default component,
 * so every creation path ends in one of two ViewDataBinding calls.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tellerel.core.R;
import com.tellerel.core.uis.NestedWebView;

public abstract class ActivityProductNewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView collectText;

  @NonNull
  public final Button getButton;

  @NonNull
  public final LinearLayout closeLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView thumbImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View separator;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout topBackground;

  @NonNull
  public final NestedWebView descriptionWebView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView titleText;

  /**
   * Called by the concrete subclass with views already found in the inflated tree;
   * _localFieldCount is passed on to ViewDataBinding as the number of observed local fields.
   */
  protected ActivityProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ConstraintLayout bottomLayout, TextView collectText, Button getButton,
      LinearLayout closeLayout, ImageView closeImage, CoordinatorLayout coordinatorLayout,
      ImageView thumbImage, ProgressBar progressBar, View separator, Toolbar toolbar,
      ConstraintLayout topBackground, NestedWebView descriptionWebView, TextView nameText,
      TextView numberText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.bottomLayout = bottomLayout;
    this.collectText = collectText;
    this.getButton = getButton;
    this.closeLayout = closeLayout;
    this.closeImage = closeImage;
    this.coordinatorLayout = coordinatorLayout;
    this.thumbImage = thumbImage;
    this.progressBar = progressBar;
    this.separator = separator;
    this.toolbar = toolbar;
    this.topBackground = topBackground;
    this.descriptionWebView = descriptionWebView;
    this.nameText = nameText;
    this.numberText = numberText;
    this.titleText = titleText;
  }

  @NonNull
  public static ActivityProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component; the caller then adds
    // getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_product_new under the given root and returns the
    // binding the library creates for that layout.
    return ViewDataBinding.<ActivityProductNewBinding>inflateInternal(inflater, R.layout.activity_product_new, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityProductNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with no parent, so the new root carries no layout params from
    // a parent.
    return ViewDataBinding.<ActivityProductNewBinding>inflateInternal(inflater, R.layout.activity_product_new, null, false, component);
  }

  public static ActivityProductNewBinding bind(@NonNull View view) {
    // Binds an already inflated view tree with the default component; the view must be the root of
    // activity_product_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductNewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout ID to pick the binding class and returns the base
    // ViewDataBinding type, hence the cast.
    return (ActivityProductNewBinding)bind(component, view, R.layout.activity_product_new);
  }
}
