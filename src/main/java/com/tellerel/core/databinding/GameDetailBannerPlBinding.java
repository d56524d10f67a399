/*
 * Abstract binding for the game_detail_banner_pl layout, which exposes one ShapeableImageView and
 * holds the bannerUrl variable whose setter a subclass supplies. Each static inflate and bind
 * overload ends in inflateInternal or the base bind with that layout id. Each one uses
 * DataBindingUtil's default component unless the caller passes a component.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.tellerel.core.R;

public abstract class GameDetailBannerPlBinding extends ViewDataBinding {
    @NonNull
    public final ShapeableImageView image;

    /**
     * Holds the last value given to setBannerUrl; it is null until a value is set.
     */
    @Bindable
    protected String mBannerUrl;

    protected GameDetailBannerPlBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ShapeableImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    /**
     * Abstract so the concrete class can mark the value dirty and schedule a rebind whenever it
     * changes; null is accepted.
     */
    public abstract void setBannerUrl(@Nullable String BannerUrl);
    @Nullable
    public String getBannerUrl() {
        return mBannerUrl;
    }


    @NonNull
    public static GameDetailBannerPlBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static GameDetailBannerPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameDetailBannerPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new views are added to root, so root must then be non-null;
        // the cast relies on the binding made for this layout id being of this type.
        return (GameDetailBannerPlBinding)inflateInternal(inflater, R.layout.game_detail_banner_pl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameDetailBannerPlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameDetailBannerPlBinding)inflateInternal(inflater, R.layout.game_detail_banner_pl, null, false, component);
    }

    public static GameDetailBannerPlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static GameDetailBannerPlBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that was already inflated from game_detail_banner_pl, using the given
        // component.
        return (GameDetailBannerPlBinding)bind(component, view, R.layout.game_detail_banner_pl);
    }

}
