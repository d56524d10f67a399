/*
 * Base of the item_game_soild binding. It exposes the rvTags RecyclerView, keeps the bindable Game
 * in mData, and provides inflate and bind factories. The subclass implements setData and writes
 * the game's name and icon into views it keeps privately.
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

/** Binding of item_game_soild. */
public abstract class ItemGameSoildBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvTags;
    /**
     * setData sets this field and also marks the binding dirty and schedules a rebind; a direct
     * write skips both.
     */
    @androidx.databinding.Bindable
    protected com.elvonex.core.beans.Game mData;

    protected ItemGameSoildBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTags) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvTags = rvTags;
    }

    public abstract void setData(@Nullable com.elvonex.core.beans.Game data);

    @Nullable
    public com.elvonex.core.beans.Game getData() {
        return mData;
    }

    @NonNull
    public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameSoildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The explicit type argument lets inflateInternal return this type without a cast. The
        // no-parent overload above delegates here with null and false.
        return ViewDataBinding.<ItemGameSoildBinding>inflateInternal(inflater, R.layout.item_game_soild, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemGameSoildBinding bind(@NonNull View view) {
        return (ItemGameSoildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_game_soild);
    }
}
