/*
 * View binding for item_groupchat_msg that carries no data. inflate builds the view tree, finds
 * tvMsg by id and wraps the root and tvMsg in an object with final fields. There is no rebind
 * cycle, so callers set tvMsg's text themselves.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

/**
 * View binding for item_groupchat_msg: one line of a chat.
 */
public final class ItemGroupchatMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvMsg;

  private ItemGroupchatMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupchatMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupchatMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false, so the parent's layout params apply while adding
    // the view stays with this method.
    View root = inflater.inflate(R.layout.item_groupchat_msg, parent, false);
    if (attachToParent) {
      // The view is added after inflation, so the root that is returned is the layout's own root
      // rather than the parent.
      parent.addView(root);
    }
    // The cast assumes the layout's root is a LinearLayout.
    return new ItemGroupchatMsgBinding((LinearLayout) root, root.findViewById(R.id.tvMsg));
  }
}
