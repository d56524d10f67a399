/*
 * Declares the binding type for R.layout.item_ad. It has no view fields and no variables, so only
 * the root is kept.
 */
package com.tellerel.core.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/** The binding of R.layout.item_ad, the feed's ad row: its container is looked up by id, nothing is bound. */
public abstract class ItemAdBinding extends ViewDataBinding {
  /**
   * The concrete subclass calls this with a _localFieldCount of 0.
   */
  protected ItemAdBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
