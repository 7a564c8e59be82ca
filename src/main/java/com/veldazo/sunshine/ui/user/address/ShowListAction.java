/*
 * Passes each emitted List to AddressSelectPresenter.setAddresses; the raw cast leaves the element
 * type unchecked.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

import java.util.List;

final class ShowListAction implements Action1 {
  private final AddressSelectPresenter presenter;

  private ShowListAction(AddressSelectPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(AddressSelectPresenter presenter) {
    return new ShowListAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.setAddresses((List)p1);
  }
}
