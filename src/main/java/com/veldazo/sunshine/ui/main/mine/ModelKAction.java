package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Calls hideMoveRefreshing on the held presenter with the argument cast to ApiResponse. Other types throw.
 */
final class ModelKAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelKAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelKAction(target);
  }

  @Override
  public void call(Object p1) {
    target.hideMoveRefreshing(( ApiResponse) p1);
  }
}
