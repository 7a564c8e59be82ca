/*
 * Action1 for an RxJava 1 subscription that hands each emitted AccountInfo to the presenter's
 * showBalance.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;
import rx.functions.Action1;

final class AccountInfoConsumer implements Action1{
  private final WishWallPresenter2 presenter;

  private AccountInfoConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  /**
   * The constructor is private, so create is the only way to build one.
   */
  public static Action1 create(WishWallPresenter2 presenter) {
    return new AccountInfoConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    presenter.showBalance((AccountInfo) obj);
  }
}
