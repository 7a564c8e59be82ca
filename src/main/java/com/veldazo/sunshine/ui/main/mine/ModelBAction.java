package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showHideFailure. Any other
 * type throws ClassCastException.
 */
final class ModelBAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelBAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelBAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showHideFailure(( ApiResponse) p1);
  }
}
