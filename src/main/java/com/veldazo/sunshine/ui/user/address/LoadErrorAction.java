package com.veldazo.sunshine.ui.user.address;

/**
 * Casts each emitted value to Throwable and passes it to the presenter's onLoadError.
 */
final class LoadErrorAction implements d.c.b_2 {

  private final EditAddressPresenter presenter;

  private LoadErrorAction(EditAddressPresenter presenter) {
    this.presenter = presenter;
  }

  public static d.c.b_2 create(EditAddressPresenter presenter) {
    return new LoadErrorAction(presenter);
  }

  @Override
  public void call(Object o) {
    presenter.onLoadError((Throwable) o);
  }
}
