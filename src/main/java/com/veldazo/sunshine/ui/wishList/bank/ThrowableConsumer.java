package com.veldazo.sunshine.ui.wishList.bank;

/**
 * Passes a Throwable to owner.onErrorFinished; non-Throwable input throws ClassCastException.
 */
final class ThrowableConsumer implements d.c.b_2 {
  private final BankPresenterImpl owner;

  private ThrowableConsumer(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static d.c.b_2 create(BankPresenterImpl owner) {
    return new ThrowableConsumer(owner);
  }

  @Override
  public void call(Object x) {
    owner.onErrorFinished((Throwable) x);
  }
}
