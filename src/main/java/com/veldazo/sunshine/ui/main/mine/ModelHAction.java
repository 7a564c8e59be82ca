package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showFailure. Any other
 * type throws ClassCastException.
 */
final class ModelHAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelHAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelHAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showFailure(( ApiResponse) p1);
  }
}
