package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showGroupMessage. Any other
 * type throws ClassCastException.
 */
final class ModelAAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelAAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelAAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showGroupMessage(( ApiResponse) p1);
  }
}
