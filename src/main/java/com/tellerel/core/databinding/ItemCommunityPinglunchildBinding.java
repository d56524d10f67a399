/*
 * Declares the three text views of item_community_pinglunchild and the CommunityPingLunBean.Data
 * they show. It offers static ways to get a binding, either by inflating the layout or by wrapping
 * a view that is already inflated. Subclasses supply setData, which must also schedule the view
 * update; getData only returns the stored field.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of R.layout.item_community_pinglunchild.
 */
public abstract class ItemCommunityPinglunchildBinding extends ViewDataBinding {
  /**
   * The three views are assigned once by the constructor and are never reassigned.
   */
  @NonNull
  public final android.widget.TextView back;

  @NonNull
  public final android.widget.TextView childZan;

  @NonNull
  public final android.widget.TextView tvContent;

  @Bindable
  protected com.elvonex.core.beans.CommunityPingLunBean.Data data;

  protected ItemCommunityPinglunchildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView back,
      android.widget.TextView childZan,
      android.widget.TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.childZan = childZan;
    this.tvContent = tvContent;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.CommunityPingLunBean.Data data);

  @Nullable
  public com.elvonex.core.beans.CommunityPingLunBean.Data getData() {
    return data;
  }

  @NonNull
  public static ItemCommunityPinglunchildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so a component set through DataBindingUtil also
    // applies to this binding.
    return (ItemCommunityPinglunchildBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_community_pinglunchild, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunityPinglunchildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters are not resolved against a container, and the
    // view is returned unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  public static ItemCommunityPinglunchildBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one; the view must come from
    // item_community_pinglunchild.
    return (ItemCommunityPinglunchildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_community_pinglunchild);
  }
}
