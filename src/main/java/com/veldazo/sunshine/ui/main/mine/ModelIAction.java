package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Calls reloadAfterMove on the held presenter with the argument cast to ApiResponse. Other types throw.
 */
final class ModelIAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelIAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelIAction(target);
  }

  @Override
  public void call(Object p1) {
    target.reloadAfterMove(( ApiResponse) p1);
  }
}
