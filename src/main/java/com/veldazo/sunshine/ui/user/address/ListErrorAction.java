package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Throwable and passes it to the presenter's hideLoadingOnUpdateError.
 */
final class ListErrorAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private ListErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new ListErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.hideLoadingOnUpdateError((Throwable) o);
  }
}
