/*
 * Declares the base binding type for the share history screen. It holds the layout's views as
 * public final fields and the current ShareInfo as the bindable data property, and it leaves
 * setData to a subclass. The static inflate and bind methods reach data binding's internal inflate
 * or bind step with the activity_share_historynew layout. The overloads without a component
 * argument pass DataBindingUtil's default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elvonex.core.beans.ShareInfo;
import com.tellerel.core.R;
import com.tellerel.core.uis.TitleView;

public abstract class ActivityShareHistorynewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPayTitle;

  @NonNull
  public final Guideline guide;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final TextView tvSendRecord;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView jiangjinTitle;

  @NonNull
  public final TextView jiangjin;

  @NonNull
  public final TextView pay;

  /**
   * Read through getData. Writes go through the subclass's setData so that a rebind gets
   * scheduled.
   */
  @Bindable
  protected ShareInfo data;

  protected ActivityShareHistorynewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView LeiJi, Guideline guide1, RecyclerView rev, TextView sendRecord,
      TitleView titleView, TextView tv9, TextView tvJiLi, TextView tvLeiJi) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    // The parameter names differ from the field names. The order of the parameters decides which
    // view lands in which field, so the caller's argument order must match this list.
    this.tvPayTitle = LeiJi;
    this.guide = guide1;
    this.rvRecords = rev;
    this.tvSendRecord = sendRecord;
    this.titleView = titleView;
    this.jiangjinTitle = tv9;
    this.jiangjin = tvJiLi;
    this.pay = tvLeiJi;
  }

  /**
   * The implementation must store the value in data and schedule a rebind for the views to change.
   */
  public abstract void setData(@Nullable ShareInfo data);

  @Nullable
  public ShareInfo getData() {
    return data;
  }

  @NonNull
  public static ActivityShareHistorynewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityShareHistorynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityShareHistorynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both component-taking inflate overloads use the same layout resource. The two-argument form
    // fixes root to null and attachToRoot to false.
    return ViewDataBinding.<ActivityShareHistorynewBinding>inflateInternal(inflater, R.layout.activity_share_historynew, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityShareHistorynewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityShareHistorynewBinding>inflateInternal(inflater, R.layout.activity_share_historynew, null, false, component);
  }

  public static ActivityShareHistorynewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareHistorynewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from activity_share_historynew. A view from
    // another layout yields a different binding type, and the cast then throws ClassCastException.
    return (ActivityShareHistorynewBinding)bind(component, view, R.layout.activity_share_historynew);
  }
}
