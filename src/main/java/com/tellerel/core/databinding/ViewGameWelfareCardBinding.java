/*
 * Wraps the view_game_welfare_card layout, a CardView root holding a play-game button, a welfare
 * list and two text views, into typed fields. inflate builds the layout and hands it to bind,
 * which checks the four children in order and throws on the first one it cannot find.
 */
package com.tellerel.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tellerel.core.R;

public final class ViewGameWelfareCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView playGameButton;

  @NonNull
  public final RecyclerView welfareList;

  @NonNull
  public final TextView welfareDesc;

  @NonNull
  public final TextView welfareTitle;

  /**
   * The parameter names follow the layout ids, and the fields rename them, for example btnPlayGame
   * to playGameButton and rvGameWelfare to welfareList.
   */
  private ViewGameWelfareCardBinding(@NonNull CardView rootView, @NonNull TextView btnPlayGame,
      @NonNull RecyclerView rvGameWelfare, @NonNull TextView tvGameWelfareDesc,
      @NonNull TextView tvGameWelfareTitle) {
    this.rootView = rootView;
    this.playGameButton = btnPlayGame;
    this.welfareList = rvGameWelfare;
    this.welfareDesc = tvGameWelfareDesc;
    this.welfareTitle = tvGameWelfareTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGameWelfareCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGameWelfareCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params, while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.view_game_welfare_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGameWelfareCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnPlayGame;
      TextView btnPlayGame = rootView.findViewById(id);
      if (btnPlayGame == null) {
        break missingId;
      }

      id = R.id.rvGameWelfare;
      // The list is only looked up here; this binding sets no adapter or layout manager on it.
      RecyclerView rvGameWelfare = rootView.findViewById(id);
      if (rvGameWelfare == null) {
        break missingId;
      }

      id = R.id.tvGameWelfareDesc;
      TextView tvGameWelfareDesc = rootView.findViewById(id);
      if (tvGameWelfareDesc == null) {
        break missingId;
      }

      id = R.id.tvGameWelfareTitle;
      TextView tvGameWelfareTitle = rootView.findViewById(id);
      if (tvGameWelfareTitle == null) {
        break missingId;
      }

      // The cast of the root to CardView fails with ClassCastException if the layout's root
      // changes type.
      return new ViewGameWelfareCardBinding((CardView) rootView, btnPlayGame, rvGameWelfare,
          tvGameWelfareDesc, tvGameWelfareTitle);
    }
    // Example: if only tvGameWelfareDesc is absent, id holds that id here and the message names
    // it; tvGameWelfareTitle is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
