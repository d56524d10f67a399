/*
 * Holds direct references to the four child views of the header_accountbuy layout, whose root is a
 * LinearLayout. inflate builds the view tree, optionally adds it to a parent, then hands the root
 * to bind. bind looks up each required child by id and throws if any is absent, so a returned
 * binding has every field set.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class HeaderAccountbuyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final RecyclerView revMoney;

    @NonNull
    public final TextView tv1;

    private HeaderAccountbuyBinding(@NonNull LinearLayout rootView, @NonNull EditText edtSearch,
                                    @NonNull ImageView ivTop, @NonNull RecyclerView revMoney, @NonNull TextView tv1) {
        this.rootView = rootView;
        this.edtSearch = edtSearch;
        this.ivTop = ivTop;
        this.revMoney = revMoney;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderAccountbuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderAccountbuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // Inflates with attachToRoot false, so parent only supplies layout params; the view is
        // added below by hand, which keeps the returned root as the inflated view rather than
        // parent.
        View root = inflater.inflate(R.layout.header_accountbuy, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; parent must then be non-null, or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderAccountbuyBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id holding the first child
        // that was not found; later lookups are skipped.
        missingId: {
            id = R.id.edtSearch;
            EditText edtSearch = rootView.findViewById(id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.ivTop;
            ImageView ivTop = rootView.findViewById(id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.revMoney;
            RecyclerView revMoney = rootView.findViewById(id);
            if (revMoney == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new HeaderAccountbuyBinding((LinearLayout) rootView, edtSearch, ivTop, revMoney, tv1);
        }
        // Converts the failing id to its resource name, so the exception message names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
