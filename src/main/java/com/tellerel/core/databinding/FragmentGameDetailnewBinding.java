/*
 * Declares the typed views and the click-handler variable of the fragment_game_detailnew layout
 * for the data binding library. FragmentGameDetailnewBindingImpl receives the views from the
 * library's layout scan and passes them to the protected constructor, which fills these final
 * fields once. The static inflate and bind methods go through ViewDataBinding with the default
 * binding component. The handler kept in mClick is read only when a wired view is tapped, so
 * setClick may be called at any time after construction.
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
 * Binding of R.layout.fragment_game_detailnew (the detail tab of a game).
 */
public abstract class FragmentGameDetailnewBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View conGL;

  /**
   * Besides being reachable here, this view gets a click listener in the Impl, with source id 7.
   */
  @NonNull
  public final android.view.View conQun;

  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final android.view.View ivAndroid;

  /**
   * Also wired for clicks in the Impl, with source id 9.
   */
  @NonNull
  public final android.view.View ivGameMore;

  @NonNull
  public final android.view.View iviOS;

  @NonNull
  public final android.view.View kaifu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView like;

  @NonNull
  public final android.view.View linZhekou;

  @NonNull
  public final android.widget.TextView name;

  @NonNull
  public final android.widget.TextView name2;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView pinglun;

  /**
   * Also wired for clicks in the Impl, with source id 8.
   */
  @NonNull
  public final android.widget.TextView plAll;

  @NonNull
  public final android.view.View rela;

  @NonNull
  public final android.view.View relaPL;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rev;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView revImg;

  /**
   * A project view type, so the layout's view with this id must be an ExpandableTextView, or the
   * Impl's cast fails.
   */
  @NonNull
  public final com.tellerel.core.uis.ExpandableTextView tvContent;

  @NonNull
  public final android.widget.TextView tvCoupon;

  @NonNull
  public final android.widget.TextView tvFL;

  @NonNull
  public final android.widget.TextView tvFanLiL;

  @NonNull
  public final android.widget.TextView tvFuLI;

  @NonNull
  public final android.widget.TextView tvKaifu;

  @NonNull
  public final android.widget.TextView tvNumber;

  @NonNull
  public final android.widget.TextView tvPoint;

  @NonNull
  public final android.widget.TextView tvQunJoin;

  @NonNull
  public final android.widget.TextView tvQunMsg;

  @NonNull
  public final android.widget.TextView tvQunName;

  @NonNull
  public final android.widget.TextView tvQunNum;

  @NonNull
  public final android.widget.TextView tvTuiJian;

  @NonNull
  public final android.widget.TextView tvZhekou;

  @NonNull
  public final android.widget.TextView tvlbL;

  @Bindable
  protected com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler mClick;

  protected FragmentGameDetailnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View conGL,
      android.view.View conQun,
      android.widget.ImageView icon,
      android.view.View ivAndroid,
      android.view.View ivGameMore,
      android.view.View iviOS,
      android.view.View kaifu,
      androidx.recyclerview.widget.RecyclerView like,
      android.view.View linZhekou,
      android.widget.TextView name,
      android.widget.TextView name2,
      androidx.recyclerview.widget.RecyclerView pinglun,
      android.widget.TextView plAll,
      android.view.View rela,
      android.view.View relaPL,
      androidx.recyclerview.widget.RecyclerView rev,
      androidx.recyclerview.widget.RecyclerView revImg,
      com.tellerel.core.uis.ExpandableTextView tvContent,
      android.widget.TextView tvCoupon,
      android.widget.TextView tvFL,
      android.widget.TextView tvFanLiL,
      android.widget.TextView tvFuLI,
      android.widget.TextView tvKaifu,
      android.widget.TextView tvNumber,
      android.widget.TextView tvPoint,
      android.widget.TextView tvQunJoin,
      android.widget.TextView tvQunMsg,
      android.widget.TextView tvQunName,
      android.widget.TextView tvQunNum,
      android.widget.TextView tvTuiJian,
      android.widget.TextView tvZhekou,
      android.widget.TextView tvlbL) {
    // _localFieldCount is the number of observable fields the binding tracks; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.conGL = conGL;
    this.conQun = conQun;
    this.icon = icon;
    this.ivAndroid = ivAndroid;
    this.ivGameMore = ivGameMore;
    this.iviOS = iviOS;
    this.kaifu = kaifu;
    this.like = like;
    this.linZhekou = linZhekou;
    this.name = name;
    this.name2 = name2;
    this.pinglun = pinglun;
    this.plAll = plAll;
    this.rela = rela;
    this.relaPL = relaPL;
    this.rev = rev;
    this.revImg = revImg;
    this.tvContent = tvContent;
    this.tvCoupon = tvCoupon;
    this.tvFL = tvFL;
    this.tvFanLiL = tvFanLiL;
    this.tvFuLI = tvFuLI;
    this.tvKaifu = tvKaifu;
    this.tvNumber = tvNumber;
    this.tvPoint = tvPoint;
    this.tvQunJoin = tvQunJoin;
    this.tvQunMsg = tvQunMsg;
    this.tvQunName = tvQunName;
    this.tvQunNum = tvQunNum;
    this.tvTuiJian = tvTuiJian;
    this.tvZhekou = tvZhekou;
    this.tvlbL = tvlbL;
  }

  /**
   * Implemented by the Impl, which stores the handler, raises a property-change notice and
   * requests a rebind.
   */
  public abstract void setClick(@Nullable com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler click);

  @Nullable
  public com.tellerel.core.pager.gamedetail.newdetail.GameDetailFragemnt.ActionHandler getClick() {
    // Returns whatever setClick last stored, or null before any call.
    return mClick;
  }

  @NonNull
  public static FragmentGameDetailnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the library maps to this layout
    // id; the result is cast to this type here.
    return (FragmentGameDetailnewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_game_detailnew, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGameDetailnewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the root view itself.
    return inflate(inflater, null, false);
  }

  public static FragmentGameDetailnewBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from fragment_game_detailnew. The layout id selects
    // which binding the library builds for the view.
    return (FragmentGameDetailnewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_game_detailnew);
  }
}
