/*
 * Holds typed references to the sixteen views of item_frag_community and the
 * FragCommunityBean.Data shown in them, among them a RecyclerView, a FrameLayout, a
 * ShapeableImageView and a SampleCoverVideo. Instances come from inflate, which inflates the
 * layout through inflateInternal and returns the concrete subclass paired with it, or from bind on
 * a view that was already inflated. setData is abstract, so the subclass decides how a new value
 * marks the binding dirty and schedules a rebind. getData only returns the stored field.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.elvonex.core.beans.FragCommunityBean;
import com.tellerel.core.R;
import com.tellerel.core.utils.SampleCoverVideo;

public abstract class ItemFragCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView delect;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ShapeableImageView icon;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final RecyclerView rev;

  @NonNull
  public final TextView tev;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTag1;

  @NonNull
  public final TextView tvTag2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvZan;

  @NonNull
  public final SampleCoverVideo video;

  @Bindable
  protected FragCommunityBean.Data data;

  /**
   * Fields and parameters follow the layout ids. Arguments are matched by position, so the order
   * must stay as it is.
   */
  protected ItemFragCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delect, FrameLayout frame, ShapeableImageView icon, LinearLayout linTitle,
      RecyclerView rev, TextView tev, TextView tvContent, TextView tvMsg, TextView tvName,
      TextView tvShare, TextView tvTag, TextView tvTag1, TextView tvTag2, TextView tvTitle,
      TextView tvZan, SampleCoverVideo video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delect = delect;
    this.frame = frame;
    this.icon = icon;
    this.linTitle = linTitle;
    this.rev = rev;
    this.tev = tev;
    this.tvContent = tvContent;
    this.tvMsg = tvMsg;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvTag = tvTag;
    this.tvTag1 = tvTag1;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
    this.tvZan = tvZan;
    this.video = video;
  }

  @Nullable
  public FragCommunityBean.Data getData() {
    return data;
  }

  /**
   * Kept abstract so that change notification and rebinding stay in the subclass.
   */
  public abstract void setData(@Nullable FragCommunityBean.Data data);

  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent; the other overloads differ only in which
    // of these they let the caller choose.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root without a container's
    // layout params.
    return ItemFragCommunityBinding.inflate(inflater, null, false, component);
  }

  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ItemFragCommunityBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFragCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the cast relies on inflateInternal creating the binding
    // class registered for R.layout.item_frag_community.
    return (ItemFragCommunityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_frag_community, root, attachToRoot, component);
  }

  public static ItemFragCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFragCommunityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Meant for a view already inflated from item_frag_community; the cast assumes that layout.
    return (ItemFragCommunityBinding)bind(component, view, R.layout.item_frag_community);
  }
}
