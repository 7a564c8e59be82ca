/*
 * Action1 that forwards each AccountInfo it receives to the presenter's showRefreshDone.
 */
package com.veldazo.sunshine.ui.main.wishWall;

import com.veldazo.sunshine.data.user.model.AccountInfo;
import rx.functions.Action1;

final class AccountUpdateConsumer implements Action1 {
  private final WishWallPresenter2 presenter;

  private AccountUpdateConsumer(WishWallPresenter2 presenter) {
    this.presenter = presenter;
  }

  public static Action1 create(WishWallPresenter2 presenter) {
    return new AccountUpdateConsumer(presenter);
  }

  @Override
  public void call(Object obj) {
    // A value of another type fails with ClassCastException before the presenter is reached.
    this.presenter.showRefreshDone((AccountInfo) obj);
  }
}
