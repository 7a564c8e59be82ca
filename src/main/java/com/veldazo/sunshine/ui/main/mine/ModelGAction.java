package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.showMessage. Any other
 * type throws ClassCastException.
 */
final class ModelGAction implements rx.functions.Action1 {
  private final FriendsPresenter target;

  private ModelGAction(FriendsPresenter target) {this.target = target;}

  public static rx.functions.Action1 create(FriendsPresenter target) {
    return new ModelGAction(target);
  }

  @Override
  public void call(Object p1) {
    target.showMessage(( ApiResponse) p1);
  }
}
