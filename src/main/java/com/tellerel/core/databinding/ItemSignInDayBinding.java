/*
 * Keeps typed references to the views of the item_sign_in_day layout: a CardView, a day label, and
 * LinearLayouts, ImageViews and TextViews named for the Resign, Signed and UnSigned groups. Both
 * inflate overloads build the view tree and end in bind, and bind can also wrap a tree that is
 * already inflated. bind looks up every view by id once and fails as a whole if any is absent, so
 * a constructed binding never holds a null view.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ItemSignInDayBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the given root to ConstraintLayout, so a
   * layout whose top element is another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDay;

  @NonNull
  public final ImageView ivResign;

  @NonNull
  public final ImageView ivSigned;

  @NonNull
  public final ImageView ivUnSigned;

  @NonNull
  public final LinearLayout llResign;

  @NonNull
  public final LinearLayout llSigned;

  @NonNull
  public final LinearLayout llUnSigned;

  @NonNull
  public final TextView tvDayLabel;

  @NonNull
  public final TextView tvResign;

  @NonNull
  public final TextView tvSigned;

  @NonNull
  public final TextView tvUnSigned;

  /**
   * Private, so bind is the only way to create an instance, and bind calls this only after all
   * eleven lookups returned non-null views.
   */
  private ItemSignInDayBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDay,
      @NonNull ImageView ivResign, @NonNull ImageView ivSigned, @NonNull ImageView ivUnSigned,
      @NonNull LinearLayout llResign, @NonNull LinearLayout llSigned,
      @NonNull LinearLayout llUnSigned, @NonNull TextView tvDayLabel, @NonNull TextView tvResign,
      @NonNull TextView tvSigned, @NonNull TextView tvUnSigned) {
    this.rootView = rootView;
    this.cardDay = cardDay;
    this.ivResign = ivResign;
    this.ivSigned = ivSigned;
    this.ivUnSigned = ivUnSigned;
    this.llResign = llResign;
    this.llSigned = llSigned;
    this.llUnSigned = llUnSigned;
    this.tvDayLabel = tvDayLabel;
    this.tvResign = tvResign;
    this.tvSigned = tvSigned;
    this.tvUnSigned = tvUnSigned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to generate layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignInDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false, so parent only supplies layout params and the view is
    // attached by hand below; if attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_sign_in_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignInDayBinding bind(@NonNull View rootView) {
    // id holds the first view id that could not be found, for the error message
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id naming
    // the first missing view, checked from cardDay to tvUnSigned in that order. Example: if only
    // tvDayLabel is absent, the seven earlier lookups succeed, id is R.id.tvDayLabel and the
    // exception names that id.
    missingId: {
      id = R.id.cardDay;
      CardView cardDay = rootView.findViewById(id);
      if (cardDay == null) {
        break missingId;
      }

      id = R.id.ivResign;
      ImageView ivResign = rootView.findViewById(id);
      if (ivResign == null) {
        break missingId;
      }

      id = R.id.ivSigned;
      ImageView ivSigned = rootView.findViewById(id);
      if (ivSigned == null) {
        break missingId;
      }

      id = R.id.ivUnSigned;
      ImageView ivUnSigned = rootView.findViewById(id);
      if (ivUnSigned == null) {
        break missingId;
      }

      id = R.id.llResign;
      LinearLayout llResign = rootView.findViewById(id);
      if (llResign == null) {
        break missingId;
      }

      id = R.id.llSigned;
      LinearLayout llSigned = rootView.findViewById(id);
      if (llSigned == null) {
        break missingId;
      }

      id = R.id.llUnSigned;
      LinearLayout llUnSigned = rootView.findViewById(id);
      if (llUnSigned == null) {
        break missingId;
      }

      id = R.id.tvDayLabel;
      TextView tvDayLabel = rootView.findViewById(id);
      if (tvDayLabel == null) {
        break missingId;
      }

      id = R.id.tvResign;
      TextView tvResign = rootView.findViewById(id);
      if (tvResign == null) {
        break missingId;
      }

      id = R.id.tvSigned;
      TextView tvSigned = rootView.findViewById(id);
      if (tvSigned == null) {
        break missingId;
      }

      id = R.id.tvUnSigned;
      TextView tvUnSigned = rootView.findViewById(id);
      if (tvUnSigned == null) {
        break missingId;
      }

      return new ItemSignInDayBinding((ConstraintLayout) rootView, cardDay, ivResign, ivSigned,
          ivUnSigned, llResign, llSigned, llUnSigned, tvDayLabel, tvResign, tvSigned, tvUnSigned);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
