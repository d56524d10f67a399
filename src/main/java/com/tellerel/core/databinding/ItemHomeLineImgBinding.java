/*
 * Gives typed access to item_home_line_img, whose root is itself the only ImageView, so rootView
 * and image are the same object. Both inflate overloads inflate detached and add the view to the
 * parent themselves only when asked, then hand off to bind, which rejects null and casts.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

@SuppressWarnings("rawtypes")
public final class ItemHomeLineImgBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView image;

  private ItemHomeLineImgBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeLineImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, /* root= */ null, /* attachToRoot= */ false);
  }

  @NonNull
  public static ItemHomeLineImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.item_home_line_img, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemHomeLineImgBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not an ImageView, this cast throws ClassCastException.
    ImageView view = (ImageView) rootView;

    return new ItemHomeLineImgBinding((ImageView) rootView, view);
  }
}
