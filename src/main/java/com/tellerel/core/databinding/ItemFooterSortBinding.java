/*
 * Gives typed access to the RecyclerView of the item_footer_sort layout, with two entry points:
 * inflate builds the layout, and bind wraps a view that already exists. Both pass
 * DataBindingUtil's default component, so the object returned is the binding class the library
 * maps to this layout id.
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

/** Binding of item_footer_sort. */
public abstract class ItemFooterSortBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Subclasses hand in the view already found for recyclerView; the field is final, so it stays
     * the same for the binding's whole life.
     */
    protected ItemFooterSortBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemFooterSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFooterSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemFooterSortBinding>inflateInternal(inflater, R.layout.item_footer_sort, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemFooterSortBinding bind(@NonNull View view) {
        return (ItemFooterSortBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_footer_sort);
    }
}
