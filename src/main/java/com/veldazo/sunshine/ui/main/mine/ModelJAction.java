package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Calls showMoveMessage on the held presenter with the argument cast to ApiResponse. Other types throw.
 */
final class ModelJAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelJAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelJAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showMoveMessage(( ApiResponse) p1);
  }
}
