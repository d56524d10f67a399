/*
 * Declares the abstract binding for the fragment_sort_new layout, holding two RecyclerViews and a
 * SwipeRefreshLayout as public final fields. A concrete subclass passes the views to the protected
 * constructor, and the static inflate and bind overloads reach that subclass through
 * ViewDataBinding using this layout's id. Overloads without a component use DataBindingUtil's
 * default one.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class FragmentSortNewBinding extends ViewDataBinding {

    /**
     * Both lists share the RecyclerView type, so swapping the first two view arguments still
     * compiles yet binds each field to the other list.
     */
    protected FragmentSortNewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerRight
        , RecyclerView recyclerSortList
        , SwipeRefreshLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerRight = recyclerRight;
        this.recyclerSortList = recyclerSortList;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static FragmentSortNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSortNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated without a parent, so parent-dependent layout params on the root are dropped.
        // Use inflate(inflater, root, false) to keep them.
        return ViewDataBinding.<FragmentSortNewBinding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_sort_new, null, false, component);
    }
    @NonNull
    public static FragmentSortNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Given a root, the view keeps its parent layout params; attachToRoot decides whether it
        // is also added to that root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSortNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSortNewBinding>inflateInternal(inflater, com.tellerel.core.R.layout.fragment_sort_new, root, attachToRoot, component);
    }

    public static FragmentSortNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSortNewBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id picks the concrete binding, and the cast expects it to extend this class.
        return (FragmentSortNewBinding)bind(component, view, com.tellerel.core.R.layout.fragment_sort_new);
    }

    // views
    @NonNull
    public final RecyclerView recyclerRight;
    @NonNull
    public final RecyclerView recyclerSortList;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
}
