/*
 * Passes each emitted List to AddressSelectPresenter.onAddressesSaved; the element type is not
 * checked by the raw cast.
 */
package com.veldazo.sunshine.ui.user.address;

import rx.functions.Action1;

import java.util.List;

final class UpdateListAction implements Action1 {
  private final AddressSelectPresenter presenter;

  private UpdateListAction(AddressSelectPresenter presenter) {
    this.presenter = presenter;
  }

  public static Action1 of(AddressSelectPresenter presenter) {
    return new UpdateListAction(presenter);
  }

  @Override
  public void call(Object p1) {
    presenter.onAddressesSaved((List)p1);
  }
}
