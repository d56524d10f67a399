/*
 * Abstract base of the mini game banner binding: it holds the bound MiniGameBean and leaves
 * setData to the subclass. Static inflate and bind methods create or attach the binding for
 * R.layout.layout_mini_banner using the default component.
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

/** Binding of layout_mini_banner. */
public abstract class LayoutMiniBannerBinding extends ViewDataBinding {
    /**
     * Stored by the subclass's setData and returned by getData; null until then.
     */
    @androidx.databinding.Bindable
    protected com.elvonex.core.beans.MiniGameBean mData;

    protected LayoutMiniBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setData(@Nullable com.elvonex.core.beans.MiniGameBean data);

    @Nullable
    public com.elvonex.core.beans.MiniGameBean getData() {
        return mData;
    }

    @NonNull
    public static LayoutMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the caller adds the root to a parent
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMiniBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<LayoutMiniBannerBinding>inflateInternal(inflater, R.layout.layout_mini_banner, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutMiniBannerBinding bind(@NonNull View view) {
        return (LayoutMiniBannerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_mini_banner);
    }
}
