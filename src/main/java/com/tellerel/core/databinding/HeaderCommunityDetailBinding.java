/*
 * Abstract binding for header_community_detail that exposes sixteen views as final fields and one
 * item variable of type FragCommunityBean.Data. A subclass passes the views in the constructor's
 * parameter order and implements setItem; getItem returns whatever was last stored. Each static
 * inflate and bind overload ends in inflateInternal or the base bind with that layout id. Each one
 * defaults to DataBindingUtil's default component.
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

public abstract class HeaderCommunityDetailBinding extends ViewDataBinding {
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

    /**
     * Holds the last item a subclass stored through setItem; it is null until then, and getItem
     * returns it unchanged.
     */
    @Bindable
    protected FragCommunityBean.Data mItem;

    /**
     * Parameters are in alphabetical order of field name, not layout order, so a subclass must
     * pass views in exactly this sequence or fields receive the wrong views.
     */
    protected HeaderCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView delect
        , FrameLayout frame
        , ShapeableImageView icon
        , LinearLayout linTitle
        , RecyclerView rev
        , TextView tev
        , TextView tvContent
        , TextView tvMsg
        , TextView tvName
        , TextView tvShare
        , TextView tvTag
        , TextView tvTag1
        , TextView tvTag2
        , TextView tvTitle
        , TextView tvZan
        , SampleCoverVideo video
    ) {
        // _localFieldCount is passed to the base class unchanged; it is the number of observable
        // objects the subclass tracks.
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

    /**
     * Abstract, so the concrete class decides how a new item reaches the views; null is allowed,
     * and getItem then returns null.
     */
    public abstract void setItem(@Nullable FragCommunityBean.Data Item);
    @Nullable
    public FragCommunityBean.Data getItem() {
        return mItem;
    }


    @NonNull
    public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root, which must then be non-null; the
        // result is cast to this type.
        return (HeaderCommunityDetailBinding)inflateInternal(inflater, R.layout.header_community_detail, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderCommunityDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderCommunityDetailBinding)inflateInternal(inflater, R.layout.header_community_detail, null, false, component);
    }

    public static HeaderCommunityDetailBinding bind(@NonNull View view) {
        // Wraps a view already inflated from header_community_detail, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static HeaderCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // This overload lets a caller supply its own component object instead of the default.
        return (HeaderCommunityDetailBinding)bind(component, view, R.layout.header_community_detail);
    }

}
