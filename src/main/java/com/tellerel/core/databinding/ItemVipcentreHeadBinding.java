/*
 * Binds the VIP centre search header: inflate builds the layout, and bind looks up the search
 * field and its two image buttons by id, failing with the name of the first one that is absent.
 * The binding holds no data and never rebinds; it only gives typed access to the views and to the
 * LinearLayout root.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.tellerel.core.R;

/** View binding of item_vipcentre_head: the search box of a VIP centre page with its search and clear buttons. */
public final class ItemVipcentreHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText search;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivClean;

  private ItemVipcentreHeadBinding(@NonNull LinearLayout rootView, @NonNull EditText search, @NonNull ImageView ivSearch, @NonNull ImageView ivClean) {
    this.rootView = rootView;
    this.search = search;
    this.ivSearch = ivSearch;
    this.ivClean = ivClean;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipcentreHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipcentreHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the inflater return the layout's own root rather than the
    // parent; attaching by hand afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vipcentre_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipcentreHeadBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so breaking out of the block leaves id naming the view that
    // was missing.
    missingId: {
      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.ivSearch;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ivClean;
      ImageView ivClean = rootView.findViewById(id);
      if (ivClean == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new ItemVipcentreHeadBinding((LinearLayout) rootView, search, ivSearch, ivClean);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
