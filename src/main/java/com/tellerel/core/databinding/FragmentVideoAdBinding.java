/*
 * View binding for the fragment_video_ad layout, whose FrameLayout root holds one FrameLayout
 * container. inflate builds the view and hands it to bind, which finds the container by id and
 * throws if it is absent.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class FragmentVideoAdBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flAdContainer;

    private FragmentVideoAdBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout flAdContainer) {
        this.rootView = rootView;
        this.flAdContainer = flAdContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root is created without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent for layout params but never attaches here. That way the inflater
        // returns the inflated root, not the parent, and bind receives it.
        View root = inflater.inflate(R.layout.fragment_video_ad, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoAdBinding bind(@NonNull View rootView) {
        // Holds the id of the last lookup so the error below names the view that was not found.
        int id;
        missingId: {
            id = R.id.fl_ad_container;
            FrameLayout flAdContainer = rootView.findViewById(id);
            if (flAdContainer == null) {
                break missingId;
            }

            // The cast assumes the passed view is a FrameLayout; any other type throws
            // ClassCastException.
            return new FragmentVideoAdBinding((FrameLayout) rootView, flAdContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
