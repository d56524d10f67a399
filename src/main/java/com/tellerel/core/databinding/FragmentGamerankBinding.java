/*
 * Declares the four views of the fragment_gamerank layout that are reached by id, for the data
 * binding library. FragmentGamerankBindingImpl fills these fields from the layout scan through the
 * protected constructor. The static inflate and bind methods route through ViewDataBinding with
 * the default binding component.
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

/** Binding of fragment_gamerank. */
public abstract class FragmentGamerankBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView revTag;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rev;

    protected FragmentGamerankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTop, androidx.recyclerview.widget.RecyclerView revTag, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipe, androidx.recyclerview.widget.RecyclerView rev) {
        // _localFieldCount is the number of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.revTag = revTag;
        this.swipe = swipe;
        this.rev = rev;
    }

    @NonNull
    public static FragmentGamerankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGamerankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument only fixes the return type; the layout id decides which binding the
        // library creates.
        return ViewDataBinding.<FragmentGamerankBinding>inflateInternal(inflater, R.layout.fragment_gamerank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGamerankBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_gamerank, using the default component.
        return (FragmentGamerankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gamerank);
    }
}
