package com.veldazo.sunshine.ui.wishList.bank;

/**
 * Passes a Throwable to owner.onLoadError; non-Throwable input throws ClassCastException.
 */
final class ErrorConsumer implements d.c.b_2 {
  private final BankPresenterImpl owner;

  private ErrorConsumer(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static d.c.b_2 create(BankPresenterImpl owner) {
    return new ErrorConsumer(owner);
  }

  @Override
  public void call(Object x) {
    owner.onLoadError((Throwable) x);
  }
}
