/*
 * Abstract base for the room menu entry binding: it holds the icon view and a bindable LiveNav,
 * which the subclass's setData stores and shows.
 */
package com.tellerel.core.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elvonex.core.beans.LiveNav;

/**
 * Binding of R.layout.item_voiceroom_manager: an entry of the room menu, its icon and name.
 */
public abstract class ItemVoiceroomManagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Null until setData runs; getData returns it unchanged.
   */
  @Bindable
  protected LiveNav data;

  protected ItemVoiceroomManagerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
  }

  public abstract void setData(@Nullable LiveNav data);

  @Nullable
  public LiveNav getData() {
    return data;
  }
}
