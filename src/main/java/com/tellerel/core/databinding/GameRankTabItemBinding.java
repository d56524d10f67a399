/*
 * Abstract binding for game_rank_tab_item, which exposes a single TextView and declares no layout
 * variables. Each inflate and bind overload ends in inflateInternal or the base bind with that
 * layout id. Each one falls back to DataBindingUtil's default component when none is passed.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

public abstract class GameRankTabItemBinding extends ViewDataBinding {
    /**
     * Set once in the constructor; in the concrete class shown it is the layout's root view.
     */
    @NonNull
    public final TextView text;

    protected GameRankTabItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView text
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.text = text;
    }



    @NonNull
    public static GameRankTabItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so the caller adds getRoot() to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());

    }

    @NonNull
    public static GameRankTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GameRankTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the views are added to root, which must then be non-null.
        return (GameRankTabItemBinding)inflateInternal(inflater, R.layout.game_rank_tab_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static GameRankTabItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (GameRankTabItemBinding)inflateInternal(inflater, R.layout.game_rank_tab_item, null, false, component);
    }

    public static GameRankTabItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());

    }

    @Deprecated
    public static GameRankTabItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from game_rank_tab_item, using the given component.
        return (GameRankTabItemBinding)bind(component, view, R.layout.game_rank_tab_item);
    }

}
