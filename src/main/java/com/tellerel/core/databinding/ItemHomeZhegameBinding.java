/*
 * Declares the typed handle for item_home_zhegame, exposing eighteen views by id and the GameNew
 * shown in them. The subclass fills only icon, name and name2 from that object. The remaining
 * fields, including the RecyclerView rev, get no values from this binding and are left to whatever
 * code holds it. Instances come from either inflate overload, or from bind on a view already
 * inflated from this layout.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.tellerel.core.R;

/** Binding of R.layout.item_home_zhegame, with its data. */
public abstract class ItemHomeZhegameBinding extends ViewDataBinding {
  /**
   * All eighteen view fields are final and assigned once in the constructor, in the same order as
   * the id slots 1 to 18 that the subclass passes in.
   */
  @NonNull public final android.widget.ImageView icon;
  @NonNull public final android.widget.TextView name;
  @NonNull public final android.widget.TextView name2;
  @NonNull public final android.widget.TextView tvType;
  @NonNull public final android.widget.FrameLayout fragView;
  @NonNull public final android.widget.LinearLayout linZhe;
  @NonNull public final android.widget.TextView zhekou;
  @NonNull public final android.widget.LinearLayout conZhe;
  @NonNull public final android.widget.TextView zhekou2;
  @NonNull public final android.widget.LinearLayout linDiscount;
  @NonNull public final android.widget.TextView tvDiscount;
  @NonNull public final android.widget.TextView tvTuiJian;
  @NonNull public final androidx.recyclerview.widget.RecyclerView rev;
  @NonNull public final android.widget.TextView tvRank;
  @NonNull public final android.widget.LinearLayout linRight;
  @NonNull public final android.widget.TextView tvContent;
  @NonNull public final android.widget.LinearLayout linTag;
  @NonNull public final android.widget.TextView tvTag;
  /**
   * Null until setData is called; it is read by getData and by the subclass when binding.
   */
  @androidx.databinding.Bindable protected com.elvonex.core.beans.GameNew data;

  /**
   * The parameter order must match the casts of bindings[1] to bindings[18] in the subclass.
   * Swapping two views of the same type still compiles but binds the wrong widget.
   */
  protected ItemHomeZhegameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView icon, android.widget.TextView name, android.widget.TextView name2, android.widget.TextView tvType, android.widget.FrameLayout fragView, android.widget.LinearLayout linZhe, android.widget.TextView zhekou, android.widget.LinearLayout conZhe, android.widget.TextView zhekou2, android.widget.LinearLayout linDiscount, android.widget.TextView tvDiscount, android.widget.TextView tvTuiJian, androidx.recyclerview.widget.RecyclerView rev, android.widget.TextView tvRank, android.widget.LinearLayout linRight, android.widget.TextView tvContent, android.widget.LinearLayout linTag, android.widget.TextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.name = name;
    this.name2 = name2;
    this.tvType = tvType;
    this.fragView = fragView;
    this.linZhe = linZhe;
    this.zhekou = zhekou;
    this.conZhe = conZhe;
    this.zhekou2 = zhekou2;
    this.linDiscount = linDiscount;
    this.tvDiscount = tvDiscount;
    this.tvTuiJian = tvTuiJian;
    this.rev = rev;
    this.tvRank = tvRank;
    this.linRight = linRight;
    this.tvContent = tvContent;
    this.linTag = linTag;
    this.tvTag = tvTag;
  }

  public abstract void setData(@Nullable com.elvonex.core.beans.GameNew data);

  @Nullable
  public com.elvonex.core.beans.GameNew getData() {
    return data;
  }

  @NonNull
  public static ItemHomeZhegameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default DataBindingComponent; the result is cast because inflateInternal
    // returns the general ViewDataBinding type.
    return (ItemHomeZhegameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_home_zhegame, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHomeZhegameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for no parent and no attach, so the caller must add the returned view to a parent
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemHomeZhegameBinding bind(@NonNull View view) {
    // Wraps views already inflated from item_home_zhegame instead of inflating them again.
    return (ItemHomeZhegameBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_home_zhegame);
  }
}
