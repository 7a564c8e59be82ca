package com.veldazo.sunshine.ui.main.mine;

import com.veldazo.sunshine.data.ApiResponse;

/**
 * Casts the argument to ApiResponse and forwards it to FriendsPresenter.access$3100. Any other
 * type throws ClassCastException.
 */
final class ModelGAction implements d.c.b_2 {
  private final FriendsPresenter target;

  private ModelGAction(FriendsPresenter target) {this.target = target;}

  public static d.c.b_2 create(FriendsPresenter target) {
    return new ModelGAction(target);
  }

  @Override
  public void call(Object p1) {
    FriendsPresenter.access$3100(target, ( ApiResponse) p1);
  }
}
