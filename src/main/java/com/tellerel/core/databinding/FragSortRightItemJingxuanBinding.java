/*
 * Exposes the views of one featured game item in R.layout.frag_sort_right_item_jingxuan: a text, a
 * video frame and player, a discount button, a row and a large image. It also holds the bindable
 * game in mData. getData returns that field directly, while setData is left to the generated
 * implementation so it can flag the change and request a rebind. Bindings come from inflating the
 * layout, with or without a parent, or from binding an inflated tree; each path goes through
 * ViewDataBinding with the default component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/** Binding of frag_sort_right_item_jingxuan. */
public abstract class FragSortRightItemJingxuanBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.FrameLayout fragVideo;
    @NonNull
    public final com.elvonex.atools.ui.ArcButton btDiscount;
    @NonNull
    public final android.widget.LinearLayout bq;
    @NonNull
    public final android.widget.ImageView bigImg;
    @NonNull
    public final com.tellerel.core.utils.SampleCoverVideo videoPlayer;
    /**
     * Written only through setData. The implementation reads it in executeBindings to fill the
     * name, icon and big image.
     */
    @androidx.databinding.Bindable
    protected com.elvonex.core.beans.Game mData;

    protected FragSortRightItemJingxuanBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvInfo, android.widget.FrameLayout fragVideo, com.elvonex.atools.ui.ArcButton btDiscount, android.widget.LinearLayout bq, android.widget.ImageView bigImg, com.tellerel.core.utils.SampleCoverVideo videoPlayer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvInfo = tvInfo;
        this.fragVideo = fragVideo;
        this.btDiscount = btDiscount;
        this.bq = bq;
        this.bigImg = bigImg;
        this.videoPlayer = videoPlayer;
    }

    public abstract void setData(@Nullable com.elvonex.core.beans.Game data);

    @Nullable
    public com.elvonex.core.beans.Game getData() {
        return mData;
    }

    @NonNull
    public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent with no attach, so the root comes back detached and the caller adds
        // it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragSortRightItemJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragSortRightItemJingxuanBinding>inflateInternal(inflater, R.layout.frag_sort_right_item_jingxuan, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragSortRightItemJingxuanBinding bind(@NonNull View view) {
        return (FragSortRightItemJingxuanBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_sort_right_item_jingxuan);
    }
}
