/*
 * Holds the refreshable list of R.layout.frag_minirank and creates the binding by inflating the
 * layout or by binding a view tree already built from it. The one-argument inflate passes a null
 * parent and no attach, so the caller adds the root itself. Every path goes through
 * ViewDataBinding with the default component, which returns the generated implementation.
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

/** Binding of frag_minirank. */
public abstract class FragMinirankBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;

    /**
     * The swipe layout is the layout's root view and the list sits inside it, as the
     * implementation's slot mapping shows: root at slot 0, list at slot 1.
     */
    protected FragMinirankBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    @NonNull
    public static FragMinirankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragMinirankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragMinirankBinding>inflateInternal(inflater, R.layout.frag_minirank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragMinirankBinding bind(@NonNull View view) {
        return (FragMinirankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_minirank);
    }
}
