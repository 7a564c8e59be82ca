/*
 * Forwards each value from an untyped Action1 to the presenter's onArticleCollectChanged after
 * casting it to TimedFlag; other types raise ClassCastException.
 */
package com.veldazo.sunshine.ui.wishList.bank;

import com.veldazo.sunshine.bus.event.TimedFlag;

final class ItemHandler implements rx.functions.Action1 {
  private final BankPresenterImpl owner;

  private ItemHandler(BankPresenterImpl owner) {
    this.owner = owner;
  }

  public static rx.functions.Action1 create(BankPresenterImpl owner) {
    return new ItemHandler(owner);
  }

  @Override
  public void call(Object x) {
    owner.onArticleCollectChanged((TimedFlag) x);
  }
}
