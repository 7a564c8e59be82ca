package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showResponseMessage. Any other
 * type throws ClassCastException.
 */
final class ModelEAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelEAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelEAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showResponseMessage(( ApiResponse) p1);
  }
}
