/*
 * Used by loadUser: each successful UserInfo goes to showUserAddress, which builds a prefilled
 * address and shows it.
 */
package com.veldazo.sunshine.ui.user.address;

import com.veldazo.sunshine.data.user.model.UserInfo;

import rx.functions.Action1;

final class LoadUserAction implements Action1 {
  private final EditAddressPresenter presenter;

  private LoadUserAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(EditAddressPresenter presenter) {
    return new LoadUserAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.showUserAddress((UserInfo)p1);
  }
}
