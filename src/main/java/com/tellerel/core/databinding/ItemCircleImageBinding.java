/*
 * Declares the binding for the item_circle_image layout: one ImageView and a bindable String text.
 * The concrete subclass's setText stores the text, marks it dirty and schedules a rebind. The
 * static inflate and bind methods build the binding through ViewDataBinding with the default
 * component.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tellerel.core.R;

/**
 * Binding of R.layout.item_circle_image.
 */
public abstract class ItemCircleImageBinding extends ViewDataBinding {
  /**
   * The layout's only id-mapped view, set once in the constructor.
   */
  @NonNull
  public final android.widget.ImageView image;

  @Bindable
  protected String text;

  /**
   * The shown subclass calls this with _localFieldCount 0 and the image already found.
   */
  protected ItemCircleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * The subclass stores the value and requests a rebind, so callers go through this method rather
   * than the field.
   */
  public abstract void setText(@Nullable String text);

  /**
   * Returns the text as currently stored, which may be null.
   */
  @Nullable
  public String getText() {
    return text;
  }

  /**
   * Inflates R.layout.item_circle_image with the default DataBindingComponent, attaching to root
   * only when attachToRoot is true.
   */
  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (ItemCircleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_circle_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the caller places the returned root view.
   */
  @NonNull
  public static ItemCircleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view must be the root of item_circle_image, because the result is cast to this type.
   */
  public static ItemCircleImageBinding bind(@NonNull View view) {
    return (ItemCircleImageBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_circle_image);
  }
}
