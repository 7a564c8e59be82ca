package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.reload. Any other
 * type throws ClassCastException.
 */
final class ModelCAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelCAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelCAction(target);
  }

  @Override
  public void call(Object p1) {
    target.reload(( ApiResponse) p1);
  }
}
