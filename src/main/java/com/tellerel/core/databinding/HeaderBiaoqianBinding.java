/*
 * Abstract binding for header_biaoqian, which exposes a CardView and a TextView as final fields
 * and declares no layout variables. The static inflate and bind overloads route to inflateInternal
 * or the base bind with that layout id. They use DataBindingUtil's default component when none is
 * passed and return the result cast to this type.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class HeaderBiaoqianBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardBQ;

    @NonNull
    public final TextView tvTags;

    protected HeaderBiaoqianBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardBQ
        , TextView tvTags
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardBQ = cardBQ;
        this.tvTags = tvTags;
    }



    @NonNull
    public static HeaderBiaoqianBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, so the caller adds
        // getRoot() to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static HeaderBiaoqianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HeaderBiaoqianBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes a caller-supplied component; the three-argument overload passes the default one
        // instead.
        return (HeaderBiaoqianBinding)inflateInternal(inflater, R.layout.header_biaoqian, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static HeaderBiaoqianBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (HeaderBiaoqianBinding)inflateInternal(inflater, R.layout.header_biaoqian, null, false, component);
    }

    public static HeaderBiaoqianBinding bind(@NonNull View view) {
        // The view must have been inflated from header_biaoqian for the binding to match its
        // layout.
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static HeaderBiaoqianBinding bind(@NonNull View view, @Nullable Object component) {
        return (HeaderBiaoqianBinding)bind(component, view, R.layout.header_biaoqian);
    }

}
