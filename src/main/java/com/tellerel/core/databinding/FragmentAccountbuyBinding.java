/*
 * Holds the account market's FrameLayout root and its RecyclerView, built without data binding by
 * inflating R.layout.fragment_accountbuy or by binding a tree already inflated from it. inflate
 * always inflates detached, adds the root to the parent only when asked, and then goes through
 * bind, which looks the list up by id.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/** Plain view binding for fragment_accountbuy: the account market's list. */
public final class FragmentAccountbuyBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentAccountbuyBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAccountbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAccountbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // which bind needs in order to cast it to FrameLayout.
        View root = inflater.inflate(R.layout.fragment_accountbuy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAccountbuyBinding bind(@NonNull View rootView) {
        RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
        // Fails early with the missing id's resource name rather than leaving a null field.
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        return new FragmentAccountbuyBinding((FrameLayout) rootView, recyclerView);
    }
}
