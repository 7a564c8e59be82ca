package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Throwable and passes it to the presenter's showNetErrorOnUpdate.
 */
final class LoadErrorAction implements rx.functions.Action1 {

  private final EditAddressPresenter presenter;

  private LoadErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static rx.functions.Action1 create(EditAddressPresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.showNetErrorOnUpdate((Throwable) o);
  }
}
