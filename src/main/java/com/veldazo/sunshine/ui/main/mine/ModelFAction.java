package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showFailureResult. Any other
 * type throws ClassCastException.
 */
final class ModelFAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelFAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelFAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showFailureResult(( ApiResponse) p1);
  }
}
