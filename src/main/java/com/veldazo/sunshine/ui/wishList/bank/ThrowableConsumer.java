/*
 * Untyped Action1 for error callbacks that casts each received value to Throwable and passes it to
 * the presenter's onErrorFinished.
 */
package com.veldazo.sunshine.ui.wishList.bank;

final class ThrowableConsumer implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private ThrowableConsumer(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new ThrowableConsumer(owner);
  }

  @Override
  public void call(Object x) {
    owner.onErrorFinished((Throwable) x);
  }
}
