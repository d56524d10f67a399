/*
 * Declares the three views of the fragment_gamerank_new layout reached by id, for the data binding
 * library. FragmentGamerankNewBindingImpl fills them through the protected constructor. The static
 * methods inflate or bind through ViewDataBinding with the default binding component.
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

/** Binding of fragment_gamerank_new. */
public abstract class FragmentGamerankNewBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivTop;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView revTag;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView revGames;

    protected FragmentGamerankNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivTop, androidx.recyclerview.widget.RecyclerView revTag, androidx.recyclerview.widget.RecyclerView revGames) {
        // _localFieldCount is the number of observed fields; the Impl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivTop = ivTop;
        this.revTag = revTag;
        this.revGames = revGames;
    }

    @NonNull
    public static FragmentGamerankNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGamerankNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The type argument only fixes the return type; the layout id picks the binding.
        return ViewDataBinding.<FragmentGamerankNewBinding>inflateInternal(inflater, R.layout.fragment_gamerank_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGamerankNewBinding bind(@NonNull View view) {
        // Binds a view already inflated from fragment_gamerank_new.
        return (FragmentGamerankNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_gamerank_new);
    }
}
