/*
 * Declares the image view and three text views of item_communitylist, plus the
 * CommunityListBean.Data bound to them. Bindings are obtained through inflate, which builds the
 * layout, or through bind, which wraps an existing view. The subclass's setData stores the bean
 * and schedules the update; getData just returns it.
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
 * Binding of R.layout.item_communitylist.
 */
public abstract class ItemCommunitylistBinding extends ViewDataBinding {
  /**
   * icon is an ImageView and the other three are TextViews; all four are set once by the
   * constructor.
   */
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.widget.TextView ivGuanzhu;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNum;

  @Bindable
  protected com.elvonex.core.beans.CommunityListBean.Data data;

  protected ItemCommunitylistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      android.widget.TextView ivGuanzhu,
      android.widget.TextView tvName,
      android.widget.TextView tvNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.ivGuanzhu = ivGuanzhu;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.CommunityListBean.Data data);

  @Nullable
  public com.elvonex.core.beans.CommunityListBean.Data getData() {
    return data;
  }

  @NonNull
  public static ItemCommunitylistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, so a globally set component applies here too.
    return (ItemCommunitylistBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_communitylist, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCommunitylistBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back unattached and without container-based layout
    // parameters.
    return inflate(inflater, null, false);
  }

  public static ItemCommunitylistBinding bind(@NonNull View view) {
    // Reuses a view already inflated from item_communitylist instead of building a new one.
    return (ItemCommunitylistBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_communitylist);
  }
}
