/*
 * Untyped Action1 for error callbacks: it casts each received value to Throwable and hands it to
 * the presenter's onLoadError.
 */
package com.veldazo.sunshine.ui.wishList.bank;

final class ErrorConsumer implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private ErrorConsumer(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new ErrorConsumer(owner);
  }

  @Override
  public void call(Object x) {
    owner.onLoadError((Throwable) x);
  }
}
