/*
 * Exposes the single BannerViewPager of the header_top_sort layout, typed to show Slide items, to
 * the code that configures it. The static inflate and bind methods delegate to ViewDataBinding,
 * and the concrete subclass HeaderTopSortBindingImpl finds the banner by id and passes it to the
 * protected constructor.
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

/** Binding of header_top_sort. */
public abstract class HeaderTopSortBinding extends ViewDataBinding {
    /**
     * The type argument fixes Slide as the item type that callers work with when they set up this
     * banner.
     */
    @NonNull
    public final com.zhpan.bannerview.BannerViewPager<com.elvonex.core.beans.Slide> banner;

    protected HeaderTopSortBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zhpan.bannerview.BannerViewPager<com.elvonex.core.beans.Slide> banner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
    }

    /**
     * Uses a null parent and no attach, so the caller places the returned root view itself.
     */
    @NonNull
    public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.header_top_sort with the default DataBindingComponent, attaching to root
     * only when attachToRoot is true.
     */
    @NonNull
    public static HeaderTopSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<HeaderTopSortBinding>inflateInternal(inflater, R.layout.header_top_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of header_top_sort, because the result is cast to this type.
     */
    public static HeaderTopSortBinding bind(@NonNull View view) {
        return (HeaderTopSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.header_top_sort);
    }
}
