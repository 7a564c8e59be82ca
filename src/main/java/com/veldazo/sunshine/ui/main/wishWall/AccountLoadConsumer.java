/*
 * Action1 that hands each emitted AccountInfo to the presenter's showBalanceValue; the presenter
 * is fixed once through create.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;
import rx.functions.Action1;

final class AccountLoadConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private AccountLoadConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new AccountLoadConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A non-AccountInfo value throws ClassCastException here.
    this.presenter.showBalanceValue((AccountInfo) obj);
  }
}
