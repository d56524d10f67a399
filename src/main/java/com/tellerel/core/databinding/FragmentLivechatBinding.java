/*
 * Declares the binding of fragment_livechat: the included game card's own binding, the chat
 * RecyclerView and a click-actions variable. The generated subclass stores that variable and wires
 * it to the buttons, and instances come from inflating the layout through the data binding
 * library.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tellerel.core.R;
import com.tellerel.core.pager.weal.live.LiveChatFragment;

/**
 * Binding of R.layout.fragment_livechat: the host's game card, the chat and the message, gift and
 * menu buttons that call the click handler.
 */
public abstract class FragmentLivechatBinding extends ViewDataBinding {
  @NonNull
  public final ItemDynamicGameBinding itemGame;

  @NonNull
  public final RecyclerView rvChat;

  /**
   * Changed only through setClick, which also schedules the pass that puts listeners for the new
   * value on the buttons.
   */
  @Bindable
  protected LiveChatFragment.ChatActions mClick;

  protected FragmentLivechatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemDynamicGameBinding itemGame, RecyclerView rvChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemGame = itemGame;
    // Registers the game card as a child binding, so its rebind requests run through this binding.
    setContainedBinding(this.itemGame);
    this.rvChat = rvChat;
  }

  public abstract void setClick(@Nullable LiveChatFragment.ChatActions click);

  @Nullable
  public LiveChatFragment.ChatActions getClick() {
    // Returns the last value given to setClick, or null until it is called.
    return mClick;
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivechatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return (FragmentLivechatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_livechat, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
