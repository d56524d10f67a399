/*
 * Gives typed access to the tag list, discount button and info text of the item_game_border
 * layout, and holds the Game shown in the row. inflate and bind obtain the binding through
 * DataBindingUtil's default component. setData is left to the subclass, which stores the game and
 * schedules a rebind.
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

/** Binding of item_game_border. */
public abstract class ItemGameBorderBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    @NonNull
    public final com.elvonex.atools.ui.ArcButton btDiscount;
    @NonNull
    public final android.widget.TextView tvInfo;
    /**
     * Null until setData runs; getData returns it as stored.
     */
    @androidx.databinding.Bindable
    protected com.elvonex.core.beans.Game mData;

    protected ItemGameBorderBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTags, com.elvonex.atools.ui.ArcButton btDiscount, android.widget.TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
        this.btDiscount = btDiscount;
        this.tvInfo = tvInfo;
    }

    /**
     * Callers change the game only here, so the implementation can mark it dirty and rebind.
     */
    public abstract void setData(@Nullable com.elvonex.core.beans.Game data);

    @Nullable
    public com.elvonex.core.beans.Game getData() {
        return mData;
    }

    @NonNull
    public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller adds the root view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameBorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemGameBorderBinding>inflateInternal(inflater, R.layout.item_game_border, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameBorderBinding bind(@NonNull View view) {
        return (ItemGameBorderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_border);
    }
}
