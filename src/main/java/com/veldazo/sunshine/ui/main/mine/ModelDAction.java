package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.finishRefresh. Any other
 * type throws ClassCastException.
 */
final class ModelDAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelDAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelDAction(target);
  }

  @Override
  public void call(Object p1) {
    target.finishRefresh(( ApiResponse) p1);
  }
}
