package com.veldazo.sunshine.ui.wishList.bank;

import java.util.List;

final class ListTransformer implements d.c.e_2 {
  /**
   * Stateless wrapper over the static isListEmpty, so one instance is shared.
   */
  private static final ListTransformer INSTANCE = new ListTransformer();

  private ListTransformer() {
  }

  public static d.c.e_2 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object x) {
    return BankPresenterImpl.isListEmpty((List) x);
  }
}
