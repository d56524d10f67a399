/*
 * Gives typed fields for the views of the activity_standard_settings data-binding layout. Its
 * static inflate and bind methods hand the layout id to ViewDataBinding, which builds the concrete
 * subclass, such as ActivityStandardSettingsBindingImpl, whose constructor fills these fields. The
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class ActivityStandardSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView selectDownloadDir;

  @NonNull
  public final Spinner spLanguage;

  @NonNull
  public final Switch swGeXing;

  @NonNull
  public final Switch swVoice;

  @NonNull
  public final TextView tvSettingsLabel;

  @NonNull
  public final TextView tvGeXing;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvVoice;

  /**
   * Binding for an included item_settings_text layout. It is a ViewDataBinding of its own, so its
   * pending bindings and lifecycle owner are managed through this parent.
   */
  @NonNull
  public final ItemSettingsTextBinding clearCache;

  /**
   * _localFieldCount is the number of observable slots the base class reserves. The view passed as
   * tv1 is stored in tvSettingsLabel.
   */
  protected ActivityStandardSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView selectDownloadDir, Spinner spLanguage, Switch swGeXing, Switch swVoice,
      TextView tv1, TextView tvGeXing, TextView tvStart, TextView tvVoice,
      ItemSettingsTextBinding vClearCache) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectDownloadDir = selectDownloadDir;
    this.spLanguage = spLanguage;
    this.swGeXing = swGeXing;
    this.swVoice = swVoice;
    this.tvSettingsLabel = tv1;
    this.tvGeXing = tvGeXing;
    this.tvStart = tvStart;
    this.tvVoice = tvVoice;
    this.clearCache = vClearCache;
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so both non-deprecated entry
    // points give the same result as each other.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and returns the binding built for it. Here it can
    // also attach the new view to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_standard_settings, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityStandardSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the three-argument form, this one never attaches the view: parent is null and
    // attachToRoot is false.
    return ViewDataBinding.<ActivityStandardSettingsBinding>inflateInternal(inflater, R.layout.activity_standard_settings, null, false, component);
  }

  public static ActivityStandardSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStandardSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_standard_settings layout, because the
    // layout id passed here tells the library which binding class to create.
    return (ActivityStandardSettingsBinding)ViewDataBinding.bind(component, view, R.layout.activity_standard_settings);
  }
}
